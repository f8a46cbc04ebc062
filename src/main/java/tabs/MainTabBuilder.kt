/*
 * Supplies the main screen's four tabs to AbstractTabBuild: for each tab a text, an unselected
 * icon, a selected icon and a fragment class, plus the content container id and the selected text
 * color. The four arrays line up by position. Entry 0 of each is the RedScanFragment tab and entry
 * 3 is the MineFragment tab, so adding or reordering a tab means changing all four arrays
 * together.
 */
package tabs

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.galletec.zkstxjcdsjanceset.view.Tutorials.TutorialsFragment
import com.galletec.zkstxjcdsjanceset.view.my.MineFragment
import com.galletec.zkstxjcdsjanceset.view.netscan.NetScanFragment
import com.galletec.zkstxjcdsjanceset.view.redscan.RedScanFragment
import com.pelbenor.uibase.R
import com.pelbenor.uibase.widget.AbstractTabBuild
import com.pelbenor.uibase.widget.tab.StableFragmentTabHost

class MainTabBuilder(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
     private val layContentId: Int
) : AbstractTabBuild(tabHost, fragmentManager, context, 0) {
    /**
     * Resolved once at construction from the uibase library's color resources, using the context
     * passed in.
     */
    private val tabSelectColor : Int = ContextCompat.getColor(context, R.color.tab_text_color)//选中的颜色

    //tab文字
    private val tabTextIds = arrayOf(
        R.string.tab_name_01,
        R.string.tab_name_02,
        R.string.tab_name_03,
        R.string.tab_name_04
    )


    //未选中图标
    private val tabIconIds = arrayOf(
        R.mipmap.p_sao,
        R.mipmap.p_cool,
        R.mipmap.p_book,
        R.mipmap.p_mine
    )

    //选中图标
    private val tabSelectIconIds = arrayOf(
        R.mipmap.p_sao_sel,
        R.mipmap.p_cool_sel,
        R.mipmap.p_book_sel,
        R.mipmap.p_mine_sel
    )

    /**
     * Holds fragment classes rather than instances, in the same order as the text and icon arrays.
     */
    private val fragments =  arrayOf<Class<*>>(
        RedScanFragment::class.java,
        NetScanFragment::class.java,
        TutorialsFragment::class.java,
        MineFragment::class.java
    )


    override fun getTabTexts(): Array<Int> = tabTextIds

    override fun getTabIcons(): Array<Int> = tabIconIds

    override fun getTabSelectIcons(): Array<Int> = tabSelectIconIds
    /**
     * Returns the container id supplied to the constructor, unchanged.
     */
    override fun getLayContentId(): Int  = layContentId

    override fun getFragments(): Array<Class<*>>  = fragments

    override fun getTabSelectColor(): Int  = tabSelectColor
}

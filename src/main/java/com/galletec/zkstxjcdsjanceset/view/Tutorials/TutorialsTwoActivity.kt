/*
 * Screen bound to ActivitySecKnowledgetwoBinding that runs the BaseActivity setup. It then calls
 * setupPage(), shows R.drawable.mytwo in login_back and clears the re_title background, and
 * finishes with applyPageStyle().
 */
package com.galletec.zkstxjcdsjanceset.view.Tutorials

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.galletec.zkstxjcdsjanceset.R
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecKnowledgetwoBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseActivity

class TutorialsTwoActivity : BaseActivity<ActivitySecKnowledgetwoBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keep the order: setupPage() before the title-bar changes, applyPageStyle() after them.
        setupPage()
        // A layout without login_back or re_title makes the lookup null and throws here.
        findViewById<ImageView>(R.id.login_back).setImageResource(R.drawable.mytwo)
        findViewById<RelativeLayout>(R.id.re_title).setBackgroundColor(Color.TRANSPARENT)
        applyPageStyle()
    }
}

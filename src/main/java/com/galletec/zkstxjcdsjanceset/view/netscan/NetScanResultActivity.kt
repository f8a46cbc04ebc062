/*
 * Displays the report page opened from NetScanActivity. In onActivityCreated it calls setupPage,
 * sets the title, and then calls applyPageStyle, in that order.
 */
package com.galletec.zkstxjcdsjanceset.view.netscan

import android.os.Bundle
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecNetresultBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseActivity

class NetScanResultActivity : BaseActivity<ActivitySecNetresultBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPage()
        setPageTitle("检测报告")
        applyPageStyle()
    }
}

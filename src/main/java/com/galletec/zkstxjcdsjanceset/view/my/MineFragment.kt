/*
 * Shows the "mine" page as a fragment whose view comes from FragmentMineBinding. Once the view
 * exists, two items get click handlers that call YbAppTool with the host activity. Each resume
 * passes the nav container to YbAdTool.showMineADNative.
 */
package com.galletec.zkstxjcdsjanceset.view.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galletec.zkstxjcdsjanceset.databinding.FragmentMineBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseFragment
import com.pelbenor.uibase.ybkj.YbAppTool
import com.pelbenor.uibaseads.YbAdTool

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * This reads binding, so it must run after the view is inflated; that is why onViewCreated
     * calls it rather than onCreate.
     */
    private fun bindClicks(view: View) {
        binding.mineItem1.setOnClickListener { onFeedbackClick(it) }
        binding.mineItem5.setOnClickListener { onAboutClick(it) }
    }

    private fun onFeedbackClick(view: View) {
        YbAppTool.showFeedBack(requireActivity())
    }

    private fun onAboutClick(view: View) {
        YbAppTool.showAbout(requireActivity())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so each return to this fragment calls
        // showMineADNative again with the same nav view.
        YbAdTool.showMineADNative(requireActivity(), binding.nav)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks(view)
    }

}

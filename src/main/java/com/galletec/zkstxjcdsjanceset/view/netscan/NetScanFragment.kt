/*
 * Supplies the net-check layout to BaseFragment. Once the view exists, it makes netstart start
 * NetScanActivity.
 */
package com.galletec.zkstxjcdsjanceset.view.netscan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galletec.zkstxjcdsjanceset.databinding.FragmentNetcheckBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseFragment

/** Tab 1: its start button opens the network scan. */
class NetScanFragment : BaseFragment<FragmentNetcheckBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNetcheckBinding {
        return FragmentNetcheckBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every tap builds a new Intent with the host activity as context.
        binding.netstart.setOnClickListener { startActivity(Intent(requireActivity(), NetScanActivity::class.java)) }
    }
}

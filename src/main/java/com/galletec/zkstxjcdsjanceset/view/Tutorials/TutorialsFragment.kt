/*
 * createBinding supplies the view to BaseFragment. onViewCreated then pairs each of four entry
 * views with an activity class and gives each entry a click listener that starts its activity.
 */
package com.galletec.zkstxjcdsjanceset.view.Tutorials

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galletec.zkstxjcdsjanceset.databinding.FragmentKnowledgeBinding
import com.galletec.zkstxjcdsjanceset.lauch.BaseFragment

/** Tab 2: each of the four entries opens its tutorial page. */
class TutorialsFragment : BaseFragment<FragmentKnowledgeBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKnowledgeBinding {
        return FragmentKnowledgeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys are four different views, so the map drops none. Another page needs only one
        // more pair here.
        val pages = mapOf(
            binding.know1 to TutorialsOneActivity::class.java,
            binding.know2 to TutorialsTwoActivity::class.java,
            binding.know3 to TutorialsThirdActivity::class.java,
            binding.know4 to TutorialsFourActivity::class.java
        )
        // The Intent is built at click time, so requireActivity is read only when an entry is
        // tapped.
        pages.forEach { (entry, page) ->
            entry.setOnClickListener { startActivity(Intent(requireActivity(), page)) }
        }
    }
}

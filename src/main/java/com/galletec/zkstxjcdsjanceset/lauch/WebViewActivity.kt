/*
 * Shows a web page in an in-app WebView, with a title bar and a close button. The title comes from
 * the intent's "name" extra and the address from its "url" extra. The close button finishes the
 * activity.
 */
package com.galletec.zkstxjcdsjanceset.lauch

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.galletec.zkstxjcdsjanceset.R
import com.galletec.zkstxjcdsjanceset.databinding.ActivitySecWebviewBinding

class WebViewActivity : BaseActivity<ActivitySecWebviewBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<ImageView>(R.id.ig_close).setOnClickListener(this::closeOnClick)
        val tvTitle: TextView = findViewById(R.id.title_text)
        val webView = findViewById<WebView>(R.id.webshowview)
        val title = intent.getStringExtra("name")
        // A missing "name" extra falls back to a fixed default title.
        if (title == null) {
            tvTitle.text = "网页"
        } else {
            tvTitle.text = title
        }

        // JavaScript and automatic image loading are switched on before loadUrl, so the first page
        // load already uses them.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        // Without a "url" extra the method returns here, so applyOption and applyPageStyle are not
        // called.
        val url = intent.getStringExtra("url") ?: return
        webView.loadUrl(url)
        applyOption(true)
        applyPageStyle()
    }

    private fun closeOnClick(v: View?) {
        finish()
    }

}

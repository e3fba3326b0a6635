/*
 * Reads the title, URL and back-button flag from the intent extras that launchWebView writes, and
 * drives the progress bar and its percent text from the progress reports of the chrome client.
 */
package com.weltanor.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.weltanor.common.ui.databinding.ActivityWebViewBinding
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot

/**
 * Shows a web page under a toolbar with its title, and the loading progress until it is done.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = intent.getStringExtra(KEY_TITLE)
        // Without the flag the toolbar gets no navigation icon and no click handler.
        if (intent.getBooleanExtra(KEY_FINISH_ENABLED, false)) {
            binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.toolbar.setNavigationOnClickListener { finish() }
        }

        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.textProgress.text = "$newProgress%"
                // At 100 the progress views are hidden; a later load that reports lower progress
                // shows them again.
                if (newProgress >= 100) {
                    binding.progressBar.goneIfNot()
                    binding.textProgress.goneIfNot()
                } else {
                    binding.progressBar.visibleIfNot()
                    binding.textProgress.visibleIfNot()
                }
            }
        }
        // A missing URL extra leaves the page blank, and a missing title gives the toolbar a null
        // title.
        intent.getStringExtra(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"
        const val KEY_FINISH_ENABLED = "key_finish_enabled"

        /**
         * Every extra that onCreate reads is set here, so any other way of starting this activity
         * must supply them under these keys.
         */
        fun launchWebView(context: Context, title: String, url: String, finishEnabled: Boolean) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra(KEY_TITLE, title)
                putExtra(KEY_URL, url)
                putExtra(KEY_FINISH_ENABLED, finishEnabled)
            })
        }
    }
}

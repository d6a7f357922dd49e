/*
 * Builds its view in code: a WebView with JavaScript turned on, loaded from the URL extra that
 * start puts in. Each opening is reported as the message details screen.
 */
package com.soltevio.vikingapp.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soltevio.utils.tracking.TrackingManager
import com.soltevio.vikingapp.VikingApplication
import com.soltevio.vikingapp.analytics.TrackingConstants
import javax.inject.Inject

/**
 * Shows a web page of a message or a push notification inside the app; links open in the same
 * view.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context?, url: String) {
            // A null context makes start do nothing, because the safe call skips startActivity.
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    @Inject lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate but comes before trackingManager is read below; reading
        // the lateinit field before injection would throw.
        VikingApplication.get(this).component().inject(this)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // Without the extra, the page loads about:blank rather than failing on a null URL.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "about:blank")
        trackingManager.trackScreen(TrackingConstants.Screen.MESSAGE_DETAILS)
    }
}

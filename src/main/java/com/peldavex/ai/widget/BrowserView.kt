/*
 * Sets up a WebView subclass once at construction: the settings are applied and a private client
 * decides, for each navigation, whether the view loads the URL or hands it to an activity. Web
 * schemes return false so WebView goes on loading them. Every other scheme becomes an ACTION_VIEW
 * intent, or a parsed intent: URI, and is always reported as handled so the page never navigates
 * to it.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebView of the in-app browser, set up for ordinary web pages: JavaScript and DOM storage
 * on, pages fitted to the screen width, the user's text size ignored so pages lay out as
 * designed. http and https links open in the view itself; other schemes (tel:, mailto:, market:,
 * app links) go to whatever app handles them.
 */
class BrowserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        configure(settings)
        webViewClient = InAppClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configure(s: WebSettings) {
        s.javaScriptEnabled = true
        s.domStorageEnabled = true
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.textZoom = 100
        s.setSupportZoom(false)
        s.builtInZoomControls = false
        s.displayZoomControls = false
        s.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets some insecure subresources, such as images, load on https pages
        // while still blocking the riskier kinds.
        s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        s.allowFileAccess = false
    }

    private class InAppClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // A request without a URL is left to WebView's default loading.
            val uri = request.url ?: return false
            // Lowercased so that links written as HTTP: or Https: also stay in the view; a null
            // scheme falls through to openElsewhere.
            val scheme = uri.scheme?.lowercase()
            if (scheme == "http" || scheme == "https") return false
            return openElsewhere(view, uri)
        }

        private fun openElsewhere(view: WebView, uri: Uri): Boolean {
            val intent = if (uri.scheme.equals("intent", ignoreCase = true)) {
                try {
                    Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                } catch (e: Exception) {
                    // An intent: URI that cannot be parsed is dropped, and returning true keeps
                    // the WebView from trying to load it.
                    return true
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            // A page may only open what a browser link could: no named components.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // The view's context need not be an activity, and starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Nothing handles it: the page stays where it is.
            }
            return true
        }
    }
}

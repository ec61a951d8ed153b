/*
 * Wraps a BrowserView in a status layout and a pull-to-refresh layout. start puts the url and the
 * optional title into the intent. initView shows the loading state and sets a WebChromeClient
 * whose progress callback hides the bar, ends a refresh and clears the loading state at 100.
 * initData then sets the caller's title, if any, and loads the url. The web view follows the
 * activity's pause, resume and destroy, and the back key walks its history first.
 */
package com.peldavex.ai.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import action.IStatusLayoutHost
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.widget.BrowserView
import com.peldavex.ai.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The in-app browser: shows the page at the url it is started with (agreements, privacy policy,
 * payment pages). The title bar shows the given title, or the page's own one; pulling down reloads;
 * back goes back in the page history before it closes the screen.
 */
class BrowserActivity : AppActivity(), IStatusLayoutHost, OnRefreshListener {

    companion object {
        private const val INTENT_KEY_URL = "url"
        private const val INTENT_KEY_TITLE = "title"

        /** Opens [url]; an empty url opens nothing. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String?, title: String? = null) {
            // Returns without starting anything, so a null or empty url gives the caller no screen
            // and no error.
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, BrowserActivity::class.java)
                .putExtra(INTENT_KEY_URL, url)
                .putExtra(INTENT_KEY_TITLE, title)
            // A context that isn't an Activity, such as the application, has no task to start
            // into, so the new-task flag is needed there.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Looked up on first use, after the layout is set; each is null if the layout lacks its id.
     */
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_browser_hint) }
    private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_browser_progress) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.sl_browser_refresh) }
    private val browserView: BrowserView? by lazy { findViewById(R.id.wv_browser_view) }

    /** A title given by the caller wins over the page's own one. */
    private var fixedTitle = false

    override fun getLayoutId(): Int = R.layout.browser_activity

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun initView() {
        // The loading view stays until the page reports 100% progress.
        showLoading()
        // Only pull-down refresh is used; the page has nothing to load more of.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        browserView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                // Example: 40 shows the bar at 40; 100 hides it, ends a running refresh and
                // replaces the loading view with the content.
                if (newProgress >= 100) {
                    progressBar?.visibility = View.GONE
                    refreshLayout?.finishRefresh()
                    showComplete()
                } else {
                    progressBar?.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // Page titles are ignored once a caller's title is set, and an empty one never
                // replaces the current title.
                if (!fixedTitle && !title.isNullOrEmpty()) getTitleBar()?.setTitle(title)
            }
        }
    }

    override fun initData() {
        val title = intent.getStringExtra(INTENT_KEY_TITLE)
        // Runs after initView and before loadUrl, so fixedTitle is set before any page title can
        // arrive.
        if (!title.isNullOrEmpty()) {
            fixedTitle = true
            getTitleBar()?.setTitle(title)
        }
        val url = intent.getStringExtra(INTENT_KEY_URL)
        // An intent without a url, for example one not made by start, closes the screen.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        browserView?.loadUrl(url)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the current page; the refresh indicator is ended by the progress callback when
        // it reaches 100.
        browserView?.reload()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val view = browserView
        // Back goes to the previous page while there is one; only when there is no history left
        // does normal back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && view != null && view.canGoBack()) {
            view.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLeftClick(view: View) {
        // The title bar's back closes the screen at once, without stepping back through the page
        // history.
        finish()
    }

    override fun onResume() {
        // The web view is resumed and paused together with the activity, so it holds back its
        // extra processing while the activity is in the background.
        browserView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        browserView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Removed from its parent first, because WebView.destroy expects the view to be out of the
        // view hierarchy already.
        browserView?.let {
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}

/*
 * Shows the app's about screen and checks the server for a newer build. On start, initData
 * displays the local version name and fetches version info silently. A successful response is
 * cached in mBean and shows or hides the new-version badge. The check-update row reuses that cache
 * to open the update dialog. If nothing is cached, it fetches again with isShow true, so the
 * dialog opens once the response arrives. showUpdateDialog needs mBean to be set first and returns
 * early otherwise.
 */
package com.peldavex.ai.ui.activity

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.GetVersionApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.dialog.UpdateDialog
import com.peldavex.widget.layout.SettingBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy

class AboutActivity : AppActivity(){
    private val sbVersionNumber: SettingBar? by lazy { findViewById(R.id.sb_version_number) }
    private val sbCheckUpdate: SettingBar? by lazy { findViewById(R.id.sb_check_update) }
    private val tvNewVersion: TextView? by lazy { findViewById(R.id.tv_new_version) }
    private val tvAboutContent: TextView? by lazy { findViewById(R.id.tv_about_content) }
    private val ivLogo: ImageView? by lazy { findViewById(R.id.ivLogo) }

    /**
     * isShow decides whether a successful response also calls showUpdateDialog; false gives a
     * silent refresh that only updates the badge.
     */
    private fun getNewVersion(isShow:Boolean){
        val appIm = AppConfig
        // Version check is skipped for store builds
        if (appIm.googleShopFlag == "1" || appIm.appShopFlag == "1") return

        EasyHttp.post(this)
            .api(GetVersionApi().apply { setFromPage("2") })
            .request(object : HttpCallbackProxy<HttpData<GetVersionApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) { }

                override fun onHttpSuccess(result: HttpData<GetVersionApi.Bean>) {
                    if (result.isSuccess()) {
                        mBean = result.data
                        mBean?.let {
                            // A missing version counts as 0, so the badge stays hidden.
                            if ((it.version ?: 0) > AppConfig.versionCode) {

                                // Example: server version 12 against local versionCode 11 shows
                                // the badge, while 11 or lower hides it.
                                tvNewVersion?.visibility = View.VISIBLE
                            }else {
                                tvNewVersion?.visibility = View.GONE
                            }
                            if (isShow) {
                                showUpdateDialog()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Holds the last successful version response. Failed or unsuccessful responses leave it
     * unchanged, and while it is null each check-update click starts a new request.
     */
    private var mBean : GetVersionApi.Bean? = null

    private fun showUpdateDialog(){
        var bean = mBean ?: return
        // A cached bean with no newer build, or a null version counted as 0, falls through to the
        // no-update toast.
        if ((bean.version ?: 0) > AppConfig.versionCode) {
            UpdateDialog.UpdateDialogBuilder(this)
                .setNewName(bean.new_name)
                .setForce(bean.is_force == "1")
                .setTips(bean.tips)
                .setUrl(bean.url)

                .show()
        }else {
            toast(R.string.update_no_update)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.about_activity
    }

    override fun initData() {
        sbVersionNumber?.setRightText("v${AppConfig.versionName}")
        getNewVersion(false)
    }

    override fun initView() {
        setOnClickListener(R.id.sb_check_update)
        tvAboutContent?.movementMethod = ScrollingMovementMethod()
        tvAboutContent?.text = AppConfig.aboutText
    }

    override fun onClick(view: View) {
        // Fast repeated clicks are dropped, so one tap cannot start several requests or dialogs.
        if (ThrottleHelper.isViewClickTooFast(view)) return
        when (view.id) {
            R.id.sb_check_update -> {
                if (mBean == null) {
                    getNewVersion(true)
                }else {
                    showUpdateDialog()
                }
            }
        }
    }

}

/*
 * Hosts the main screen: a five-page ViewPager switched by a RecyclerView bottom navigation bar.
 * Taps on the bar go through onNavigationItemSelected, which checks login and account mode. Jumps
 * driven by the intent or by restored state go through switchFragment instead. Navigation items
 * and pager pages are added in the same order, so bar position N is used directly as page N.
 * initData also routes the launch intent and checks for a newer version; only when a token is
 * stored does it fetch configs and share text, open the per-user database and maybe show the
 * compliance dialog, with network results written into ToastState and AppPrefs.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.common.adapter.NavigationAdapter
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.api.GetVersionApi
import com.peldavex.ai.http.api.ShareUrlApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.dialog.ComplianceDialog
import com.peldavex.ai.ui.dialog.CreateChatMenuDialog
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.UpdateDialog
import com.peldavex.ai.ui.fragment.EmptyFragment
import com.peldavex.ai.ui.fragment.HomeFragment
import com.peldavex.ai.ui.fragment.MessageFragment
import com.peldavex.ai.ui.fragment.MineFragment
import com.peldavex.ai.ui.fragment.SquareFragment
import com.peldavex.ai.util.DateUtil
import com.peldavex.ai.util.LoginUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import app.dialog.BaseDialog
import app.dialog.TitledPagerAdapter
import app.video.cache.AppContextHolder
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

/**
 *desc   : 主页界面
 */
class HomeActivity : AppActivity()
        , NavigationAdapter.OnNavigationItemSelectedListener {


    companion object {
        /**
         * Carries a fragment Class as a Serializable extra; onNewIntent maps it to a pager
         * position with getFragmentPosition.
         */
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        /**
         * Holds the current pager index written in onSaveInstanceState and read back in
         * onRestoreInstanceState.
         */
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        /**
         * 打开首页并选择某个项
         */
        @JvmStatic
        fun start(context: Context) {
            // Uses the default fragment class, HomeFragment, so the launch lands on page 0.
            startWithFragment(context)
        }

        @JvmStatic
        fun startWithFragment(
            context: Context,
            fragmentClass: Class<out AppFragment<*>?>? = HomeFragment::class.java
        ) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            // startActivity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy and nullable, so every use goes through ?. and silently does nothing if the view is
     * absent from the layout.
     */
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }
    private val navigationView: RecyclerView? by lazy { findViewById(R.id.rvNavigation) }
    /**
     * Assigned in initView; switchFragment calls it to mark the selected item.
     */
    private var navigationAdapter: NavigationAdapter? = null
    /**
     * Assigned in initData; it stays null until then, which onNewIntent checks before resolving a
     * page.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    /**
     * Each NavigationItem takes two drawables, and the first item passes the same one twice. The
     * item order here must match the addPage order in initData, because a bar position is used as
     * a pager index.
     */
    override fun initView() {
        val adapter = NavigationAdapter(this)
        adapter.addItem(NavigationAdapter.NavigationItem(ContextCompat.getDrawable(this, R.drawable.home_home_selector), ContextCompat.getDrawable(this, R.drawable.home_home_selector)))
        adapter.addItem(NavigationAdapter.NavigationItem(ContextCompat.getDrawable(this, R.drawable.home_square_selector), ContextCompat.getDrawable(this, R.drawable.home_square_selector2)))
        adapter.addItem(NavigationAdapter.NavigationItem(ContextCompat.getDrawable(this, R.drawable.home_create_not_selected_icon2), ContextCompat.getDrawable(this, R.drawable.home_create_not_selected_icon)))
        adapter.addItem(NavigationAdapter.NavigationItem(ContextCompat.getDrawable(this, R.drawable.home_message_selector), ContextCompat.getDrawable(this, R.drawable.home_message_selector2)))
        adapter.addItem(NavigationAdapter.NavigationItem(ContextCompat.getDrawable(this, R.drawable.home_my_selector), ContextCompat.getDrawable(this, R.drawable.home_my_selector2)))
        adapter.setOnNavigationListener(this)
        navigationView?.adapter = adapter
        navigationAdapter = adapter
    }

    override fun initData() {
        // Page indexes are 0 HomeFragment, 1 SquareFragment, 2 EmptyFragment, 3 MessageFragment
        // and 4 MineFragment. Tab 2 never switches to its page, because it opens a dialog instead.
        val adapter = TitledPagerAdapter<AppFragment<*>>(this)
        adapter.addPage(HomeFragment())
        adapter.addPage(SquareFragment())
        adapter.addPage(EmptyFragment())
        adapter.addPage(MessageFragment())
        adapter.addPage(MineFragment())
        viewPager?.adapter = adapter
        pagerAdapter = adapter
        // Must run after pagerAdapter is assigned, since onNewIntent returns early while it is
        // null.
        onNewIntent(getIntent())
        // Runs before the login check, so the version check happens even with no stored token.
        getNewVersion()
        val prefs = AppPrefs
        //判断是否已经登录
        if (prefs.token.isEmpty()) {
            // Returning here skips the config, share-text, database and compliance steps for users
            // without a token.
            LoginUtils.navigateToLoginEmail(this) //没登录跳转登录
            return
        }

        //获取配置文件信息
        if (ToastState.cache.isEmpty()) {
            // Requests several config groups in one call, and only while the cache is empty, so a
            // filled cache is not fetched again.
            getConfig("系统协议,海报,系统配置")
        }
        //获取分享文案
        getShareUrlApi()

        //链接数据库
        DbHelper.openDatabase(prefs.getUserId())


        //根据后台配置时候打开合规协议对话框
        showComplianceDialog()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 未连续按下返回键时只提示
        if (!ThrottleHelper.isTagClickTooFast("homeExitBack")) {
            toast(R.string.home_exit_hint)
            return
        }

        // Sends the task to the background instead of finishing the activity; the video cache
        // proxy is shut down 300 ms later.
        moveTaskToBack(false)
        postDelayed({
            AppContextHolder.videoCache.getProxy().shutdown()
        }, 300)
    }

    private fun getRegistrationID(rid: String? = null) {
    }

    /**
     * True when no time is stored (0) or the stored time is not today; a timestamp from yesterday
     * gives true.
     */
    private fun shouldShowDialog(): Boolean {
        val time = AppPrefs.getShowDialogTeenModeTime()
        return time == 0L || !DateUtil.isSameDay(time)
    }

    /**
     * 获取配置文件信息
     */
    private fun getConfig(key: String) {
        EasyHttp.post(this)
            .api(GetConfigsApi().apply { setKeys(key) })
            .request(object : HttpCallbackProxy<HttpData<GetConfigsApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi) {}
                override fun onHttpEnd(api: IRequestApi) {}
                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean?>) {
                    if (result.isSuccess) {
                        // A null codeText or valueText is stored as the string "null", because


                        // Kotlin's toString on null returns that text.
                        result.data?.forEach { item ->
                            item.dataList?.forEach { dataData ->
                                ToastState.cache.put(
                                    dataData?.codeText.toString(),
                                    dataData?.valueText.toString(),
                                )
                            }
                        }
                        // Persisted only when the response reports success, after the cache has
                        // been filled.
                        AppPrefs.setStartPage(AppConfig.startPage)
                    }
                }

            })
    }

    // 检查新版本
    private fun getNewVersion() {


        // Skipped entirely when either store flag equals "1".
        if (AppConfig.googleShopFlag == "1" || AppConfig.appShopFlag == "1") return


        EasyHttp.post(this)
            .api(GetVersionApi().apply { setFromPage("1") })
            .request(object : HttpCallbackProxy<HttpData<GetVersionApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi) {}
                override fun onHttpSuccess(result: HttpData<GetVersionApi.Bean?>) {
                    if (result.isSuccess && result.data != null) {
                        val bean = result.data
                        // A missing version counts as 0, so it never beats a positive version
                        // code.
                        if ((bean!!.version ?: 0) > AppConfig.versionCode) {
                            UpdateDialog.UpdateDialogBuilder(this@HomeActivity)
                                .setNewName(bean.new_name)
                                .setForce(bean.is_force == "1")
                                .setTips(bean.tips)
                                .setUrl(bean.url)
                                .show()
                        }
                    }
                }

            })
    }

    /**
     * 根据后台配置时候打开合规协议对话框
     */
    private fun showComplianceDialog() {
        //判断是否显示协议弹窗
        if (!AppConfig.getPopupTips().isBlank())
            // Shown only when the popup tips text from AppConfig is non-blank.
            ComplianceDialog.Builder(this)
                .setConfirmTextAndWidth(getString(R.string.common_agree), true)
                .setListener(ComplianceDialogListener())
                .show()
    }

    //协议弹窗事件监听
    class ComplianceDialogListener : ComplianceDialog.ComplianceListener {
        override fun onCancel(dialog: BaseDialog?) {
            super.onCancel(dialog)
        }

        /**
         * Confirm performs no action in this listener.
         */
        override fun onConfirm(dialog: BaseDialog?) {

        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (pagerAdapter == null) {
            return
        }
        // switchFragment returns on -1 and does nothing for index 2 or any other index outside 0,
        // 1, 3 and 4.
        switchFragment(pagerAdapter!!.getFragmentPosition(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<*>?))
    }

    /**
     * 分享文本
     */
    private fun getShareUrlApi() {
        // On success with non-null data, the invite code, share URL and reward count are stored in
        // ToastState for other screens.
        EasyHttp.post(this)
            .api(ShareUrlApi())
            .request(object : HttpCallbackProxy<HttpData<ShareUrlApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi) {}
                override fun onHttpSuccess(result: HttpData<ShareUrlApi.Bean?>) {
                    if (result.isSuccess) {
                        val bean = result.data ?: return
                        ToastState.inviteCode = bean.invite_code
                        ToastState.shareUrl = bean.share_url
                        ToastState.inviteRewardLoveNum = bean.reward_love_num

                    }
                }

            })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the visible page so onRestoreInstanceState can return to it.
        viewPager?.let { outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, it.getCurrentItem()) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, which falls back to the home page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * [NavigationAdapter.OnNavigationItemSelectedListener]
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        // Returns true only after the pager has switched; a blocked tap, or one that only opens a
        // dialog or another screen, returns false. Page 0 uses dark bar colours, and pages 1, 3
        // and 4 use light ones.
        when (position) {
            0 -> {
                viewPager?.setCurrentItem(position)
                navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_111827))
                statusBarConfig.statusBarDarkFont(false).statusBarColor(R.color.cr_111827).init()
            }
            1 -> {
                // When AppPrefs.isUserModelTwo() is true, this tab is blocked and the restriction
                // dialog is shown instead.
                if (AppPrefs.isUserModelTwo()) {
                    //显示未成年模式下的弹窗
                    showTeenModeMessageDialog()
                    return false
                } else {
                    if (pagerAdapter != null) {
                        // The current fragment is read before setCurrentItem, so SquareFragment is
                        // refreshed only when the square tab is tapped while its page is already
                        // showing.
                        val fragment = pagerAdapter?.getCurrentFragment()
                        if (fragment is SquareFragment) {
                            fragment.refresh()
                        }
                    }
                    navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_f2))
                    statusBarConfig.statusBarDarkFont(true).statusBarColor(R.color.cr_f4).init()
                    viewPager?.setCurrentItem(position)
                }
            }

            3 -> {
                //必须登录才能用
                if (AppPrefs.token.isEmpty()) {
                    // Login is opened with the application context rather than this activity.
                    LoginUtils.navigateToLoginEmail(AppApplication.getInstance()) //没登录跳转登录
                    return false
                } else {
                    if (AppPrefs.isUserModelTwo()) {
                        //显示未成年模式下的弹窗
                        showTeenModeMessageDialog()
                        return false
                    } else {
                        navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_f2))
                        statusBarConfig.statusBarDarkFont(true).statusBarColor(R.color.cr_f4).init()
                        viewPager?.setCurrentItem(position)
                    }

                }
            }
            4 -> {
                //必须登录才能用
                if (AppPrefs.token.isEmpty()) {
                    LoginUtils.navigateToLoginEmail(AppApplication.getInstance()) //没登录跳转登录
                    return false
                } else {
                    if (AppPrefs.isUserModelTwo()) {
                        // In that mode, this tab opens SettingActivity instead of showing its
                        // page.
                        startActivity(SettingActivity::class.java)
                        return false
                    } else {
                        navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_f2))
                        statusBarConfig.statusBarDarkFont(true).statusBarColor(R.color.cr_f4).init()
                        viewPager?.setCurrentItem(position)
                    }

                }

            }
            2 -> {
                if (AppPrefs.isUserModelTwo()) {
                    //显示未成年模式下的弹窗
                    showTeenModeMessageDialog()
                } else {
                    CreateChatMenuDialog.Builder(this).show()
                }
                // The create tab never becomes selected: it only opens a menu or the restriction
                // dialog.
                return false
            }
            else -> return false
        }
        return true
    }

    //未成年模式下显示限制访问的提示
    private fun showTeenModeMessageDialog() {
        // The message text is empty and the title carries the notice; confirming opens
        // TeenModeActivity.
        MessageDialog.MessageDialogBuilder(context)
                .setMessage("")
                .setTitle(getString(R.string.dialog_teenager_content))
                .setConfirmTextAndWidth(getString(R.string.dialog_teenager_close), true)
                .setListener(object : MessageDialog.ButtonClickListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }

                    override fun onConfirm(dialog: BaseDialog?) {
                        startActivity(TeenModeActivity::class.java)
                    }
                })
                .show()
    }

    /**
     * Unlike onNavigationItemSelected, this also sets the adapter's selected position and skips
     * the login and mode checks, so it suits intent and restore jumps.
     */
    private fun switchFragment(fragmentIndex: Int) {
        when (fragmentIndex) {
            -1 -> return
            0 -> {
                viewPager?.setCurrentItem(fragmentIndex)
                navigationAdapter?.setSelectedPosition(fragmentIndex)
                navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_111827))
                statusBarConfig.statusBarDarkFont(false).statusBarColor(R.color.cr_111827).init()
            }

            1, 3, 4 -> {
                //导航栏要根据fragment切换变化
                navigationView?.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_f2))
                statusBarConfig.statusBarDarkFont(true).statusBarColor(R.color.cr_f4).init()
                viewPager?.setCurrentItem(fragmentIndex)
                navigationAdapter?.setSelectedPosition(fragmentIndex)
            }


        }
    }

    /**
     * 设置导航栏显示或隐藏
     */
    fun setShowNavigationView(isShow: Boolean) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        navigationView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}

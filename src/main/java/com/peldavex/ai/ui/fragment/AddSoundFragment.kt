/*
 * Lets the user pick one or more voice timbres, set pitch and speed, audition the mix and hand the
 * result back to AddSoundActivity. initView builds the adapters and default pitch and speed rows,
 * initData reads the arguments and restores saved values, and getList fetches the timbres, builds
 * the tab pages and restores any earlier selection. The selection map is the shared state that the
 * confirm, close, row-removal, audition and view-refresh paths all read, while isLoadingSound and
 * isPlaying decide what updateAudioView draws. Audition audio is synthesized by the server,
 * downloaded to a file named by an MD5 of the request and replayed from that cache; page changes,
 * tab changes, pause and destroy all stop PlaybackManager.
 */
package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.bean.AddSoundRemixingSetBean
import com.peldavex.ai.bean.TimberWeightsBean
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.dpToPx
import com.peldavex.ai.http.api.TimbreMixTimbreApi
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.ui.adapter.SoundRemixingSetAdapter
import com.peldavex.ai.ui.adapter.RemixingAdapter
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.widget.NonScrollRecyclerView
import com.peldavex.ai.widget.StatusLayout
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import app.dialog.ItemClickAdapter
import app.dialog.TitledPagerAdapter
import app.file.FileCommonUtil
import action.IStatusLayoutHost
import com.peldavex.ai.util.audio.PlaybackManager

/**
 * The fragment is its own tab, page-change and list-child listener, so initView registers this
 * same instance with TabAdapter, the ViewPager and RemixingAdapter, and onDestroy removes the page
 * and tab listeners again. selectIdSet holds the current selection keyed by timbre id. Its values
 * are cast back to TimbresApi.SystemTimbre wherever they are read, so a value of another type
 * reads as null. Its size chooses between the single-timbre layout, which is sent with a fixed
 * weight of "100", and the weighted multi-timbre list.
 */
class AddSoundFragment : AppFragment<AddSoundActivity>(),
    IStatusLayoutHost,
    TabAdapter.OnTabSelectedListener,
    ViewPager.OnPageChangeListener,
    ItemClickAdapter.OnChildClickListener {
    /**
     * Bean read from the arguments in initData. updateViewPagerData uses it to restore an earlier
     * selection, and when it is present it takes precedence over id.
     */
    private var mBean: AddSoundBean? = null
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    /**
     * Timbre id read from the arguments. It is consulted only when no bean was passed, and it is
     * compared against each fetched timbre's id converted to a string.
     */
    private var id: String? = null
    /**
     * True while a synthesized clip plays. It is set before updateAudioView so the playing layout
     * is drawn, and cleared by startPlay after the last segment or by onAudioClicked when the same
     * clip is tapped again.
     */
    private var isPlaying: Boolean = false
    /**
     * Model value sent with both the timbre-list request and the synthesis request. initData
     * replaces it from the type argument and keeps "3" when that argument is blank or missing.
     */
    private var model: String = "3"


    // 视图初始化（使用 lazy 延迟加载）
    internal val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_status_hint) }
    private val tvSoundRemixingTips: TextView? by lazy { findViewById(R.id.tvSoundRemixingTips) }
    /**
     * Its visibility doubles as the expanded-or-compact flag. The collapse buttons and
     * setRemixingView branch on whether it is VISIBLE instead of keeping a separate boolean.
     */
    private val rlSoundRemixing: RelativeLayout? by lazy { findViewById(R.id.rlSoundRemixing) }
    private val ivPlayCollapse: ImageView? by lazy { findViewById(R.id.ivPlayCollapse) }
    /**
     * The same view shows both the loading animation and the sound-wave animation. updateAudioView
     * swaps the raw resource and setAudioViewWH changes its width.
     */
    private val lavSoundLottieCollapse: LottieAnimationView? by lazy { findViewById(R.id.lavSoundLottieCollapse) }
    private val tvNameCollapse: TextView? by lazy { findViewById(R.id.tvNameCollapse) }
    private val tvContentCollapse: TextView? by lazy { findViewById(R.id.tvContentCollapse) }
    private val vBtnPlayCollapse: View? by lazy { findViewById(R.id.vBtnPlayCollapse) }
    private val llSoundRemixing: LinearLayout? by lazy { findViewById(R.id.llSoundRemixing) }
    private val llBtnSoundRemixingAudition: LinearLayout? by lazy { findViewById(R.id.llBtnSoundRemixingAudition) }
    private val ivPlayAudition: ImageView? by lazy { findViewById(R.id.ivPlayAudition) }
    private val lavSoundLottieAudition: LottieAnimationView? by lazy { findViewById(R.id.lavSoundLottieAudition) }
    private val tvNameAudition: TextView? by lazy { findViewById(R.id.tvNameAudition) }
    private val flSoundRemixingOne: FrameLayout? by lazy { findViewById(R.id.flSoundRemixingOne) }
    private val tvSoundRemixingOneName: TextView? by lazy { findViewById(R.id.tvSoundRemixingOneName) }
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private val rvSoundRemixingList: NonScrollRecyclerView? by lazy { findViewById(R.id.rvSoundRemixingList) }
    private val rvSoundRemixingSetList: NonScrollRecyclerView? by lazy { findViewById(R.id.rvSoundRemixingSetList) }
    private val ivBtnCollapse: ImageView? by lazy { findViewById(R.id.ivBtnCollapse) }
    private val ivBtnCollapse2: ImageView? by lazy { findViewById(R.id.ivBtnCollapse2) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }

    // 适配器
    private var adapterAddSoundRemixingList: RemixingAdapter? = null
    /**
     * The multi-timbre list adapter holds the rows whose weightSeekBar values are sent as weights
     * when more than one timbre is selected. The settings adapter holds the pitch row at index 0
     * and the speed row at index 1, and confirm and onAudioClicked read those rows by position, so
     * that order must be kept.
     */
    private var adapterAddSoundRemixingSetList: SoundRemixingSetAdapter? = null


    // 数据存储
    val selectIdSet = hashMapOf<Int, Any>()  // 已选音效集合
    /**
     * Slider weights keyed by the slider's tag string. setRemixingView looks them up by timbre id
     * as a string, so a stored weight is applied only when the row's tag equals that id.
     */
    private val weightSeekBarSet = hashMapOf<String, Int>()  // 权重集合
    private var tabAdapter: TabAdapter? = null

    /**
     * Result built on confirm and passed to the activity. It stays null when nothing is selected.
     */
    private var addSoundBean: AddSoundBean? = null


    /**
     * Argument keys shared by newInstance and initData. Any of the three values may be null, and
     * initData falls back to defaults when they are.
     */
    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"
        private const val INTENT_KEY_IN_BEAN = "bean"


        // 创建 Fragment 实例
        fun newInstance(id: String? = null, bean: AddSoundBean? = null, type: String? = null): AddSoundFragment {
            val fragment = AddSoundFragment()
            val bundle = Bundle().apply {
                putString(INTENT_KEY_IN_ID, id)
                putString(INTENT_KEY_IN_TYPE, type)
                putParcelable(INTENT_KEY_IN_BEAN, bean)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.add_sound_fragment

    /**
     * The status layout is returned here for the IStatusLayoutHost calls (showLoading, showEmpty,
     * showError, showComplete) that getList and updateViewPagerData make.
     */
    override fun getStatusLayout(): StatusLayout? = hintLayout

    /**
     * Creates adapters and listeners only; the data arrives later through initData and getList.
     * attachActivity is dereferenced with !!, so this must run while the fragment is attached to
     * its activity.
     */
    override fun initView() {
        setOnClickListener(
            R.id.tv_btn_confirm,
            R.id.ivBtnCollapse,
            R.id.ivBtnCollapse2,
            R.id.ivBtnClose,
            R.id.llBtnSoundRemixingAudition,
            R.id.vBtnPlayCollapse
        )
        // 1. 初始化适配器和监听
        pagerAdapter = TitledPagerAdapter<AppFragment<*>>(this)
        viewPager?.addOnPageChangeListener(this)  // ViewPager 页面监听
        // Tabs are added later in updateViewPagerData in the same order as the pager pages. That
        // keeps a tab position equal to a page index, which onTabSelected and onPageSelected
        // depend on.
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TYPE_CUSTOM, false).apply {
            setListener(this@AddSoundFragment)  // Tab 选择监听
        }

        // 2. 初始化混合音效列表 Adapter
        adapterAddSoundRemixingList = RemixingAdapter(
            attachActivity!!,
            this
        ) { seekBar, progress, fromUser ->
            if (fromUser) weightSeekBarSet[seekBar?.tag?.toString().orEmpty()] = progress + 1
        }.apply {
            // The slider callback above stores only user-made changes, as progress plus one.
            // Progress 0 becomes weight 1 and progress 99 becomes 100, so a stored weight is never
            // 0. Taps on a row's close button are routed to onChildClick.
            setOnChildClickListener(R.id.ivBtnCloseItem, this@AddSoundFragment)  // 子项关闭按钮点击
        }
        rvSoundRemixingList?.adapter = adapterAddSoundRemixingList
        rvSoundRemixingList?.isNestedScrollingEnabled = false // 禁用嵌套滚动
        rvSoundRemixingList?.setScrollEnabled(false)


        // 3. 初始化混合音效设置列表 Adapter
        adapterAddSoundRemixingSetList = SoundRemixingSetAdapter(attachActivity!!)
        rvSoundRemixingSetList?.adapter = adapterAddSoundRemixingSetList
        rvSoundRemixingSetList?.isNestedScrollingEnabled = false // 禁用嵌套滚动
        rvSoundRemixingSetList?.setScrollEnabled(false)

        // 添加默认设置数据
        val tempData = ArrayList<AddSoundRemixingSetBean>().apply {
            // Default rows are created without a current value. Wherever a blank current is read,
            // the readers fall back to "0" for pitch and "1.0" for speed.
            add(AddSoundRemixingSetBean("0"))
            add(AddSoundRemixingSetBean("1"))
        }
        adapterAddSoundRemixingSetList?.setData(tempData)

    }

    /**
     * Must run after initView, because it edits the settings adapter that initView created. It
     * ends by calling getList, which needs model to be set first.
     */
    override fun initData() {
        // defaultIfBlank can still return null, so the elvis operator keeps model non-null with
        // the same default.
        model = getString(INTENT_KEY_IN_TYPE).defaultIfBlank("3") ?: "3"
        id = getString(INTENT_KEY_IN_ID)
        mBean = getParcelable<AddSoundBean>(INTENT_KEY_IN_BEAN)
        // Each restored value is inserted before its default row, and the default row is then
        // deleted. For example, with pitch "2", [p, s] becomes [p2, p, s], and removeItem(1)
        // leaves [p2, s]. With speed "1.2", [p, s] becomes [p, s1.2, s], and removeItem(2) leaves
        // [p, s1.2]. The values "0" and "1.0" keep the defaults.
        mBean?.let { bean ->
            try {
                // 音调不是默认值时写入设置列表
                if (!bean.pitch.isNullOrEmpty()) {
                    if (bean.pitch != "0") {
                        // Replaces the default pitch row, so this row is index 0.
                        adapterAddSoundRemixingSetList?.addItem(
                            0,
                            AddSoundRemixingSetBean("0", bean.pitch)
                        )
                        // The index is 1 because the inserted row pushed the old pitch row down
                        // one place.
                        adapterAddSoundRemixingSetList?.removeItem(1)
                    }
                }
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
            // This is a separate try block, so an exception reported to Bugly from the pitch
            // restore does not skip the speed restore.
            try {
                // 语速不是默认值时写入设置列表
                if (!bean.speed.isNullOrEmpty()) {
                    if (bean.speed != "1.0") {
                        adapterAddSoundRemixingSetList?.addItem(
                            1,
                            AddSoundRemixingSetBean("1", bean.speed)
                        )
                        adapterAddSoundRemixingSetList?.removeItem(2)
                    }
                }
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }


        // 加载音效列表数据
        getList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Gathers pitch, speed and weights into an AddSoundBean and returns it through the
            // activity's toSetResult.
            R.id.tv_btn_confirm -> {
                // 点击确认按钮：收集当前配置并返回给上级 Activity
                var pitch: String? = "0"      // 默认音调
                var speed: String? = "1.0"     // 默认语速
                // Index 0 supplies pitch and every other index supplies speed. A blank value falls
                // back to the defaults set just above.
                adapterAddSoundRemixingSetList?.getData()?.forEachIndexed { i, bean ->
                    if (i == 0) pitch = bean.current.defaultIfBlank("0")
                    else speed = bean.current.defaultIfBlank("1.0")
                }

                // 从已选集合转换为权重列表
                val timberWeightsFullList = ArrayList<TimbresApi.SystemTimbre?>()
                // Two parallel lists are built: a light list of id, voice id and weight, and a
                // full list of the timbre objects themselves. Both go into the result.
                val timberWeightsList = ArrayList<TimberWeightsBean>()
                // With exactly one selection, the timbre comes from the selection map with weight
                // "100". Otherwise the rows of the remixing list are used, each carrying its
                // slider weight as a string, so a row with a null weight sends null.
                if (selectIdSet.size == 1) {
                    // 单个音色（权重 100%）
                    val item = selectIdSet.values.firstOrNull() as? TimbresApi.SystemTimbre
                    timberWeightsList.add(
                        TimberWeightsBean(
                            timbre_id = item?.id?.toString(),
                            voice_id = item?.voice_id,
                            weight = "100"
                        )
                    )
                    timberWeightsFullList.add(item)
                } else {
                    // 多个音色（按滑块权重）
                    adapterAddSoundRemixingList?.getData()?.forEach {
                        timberWeightsList.add(
                            TimberWeightsBean(
                                timbre_id = it?.id?.toString(),
                                voice_id = it?.voice_id,
                                weight = it?.weightSeekBar?.toString()
                            )
                        )
                        timberWeightsFullList.add(it)
                    }
                }

                // 构建结果 Bean
                addSoundBean = selectIdSet.takeIf { it.isNotEmpty() }?.let {
                    AddSoundBean(pitch, speed, timberWeightsList, timberWeightsFullList, timberModel = model)
                }
                // An empty selection makes takeIf yield null. The activity then receives null
                // rather than a bean carrying only the default pitch and speed.
                attachActivity?.toSetResult(addSoundBean)
            }

            // Resets the whole selection. It stops audio, empties selectIdSet, asks the visible
            // list page to clear its marks, flags the list pages for refresh and returns to the
            // tip-only layout.
            R.id.ivBtnClose -> {
                // 点击关闭按钮：清空所有选择
                PlaybackManager.getInstance().stop()
                selectIdSet.clear()
                (pagerAdapter?.getCurrentFragment() as? AddSoundListFragment)?.setSelectClear()
                AddSoundListFragment.setChange(true)  // 刷新列表
                tvSoundRemixingTips?.visibility = View.VISIBLE
                rlSoundRemixing?.visibility = View.GONE
                llSoundRemixing?.visibility = View.GONE
                ivBtnCollapse?.visibility = View.GONE
            }

            // Both collapse buttons toggle between the same two states. A visible compact bar
            // switches to the expanded block, and the reverse.
            R.id.ivBtnCollapse, R.id.ivBtnCollapse2 -> {
                // 点击展开/收起按钮
                if (rlSoundRemixing?.visibility == View.VISIBLE) {
                    setRemixingViewCollapse(false)  // 收起
                } else {
                    setRemixingViewCollapse(true)   // 展开
                }
            }

            // The audition button and the compact bar's play button share one synthesis path. The
            // flag only chooses which icon and animation views updateAudioView changes.
            R.id.llBtnSoundRemixingAudition -> onAudioClicked(true)  // 试听按钮

            R.id.vBtnPlayCollapse -> onAudioClicked()  // 播放/暂停按钮
        }
    }

    /**
     * Removes one timbre from the mix, then refreshes the layout after a short delay.
     */
    @SuppressLint("SetTextI18n")
    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        // The item is read from the adapter twice before removeItem: once to drop it from
        // selectIdSet and once to tell the visible list page which id to unmark.
        if (childView?.id == R.id.ivBtnCloseItem) {
            // 点击子项关闭按钮：移除指定音色
            PlaybackManager.getInstance().stop()
            (adapterAddSoundRemixingList?.getItem(position) as? TimbresApi.SystemTimbre)?.let { item ->
                selectIdSet.remove(item.id)  // 从已选集合移除
            }
            // 同步更新音效列表的选中状态
            (pagerAdapter?.getCurrentFragment() as? AddSoundListFragment)?.setSelectRemove(
                (adapterAddSoundRemixingList?.getItem(position) as? TimbresApi.SystemTimbre)?.id
            )
            // Must come after both getItem calls above. Removing first would make position refer
            // to the following row.
            adapterAddSoundRemixingList?.removeItem(position)  // 移除列表项
            AddSoundListFragment.setChange(true)  // 刷新列表
            // 延迟更新混合音效视图
            postDelayed({
                if (selectIdSet.isEmpty()) {
                    adapterAddSoundRemixingList?.clearData()
                    tvSoundRemixingTips?.visibility = View.VISIBLE
                    rlSoundRemixing?.visibility = View.GONE
                    llSoundRemixing?.visibility = View.GONE
                    ivBtnCollapse?.visibility = View.GONE
                } else if (selectIdSet.size == 1) {
                    tvSoundRemixingOneName?.text =
                        (selectIdSet.values.firstOrNull() as? TimbresApi.SystemTimbre)?.name
                    tvSoundRemixingTips?.visibility = View.GONE
                    rlSoundRemixing?.visibility = View.GONE
                    rvSoundRemixingList?.visibility = View.GONE
                    flSoundRemixingOne?.visibility = View.VISIBLE
                    llSoundRemixing?.visibility = View.VISIBLE
                    ivBtnCollapse?.visibility = View.GONE
                }

                // 更新折叠状态的提示文本（显示已选数量和名称）
                if (selectIdSet.size >= 1) {
                    // The title takes the selection count, and the names are joined with "丨" in
                    // map iteration order; for example, names A and B give "A丨B". A null name
                    // after the first entry is appended as "null".
                    tvNameCollapse?.text = getString(R.string.sound_select_three_string, selectIdSet.size)
                    var content: String? = ""
                    for ((_, value) in selectIdSet) {
                        val bean = value as? TimbresApi.SystemTimbre
                        if (!content.isNullOrEmpty()) {
                            content += ("丨" + bean?.name)
                        } else {
                            content = bean?.name
                        }
                    }
                    tvContentCollapse?.text = content
                }
            }, 200)
        }
    }


    /**
     * 获取音效文件（合成后下载）
     */
    private fun getAudioFile(
        text: String?,
        pitch: String?, speed: String?,
        timberWeights: String?, timberWeightsList: ArrayList<TimberWeightsBean>?, soundPath: String,
        isAudition: Boolean = false
    ) {
        // 构建合成请求
        val api = TimbreMixTimbreApi()
        // Sends the text, pitch, speed, weight list and model. The response carries an audio URL,
        // which is downloaded to soundPath, the same path onAudioClicked checks as its cache.
        api.setText(text)
        api.setPitch(pitch)
        api.setSpeed(speed)
        api.setTimberWeights(timberWeightsList)
        api.setModel(model)

        // 发送请求
        EasyHttp.post(this)
            .api(api)
            .request(object :
                HttpCallbackProxy<HttpData<TimbreMixTimbreApi.Bean>>(this@AddSoundFragment) {

                // A non-empty audio URL starts the download and returns early. An empty URL falls
                // through to a toast and onDownloadFail, which clears isLoadingSound so the button
                // responds again.
                override fun onHttpSuccess(result: HttpData<TimbreMixTimbreApi.Bean>) {
                    if (result.isSuccess) {
                        if (result.isSuccess) {
                            if (!result.getData()?.audio.isNullOrEmpty()) {
                                // 下载合成结果文件，完成后开始播放
                                DownloadUtils.download(
                                    this@AddSoundFragment,
                                    result.getData()?.audio,
                                    soundPath,
                                    object : DownloadUtils.DownloadCallback {
                                        override fun onSuccess(currentFilePath: String?) {
                                            // The flags are set before updateAudioView so it draws
                                            // the playing state. Playback then starts at segment 0
                                            // of the downloaded file.
                                            isLoadingSound = false
                                            isPlaying = true
                                            updateAudioView(isAudition)
                                            startPlay(soundPath, 0, isAudition)
                                        }

                                        override fun onError(currentFilePath: String?) {
                                            onDownloadFail(isAudition)  // 下载失败，恢复状态
                                        }
                                    }
                                )
                                return
                            }
                            toastWait(result.getMessage() ?: getString(R.string.toast_null))
                        } else {
                            toastWait(result.getMessage() ?: getString(R.string.toast_file_corruption))
                        }
                        onDownloadFail(isAudition)  // 失败，恢复状态
                    }
                }

                // These empty overrides mean the proxy's default start and end handling does not
                // run for this request.
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                }

                // Calling super keeps the proxy's own failure handling. Then the loading state is
                // reset so another tap can retry.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    onDownloadFail(isAudition)  // 异常，恢复状态

                }
            })
    }


    /**
     * 加载音效列表（默认全部/男声/女声）
     */
    internal fun getList() {
        // 延迟显示加载中
        postDelayed({
            // Scheduled before the request is sent, so the loading view appears only after 400 ms.
            showLoading(true)
        }, 400)


        // 构建列表请求
        val api = TimbresApi()
        // Requests the timbres for the current model, so initData must set model before calling
        // this.
        api.setModel(model)

        // 发送请求
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<TimbresApi.Bean>>(this@AddSoundFragment) {

                override fun onHttpSuccess(result: HttpData<TimbresApi.Bean>) {
                    super.onHttpSuccess(result)
                    // A missing data object returns without any status change. An empty timbre
                    // list shows the empty state instead of pages.
                    val bean = result.getData() ?: return
                    if (bean.system_timbres.isEmpty()) return showEmpty()  // 空数据

                    // 过滤男声/女声
                    val newData = ArrayList<TimbresApi.SystemTimbre>().apply { addAll(bean.system_timbres) }
                    // The full list and its male and female subsets are filtered on these exact
                    // sex strings. They become up to three pages, and a timbre with any other sex
                    // value appears only on the all page.
                    val newManTimbres = newData.filter { it.sex == "男声" }  // 男声列表
                    val newGirlTimbres = newData.filter { it.sex == "女声" }  // 女声列表

                    updateViewPagerData(
                        id, mBean,
                        newData, ArrayList(newManTimbres), ArrayList(newGirlTimbres)
                    )

                }

                override fun onHttpStart(api: IRequestApi) {
                }

                // The retry listener simply calls getList again, which also schedules the delayed
                // loading view again.
                override fun onHttpFail(throwable: Throwable) {
                    // 请求失败：显示错误页，点击重试
                    showError(StatusLayout.OnRetryListener { getList() })
                }
            })
    }

    /**
     * 点击音效播放按钮：播放缓存或触发合成
     */
    internal fun onAudioClicked(isAudition: Boolean = false) {
        // Taps are ignored while a synthesis or download is in flight, so a second tap cannot
        // start a parallel request for the same file.
        if (isLoadingSound) return  // 加载中，忽略点击

        // The text comes from the first selected timbre's use_url, or from a string resource when
        // that is blank. With no selection it stays null.
        var text: String? = null
        (selectIdSet.values.firstOrNull() as? TimbresApi.SystemTimbre)?.let { bean ->
            text = bean.use_url
            text?.let { str -> if (str.isBlank()) text = getString(R.string.tv_string1) }
        }
        // Same pitch and speed reading as the confirm path: index 0 is pitch and later rows are
        // speed, with blank values falling back to "0" and "1.0".
        var pitch: String? = "0"
        var speed: String? = "1.0"
        adapterAddSoundRemixingSetList?.getData()?.forEachIndexed { i, bean ->
            if (i == 0) {
                pitch = bean.current.defaultIfBlank("0")
            } else {
                speed = bean.current.defaultIfBlank("1.0")
            }
        }

        // 构建权重列表
        val timberWeightsList = ArrayList<TimberWeightsBean>()
        // Same weight rule as confirm: a single selection gets "100", and several use the remixing
        // rows' slider weights.
        if (selectIdSet.size == 1) {
            selectIdSet.values.firstOrNull().let {
                val bean = (it as? TimbresApi.SystemTimbre)
                timberWeightsList.add(TimberWeightsBean(bean?.id?.toString(), bean?.voice_id, "100"))
            }
        } else {
            adapterAddSoundRemixingList?.getData()?.forEach { it ->
                timberWeightsList.add(
                    TimberWeightsBean(it?.id?.toString(), it?.voice_id, it?.weightSeekBar?.toString())
                )
            }
        }
        // The weights are serialized to JSON so they can feed the cache-file name. The file is the
        // download directory plus an MD5 of text, pitch, speed and that JSON concatenated; a null
        // text contributes "null". Changing any of these, including one slider weight, gives a new
        // name and forces a new synthesis.
        val timberWeights = GsonFactory.getSingletonGson().toJson(timberWeightsList)

        // 生成文件路径（基于参数 MD5）
        val soundPath = FileCommonUtil.getRecordDownloadDir(nonNullContext!!) +
                Md5Utils.md5HexPlain(text + pitch + speed + timberWeights)

        // 正在播放时先停止；同一文件则视为暂停
        if (PlaybackManager.getInstance().isPlaying()) {
            // Any tap during playback stops it. If the path the manager reports matches this
            // request's file, the tap acts as a pause and returns; otherwise it goes on to play
            // the new request.
            PlaybackManager.getInstance().stop()
            if (TextUtils.equals(PlaybackManager.getInstance().getCurrentPath(), soundPath)) {
                isPlaying = false
                updateAudioView(isAudition)
                return
            }
        }

        // 检查缓存是否存在
        if (!FileCommonUtil.isFileExists(soundPath)) {
            // 文件不存在：触发合成并下载
            isLoadingSound = true
            // A missing file sets the loading flag first so the loading animation shows, and
            // getAudioFile clears it on success or failure. An existing file plays at once from
            // segment 0.
            updateAudioView(isAudition)  // 显示加载状态
            getAudioFile(
                text, pitch, speed,
                timberWeights, timberWeightsList, soundPath, isAudition
            )
        } else {
            // 文件存在：直接播放
            isPlaying = true
            updateAudioView(isAudition)  // 显示播放状态
            startPlay(soundPath, 0, isAudition)
        }
    }

    /**
     * Guards onAudioClicked against re-entry. It is set there, cleared by the download callbacks
     * and onDownloadFail, and read first by updateAudioView to choose the loading layout.
     */
    internal var isLoadingSound = false  // 是否正在加载音效（合成/下载中）

    /**
     * 音效加载失败，恢复空闲状态
     */
    internal fun onDownloadFail(isAudition: Boolean = false) {
        // Clears only the loading flag and leaves isPlaying as it was, so updateAudioView draws
        // whichever play state was current.
        isLoadingSound = false
        updateAudioView(isAudition)
    }


    /**
     * 播放当前选中音色的试听音频（不存在时先下载）
     */
    private fun onSoundClicked(isAudition: Boolean = false) {
        // Plays the selected timbre's own sample from its url instead of a synthesis. The cache
        // name is an MD5 of id, name and sex concatenated; with no selection that input is
        // "nullnullnull".
        var bean: TimbresApi.SystemTimbre? = null
        selectIdSet.values.firstOrNull().let {
            bean = (it as? TimbresApi.SystemTimbre)
        }

        // 生成文件路径（基于音色ID、名称和性别 MD5）
        val soundPath =
            FileCommonUtil.getRecordDownloadDir(nonNullContext!!) +
                    Md5Utils.md5HexPlain("${bean?.id}${bean?.name}${bean?.sex}")

        // A tap during playback stops it, and tapping the same sample again stops it without
        // restarting.
        if (PlaybackManager.getInstance().isPlaying()) {
            PlaybackManager.getInstance().stop()
            if (TextUtils.equals(PlaybackManager.getInstance().getCurrentPath(), soundPath)) {
                return
            }
        }

        // A missing file is downloaded first, with nothing on screen changed yet.
        if (!FileCommonUtil.isFileExists(soundPath)) {
            // 文件不存在：下载音效，完成后重新处理
            DownloadUtils.download(
                this, bean?.url, soundPath, object : DownloadUtils.DownloadCallback {
                    // After the download the method calls itself, now finds the file and plays it.
                    // Only onSuccess is overridden in this callback.
                    override fun onSuccess(currentFilePath: String?) {
                        onSoundClicked(isAudition)
                    }
                })
        } else {
            // 文件存在：播放音效
            if (isAudition) {
                ivPlayAudition?.visibility = View.INVISIBLE
                lavSoundLottieAudition?.let { lav ->
                    lav.visibility = View.VISIBLE
                    lav.setAnimation(R.raw.sound_wave)  // 播放动画
                    if (!lav.isAnimating()) {
                        lav.playAnimation()
                    }
                }
                tvNameAudition?.visibility = View.GONE
            } else {
                ivPlayCollapse?.visibility = View.INVISIBLE
                lavSoundLottieCollapse?.let { lav ->
                    lav.visibility = View.VISIBLE
                    lav.setAnimation(R.raw.sound_wave)  // 播放动画
                    if (!lav.isAnimating()) {
                        lav.playAnimation()
                    }
                }
            }

            // The completion lambda hides the wave animation and restores the play icon. Unlike
            // startPlay, it does not chain numbered segments.
            PlaybackManager.getInstance().play(soundPath) {
                if (isAudition) {
                    lavSoundLottieAudition?.let { lav ->
                        lav.visibility = View.GONE  // 停止动画
                        if (lav.isAnimating()) {
                            lav.cancelAnimation()
                        }
                    }
                    ivPlayAudition?.visibility = View.VISIBLE
                    tvNameAudition?.visibility = View.VISIBLE  // 恢复初始状态
                } else {
                    lavSoundLottieCollapse?.let { lav ->
                        lav.visibility = View.GONE  // 停止动画
                        if (lav.isAnimating()) {
                            lav.cancelAnimation()
                        }
                    }
                    ivPlayCollapse?.visibility = View.VISIBLE  // 恢复初始状态
                }
            }
        }
    }

    /**
     * 更新音效播放状态视图（加载/播放/暂停）
     */
    private fun updateAudioView(isAudition: Boolean = false) {
        // Three states are chosen by the flags. Loading shows the loading animation at 20 dp. Idle
        // hides the animation and shows the play icon at 20 dp. Playing shows the wave animation
        // at 28 dp from its first frame. isAudition only selects which set of views changes.
        if (isLoadingSound) {
            // 加载中状态
            if (isAudition) {
                ivPlayAudition?.visibility = View.INVISIBLE
                setAudioViewWH(20, true)
                lavSoundLottieAudition?.let { lav ->
                    lav.visibility = View.VISIBLE
                    // Cancelling before setAnimation means the following isAnimating check finds
                    // it stopped, so the newly set animation always starts.
                    lav.cancelAnimation()
                    lav.setAnimation(R.raw.home_voice_loading)
                    if (!lav.isAnimating) {
                        lav.playAnimation()
                    }
                }
            } else {
                ivPlayCollapse?.visibility = View.INVISIBLE
                setAudioViewWH(20, false)
                lavSoundLottieCollapse?.let { lav ->
                    lav.visibility = View.VISIBLE
                    lav.cancelAnimation()
                    lav.setAnimation(R.raw.home_voice_loading)
                    if (!lav.isAnimating) {
                        lav.playAnimation()
                    }
                }
            }
        } else {
            // 空闲状态
            if (!isPlaying) {
                if (isAudition) {
                    setAudioViewWH(20, true)
                    lavSoundLottieAudition?.let { lav ->
                        lav.visibility = View.GONE  // 隐藏动画
                        if (lav.isAnimating) {
                            lav.cancelAnimation()
                        }
                    }
                    // The static play icon is set on the Lottie view after it has been hidden, so
                    // it only shows once that view becomes visible again.
                    lavSoundLottieAudition?.setImageResource(R.drawable.role_create_voice_play_icon)
                    ivPlayAudition?.visibility = View.VISIBLE  // 显示播放图标
                    tvNameAudition?.visibility = View.VISIBLE
                } else {
                    setAudioViewWH(20, false)
                    lavSoundLottieCollapse?.let { lav ->
                        lav.visibility = View.GONE  // 隐藏动画
                        if (lav.isAnimating) {
                            lav.cancelAnimation()
                        }
                    }
                    ivPlayCollapse?.visibility = View.VISIBLE  // 显示播放图标
                }
            } else {
                // 播放中状态
                if (isAudition) {
                    ivPlayAudition?.visibility = View.INVISIBLE
                    setAudioViewWH(28, true)
                    lavSoundLottieAudition?.let { lav ->
                        lav.visibility = View.VISIBLE
                        lav.cancelAnimation()
                        lav.setAnimation(R.raw.sound_wave)
                        // The progress is reset so the wave starts from its first frame each time
                        // playback begins.
                        lav.setProgress(0f)
                        if (!lav.isAnimating) {
                            lav.playAnimation()
                        }
                    }
                    tvNameAudition?.visibility = View.GONE
                } else {
                    ivPlayCollapse?.visibility = View.INVISIBLE
                    setAudioViewWH(28, false)
                    lavSoundLottieCollapse?.let { lav ->
                        lav.visibility = View.VISIBLE
                        lav.cancelAnimation()
                        lav.setAnimation(R.raw.sound_wave)
                        lav.setProgress(0f)
                        if (!lav.isAnimating) {
                            lav.playAnimation()
                        }
                    }
                }
            }
        }
    }


    // ==================== 适配器监听实现 ====================
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the tab highlight in step with swipes. Playback stops on every page change.
     */
    override fun onPageSelected(position: Int) {
        // 页面切换：停止播放，更新 Tab 选中位置
        PlaybackManager.getInstance().stop()
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Setting currentItem fires onPageSelected when the page actually changes, which stops
     * playback again and updates the tab position.
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Tab 选择：停止播放，ViewPager 切换到对应页面
        PlaybackManager.getInstance().stop()
        viewPager?.currentItem = position
        return true
    }


    /**
     * 销毁时释放资源
     */
    override fun onDestroy() {
        // Clears the pager adapter and both listeners, so the pager and tab adapter no longer
        // reference this fragment.
        super.onDestroy()
        PlaybackManager.getInstance().stop()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    /**
     * Audio is stopped before super.onPause, so a clip does not keep playing once the fragment is
     * paused.
     */
    override fun onPause() {
        PlaybackManager.getInstance().stop()
        super.onPause()
    }


    /**
     * 更新Viewpager数据
     */
    private fun updateViewPagerData(
        id: String?,
        mBean: AddSoundBean?,
        systemTimbres: List<TimbresApi.SystemTimbre>,
        newManTimbres: List<TimbresApi.SystemTimbre>,
        newGirlTimbres: List<TimbresApi.SystemTimbre>
    ) {
        // Selection is restored only when the full list is non-empty, which getList already
        // ensures. A passed bean wins over id.
        if (systemTimbres.isNotEmpty()) {
            // 恢复默认选中状态（根据 mBean 或 id）
            mBean?.apply {
                // For server data, each saved timbre_id is parsed (an invalid value becomes 0) and
                // matched against the fetched list. A match gets its weight, joins selectIdSet and
                // goes into the remixing list. For example, a saved entry with timbre_id "7" and
                // weight "40" finds timbre 7 and sets its weightSeekBar to 40. Unmatched ids are
                // dropped.
                if (isServerData) {
                    val timberWeightsFull = ArrayList<TimbresApi.SystemTimbre>()
                    val timberWeightsFullAll = ArrayList<TimbresApi.SystemTimbre>()
                    timberWeights?.forEach { item ->
                        val findItem = systemTimbres.find { iter ->
                            iter.id == (item.timbre_id?.toIntOrNull() ?: 0)
                        }
                        findItem?.let { item1 ->
                            item1.weightSeekBar = (item.weight?.toIntOrNull() ?: 0)
                            selectIdSet[item1.id] = item1
                            // Inside apply, the local list shadows the property, so
                            // this.timberWeightsFull here is the bean's field. The local list
                            // collects matches only while that field is null or empty, and it then
                            // replaces the field.
                            if (this.timberWeightsFull.isNullOrEmpty()) {
                                timberWeightsFull.add(findItem)
                            }
                            timberWeightsFullAll.add(findItem)
                        }
                    }
                    this.timberWeightsFull = timberWeightsFull
                    adapterAddSoundRemixingList?.setData(timberWeightsFullAll)  // 设置混合音效列表数据
                } else {
                    // For data that is not from the server, the bean's full list is used as it
                    // stands and only copied into selectIdSet. The weights stay whatever those
                    // objects already carry.
                    this.timberWeightsFull?.forEach {
                        it?.let { it1 -> selectIdSet[it1.id] = it1 }
                    }
                }
            } ?: run {
                // With no bean, a non-empty id selects the timbre whose id, converted to a string,
                // equals it.
                if (!id.isNullOrEmpty()) {
                    // 通过 id 匹配音色
                    systemTimbres.forEach {
                        if (id == it.id.toString()) {
                            selectIdSet[it.id] = it
                        }
                    }
                }
            }

            // 初始化全部音效Fragment（添加到ViewPager）
            pagerAdapter?.addPage(
                AddSoundListFragment.newInstance("0", systemTimbres as? ArrayList<TimbresApi.SystemTimbre>),
                getString(R.string.sound_all)
            )
            // Each page is added together with its tab, in the same order, so page and tab indexes
            // match. An empty male or female list adds neither, which shifts later indexes down.
            // The as? casts succeed because getList passes ArrayList instances.
            tabAdapter?.addItem(getString(R.string.sound_all)) // 添加Tab标题
        }


        // 初始化男声列表Fragment（添加到ViewPager）
        if (newManTimbres.isNotEmpty()) {
            pagerAdapter?.addPage(
                AddSoundListFragment.newInstance("1", newManTimbres as? ArrayList<TimbresApi.SystemTimbre>),
                getString(R.string.sound_man)
            )
            tabAdapter?.addItem(getString(R.string.sound_man_gander))

        }


        // 初始化女声列表Fragment（添加到ViewPager）
        if (newGirlTimbres.isNotEmpty()) {
            pagerAdapter?.addPage(
                AddSoundListFragment.newInstance("2", newGirlTimbres as? ArrayList<TimbresApi.SystemTimbre>),
                getString(R.string.sound_women)
            )
            tabAdapter?.addItem(getString(R.string.sound_women_gander))

        }

        // 初始化ViewPager
        viewPager?.adapter = pagerAdapter

        // 初始化Tab列表
        tabView?.adapter = tabAdapter

        // The adapters are attached only after every page and tab has been added. The status
        // layout is then cleared.
        showComplete()
    }


    /**
     * 开始播放当前合成片段
     */
    private fun startPlay(soundPath: String, i: Int, isAudition: Boolean = false) {
        // Plays soundPath, and when the completion callback passes true, looks for the next
        // segment named with the next index appended. For example, "…/abc" is followed by
        // "…/abc1", then "…/abc2", until a file is missing; that resets isPlaying and the views.
        // Callers always start with index 0.
        val fragment = this@AddSoundFragment // this 指向外部类的实例
        PlaybackManager.getInstance().play(soundPath) {
            // 递归播放下一个片段（如果存在）
            if (it!!) {
                // The index is appended to the base path each time: at i = 1 with path "…/abc1",
                // the next name is "…/abc12".
                val index = i + 1
                val nextPath = "$soundPath$index"
                if (FileCommonUtil.isFileExists(nextPath) && it) {
                    fragment.startPlay(nextPath, index, isAudition)
                } else {
                    // 所有片段播放完毕：恢复状态
                    fragment.isPlaying = false
                    fragment.updateAudioView(isAudition)
                }
            }
        }
    }


    // ==================== 混合音效视图更新 ====================
    /**
     * 更新混合音效视图：根据选择的音色数量显示单个或多个音色
     */
    @SuppressLint("SetTextI18n")
    fun setRemixingView() {
        // Public refresh of the selection area after selectIdSet changes, keeping the current
        // expanded or compact state. While rlSoundRemixing is visible, it only swaps between the
        // single name and the list. Otherwise it shows the full expanded block.
        if (selectIdSet.isNotEmpty()) {
            if (selectIdSet.size == 1) {
                // 单个音色视图
                tvSoundRemixingOneName?.text =
                    (selectIdSet.values.firstOrNull() as? TimbresApi.SystemTimbre)?.name  // 设置音色名称
                // 切换布局：隐藏列表，显示单个音色
                if (rlSoundRemixing?.visibility == View.VISIBLE) {
                    rvSoundRemixingList?.visibility = View.GONE
                    flSoundRemixingOne?.visibility = View.VISIBLE
                } else {
                    tvSoundRemixingTips?.visibility = View.GONE
                    rlSoundRemixing?.visibility = View.GONE
                    rvSoundRemixingList?.visibility = View.GONE
                    flSoundRemixingOne?.visibility = View.VISIBLE
                    llSoundRemixing?.visibility = View.VISIBLE
                    ivBtnCollapse?.visibility = View.GONE
                }
            } else {
                // 多个音色视图
                val list = ArrayList<TimbresApi.SystemTimbre?>()
                for ((_, value) in selectIdSet) {
                    val bean = value as? TimbresApi.SystemTimbre
                    // 有滑块记录的音色使用记录的权重
                    if (bean != null && weightSeekBarSet[bean.id.toString()] != null) {
                        bean.weightSeekBar = weightSeekBarSet[bean.id.toString()] ?: 0
                    }
                    list.add(bean)
                }
                adapterAddSoundRemixingList?.setData(list)  // 设置混合音效列表数据

                // 切换布局：隐藏单个音色，显示列表
                if (rlSoundRemixing?.visibility == View.VISIBLE) {
                    flSoundRemixingOne?.visibility = View.GONE
                    rvSoundRemixingList?.visibility = View.VISIBLE
                } else {
                    tvSoundRemixingTips?.visibility = View.GONE
                    rlSoundRemixing?.visibility = View.GONE
                    flSoundRemixingOne?.visibility = View.GONE
                    rvSoundRemixingList?.visibility = View.VISIBLE
                    llSoundRemixing?.visibility = View.VISIBLE
                    // The collapse button is shown only for two or more timbres, matching
                    // setRemixingViewCollapse.
                    ivBtnCollapse?.visibility = View.VISIBLE
                }
            }
        } else {
            // 无选择：隐藏所有视图，显示提示文本
            adapterAddSoundRemixingList?.clearData()
            tvSoundRemixingTips?.visibility = View.VISIBLE
            rlSoundRemixing?.visibility = View.GONE
            llSoundRemixing?.visibility = View.GONE
            ivBtnCollapse?.visibility = View.GONE
        }

        // 更新折叠状态的提示文本（显示已选数量和名称）
        if (selectIdSet.size >= 1) {
            // Same summary as in onChildClick: the count goes into the title string and the names
            // are joined with "丨".
            tvNameCollapse?.text = getString(R.string.sound_select_three_string, selectIdSet.size)
            var content: String? = ""
            for ((_, value) in selectIdSet) {
                val bean = value as? TimbresApi.SystemTimbre
                if (!content.isNullOrEmpty()) {
                    content += ("丨" + bean?.name)
                } else {
                    content = bean?.name
                }
            }
            tvContentCollapse?.text = content
        }
    }


    /**
     * 设置混合音效视图的折叠/展开状态
     */
    fun setRemixingViewCollapse(isCollapse: Boolean) {
        // Does nothing without a selection. true shows the compact bar and hides the expanded
        // block and the collapse button. false does the reverse, and shows the collapse button
        // only when more than one timbre is selected.
        if (selectIdSet.isEmpty()) return
        if (isCollapse) {
            rlSoundRemixing?.visibility = View.VISIBLE
            llSoundRemixing?.visibility = View.GONE
            tvSoundRemixingTips?.visibility = View.GONE
            ivBtnCollapse?.visibility = View.GONE
        } else {
            rlSoundRemixing?.visibility = View.GONE
            tvSoundRemixingTips?.visibility = View.GONE
            llSoundRemixing?.visibility = View.VISIBLE
            if (selectIdSet.size > 1) {
                ivBtnCollapse?.visibility = View.VISIBLE
            }
        }
    }

    /** 设置音效控件宽度 */
    private fun setAudioViewWH(dpValue: Int, isAudition: Boolean = false) {
        // Only the width changes, converted from dp by dpToPx, and reassigning layoutParams makes
        // the view lay out again. It is called with 20 for the loading and idle states and 28 for
        // the playing state.
        val context: Context = nonNullContext!!
        val iconSizeDp = dpValue
        val iconSizePx = dpToPx(iconSizeDp, context)
        if (isAudition) {
            val layoutParams = lavSoundLottieAudition?.layoutParams
            layoutParams?.width = iconSizePx
            lavSoundLottieAudition?.layoutParams = layoutParams
        } else {
            val layoutParams = lavSoundLottieCollapse?.layoutParams
            layoutParams?.width = iconSizePx
            lavSoundLottieCollapse?.layoutParams = layoutParams
        }
    }
}

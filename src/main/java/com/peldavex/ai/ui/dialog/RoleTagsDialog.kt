package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.UserCreateRoleTagsApi
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.ToastUtil
import com.peldavex.widget.layout.WrapRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeFrameLayout
import com.tencent.bugly.crashreport.CrashReport
import androidx.core.content.ContextCompat

/**
 * 添加角色标签
 */
class RoleTagsDialog {

    interface SelectListener{
        fun onConfirm(dialog: BaseDialog?, data: Set<UserGetRoleTagsApi.Data?>)
    }

    /**
     * Builds the bottom-sheet tag picker. One SelectionManager backs both the category lists and
     * the header row of selected tags, so the title count and the limit apply to every list
     * together. The header row begins with a "-1" entry that acts as the add-custom-tag button.
     */
    @SuppressLint("SetTextI18n")
    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context),
        ItemClickAdapter.OnItemClickListener,
        ItemClickAdapter.OnChildClickListener {

        /**
         * These are lazy lookups, so each view is found on first use. That first use comes after
         * init has called setContentView.
         */
        private val rvList: WrapRecyclerView? by lazy { findViewById(R.id.rv_list) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_title) }
        /**
         * This limit is passed to SelectionManager and also used in the "count of max" title text.
         */
        private val maxSelect = 5
        private lateinit var selectionManager: SelectionManager
        private val categoryAdapter: CategoryAdapter
        private val selectedAdapter: HeaderTagAdapter
        /**
         * The type is sent with the preset-tag request when the dialog shows, so setType only has
         * an effect if it is called before show.
         */
        private var roleType: String = "1"
        /**
         * Holds the user's saved custom tags, taken from the group named ai_bean_custom in the
         * server response. addTag searches this list by name before it creates a new tag on the
         * server.
         */
        private var roleTags: MutableList<UserGetRoleTagsApi.Data?> = mutableListOf()
        private var listener:SelectListener?= null

        /**
         * The listener is only invoked from the confirm button, after the dialog has been
         * dismissed.
         */
        fun setListener(listener: SelectListener?): Builder {
            this.listener = listener
            return this
        }
        /**
         * Each item goes through toggle. An item that is already selected is removed instead of
         * added. Once five tags are selected, further items are skipped without notice because
         * toggle's false result is not checked. These items do not reach the header here;
         * loadRoleTags adds the ones missing from the preset categories.
         */
        fun addSelectedTags(list: List<UserGetRoleTagsApi.Data>): Builder {
            list.forEach{ item ->
                selectionManager.toggle(item,selectionManager.count)
            }
            return this
        }
        fun setType(type: String): Builder {
            roleType = type
            return this
        }

        /**
         * Child clicks are registered only for ivBtnDel in the header adapter, so this removes the
         * tapped selected tag.
         */
        override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
            if (childView?.id == R.id.ivBtnDel){
                removeTagAt(position)
            }
        }

        init {
            setContentView(R.layout.role_tags_dialog)
            setOnClickListener(R.id.iv_btn_close,R.id.tv_btn_confirm)
            // Shows the initial title with zero selected, before any toggle has run.
            titleView?.text = getString(R.string.dialog_add_tags_string, 0, maxSelect)

            // The callback ignores isAdd and reads count again. toggle calls it after changing the
            // set, so the title always shows the new size, for removals as well as additions.
            selectionManager = SelectionManager(maxSelect) { isAdd ->
                titleView?.text = getString(R.string.dialog_add_tags_string, selectionManager.count, maxSelect)
            }
            // Every category row binds its own TagAdapter to this same manager. That is why a tap
            // in one category counts toward the limit shared with all the others.
            categoryAdapter = CategoryAdapter(context, selectionManager)

            // 固定标签查询
            categoryAdapter.setOnItemClickListener(this)
            rvList?.adapter = categoryAdapter
            rvList?.isNestedScrollingEnabled = false

            // The header is a nested RecyclerView placed above the category list. It holds the
            // selected custom tags and the "-1" add button.
            val headerView = rvList?.inflateHeader<RecyclerView>(R.layout.role_tags_dialog_header_tag)
            // The callback restores the immersive window flags when it receives true.
            selectedAdapter = HeaderTagAdapter(this.context, selectionManager){ isDismiss ->
                if (isDismiss){
                    // Re-applies the fullscreen flags that another dialog on top may have cleared.
                    setFullscreenWindow()
                }
            }
            // 填充标签
            selectedAdapter.setOnItemClickListener(this)
            selectedAdapter.setOnChildClickListener(R.id.ivBtnDel,this)
            // Flexbox with wrap and row direction lets the tag chips flow across several lines,
            // left-aligned.
            headerView?.let {view->
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START

                view.layoutManager = layoutManager
                view.adapter = selectedAdapter
                view.isNestedScrollingEnabled = false
                view.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    view.context,
                    R.anim.layout_from_bottom
                )
            }
            // The preset tags are requested each time the dialog is shown, not when it is built.
            addOnShowListener(object : BaseDialog.OnShowListener{
                override fun onShow(dialog: BaseDialog?) {
                    loadRoleTags()
                }
            })
        }

        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            // The peek height is set to the screen height, so the sheet opens at full height
            // instead of a partial peek.
            dialog.getBottomSheetBehavior().peekHeight = getResources().displayMetrics.heightPixels
            return dialog
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.iv_btn_close -> { dismiss() }
                R.id.tv_btn_confirm -> {
                    // The dialog is dismissed first, then the listener receives the manager's own
                    // live set, not a copy. LinkedHashSet keeps the tags in the order they were
                    // selected.
                    dismiss()
                    listener?.onConfirm(getDialog(), selectionManager.selected)
                }
            }
        }

        /**
         * 获取预设标签
         */
        private fun loadRoleTags() {
            // The request is tied to the dialog instance.
            EasyHttp.post(getDialog())
                .api(UserGetRoleTagsApi().apply {
                    setType(roleType)
                })
                .request(object : OnHttpListener<HttpData<UserGetRoleTagsApi.Bean>> {
                    override fun onHttpFail(e: Throwable) {
                        ToastUtil.toastWait(e.message)
                        // If the request fails, the dialog closes 400 ms after the toast.
                        postDelayed({ dismiss() }, 400)
                    }
                    override fun onHttpSuccess(result: HttpData<UserGetRoleTagsApi.Bean>) {
                        // An unsuccessful response leaves both lists as they are.
                        if (!result.isSuccess) {
                            return
                        }
                        try {
                            // Splits the groups by name. For example, with groups [X, Y, custom],
                            // X and Y go to the category list, and the tags of the custom group
                            // are appended to roleTags.
                            val data = result.data?.filter { it.name != getString(R.string.ai_bean_custom)}?.toMutableList()
                            result.data?.filter { it.name == getString(R.string.ai_bean_custom)}?.forEach{ bean->
                                bean.data?.let { roleTags.addAll(it) }
                            }
                            // With no preset groups left, the method returns before it restores
                            // any preselected custom tags in the header.
                            if (data.isNullOrEmpty()) {
                                return
                            }
                            categoryAdapter.setData(data)
                            rvList?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context,
                                R.anim.layout_from_bottom)

                            // 处理已选标签
                            if (selectionManager.count > 0 && data.isNotEmpty()){
                                // Gathers every tag from every category into one list. A category
                                // whose data is null makes the !! throw, and the catch below
                                // reports that exception.
                                val set = ArrayList<UserGetRoleTagsApi.Data>()
                                data.forEach { v2 ->
                                    set.addAll(v2.data!!)
                                }

                                // Converted to a hash set for membership checks, which use Data's
                                // own equals.
                                val sets = set.toHashSet()
                                // Selected tags found in no category are treated as custom, so
                                // they are inserted into the header, where category rows cannot
                                // show them. Each insert goes to index 0, which reverses their
                                // order. For example, selected [P, Q] missing from the categories
                                // gives the header [Q, P, add button].
                                selectionManager.selected.filter { i ->
                                    i != null && !sets.contains(i)
                                }.forEach { i ->
                                    selectedAdapter.addItem(0,i)
                                }
                            }
                        }catch (e:Exception){
                            CrashReport.postCatchedException(e)
                        }
                    }
                })
        }

        /**
         * 选择标签
         */
        private fun selectTag(data: UserGetRoleTagsApi.Data?,position: Int) {
            try {
                // toggle returns false only when the tag is not selected and the count has reached
                // maxCount. In that case the limit toast is shown and the header is left
                // unchanged.
                if (!selectionManager.toggle(data, selectionManager.count)){
                    ToastUtil.toast(getString(R.string.toast_tag_select))
                    return
                }
                // coerceIn keeps the index within 0..itemCount, the range addItem accepts. For
                // example, with the header [A, B, add], a tap at 2 inserts the new tag at 2,
                // giving [A, B, new, add].
                selectedAdapter.addItem(position.coerceIn(0..selectedAdapter.itemCount),data)
            }catch (e:Exception){
                CrashReport.postCatchedException(e)
                ToastUtil.toast(getString(R.string.toast_unknown_error))
            }
        }

        /**
         * 添加或选择自定固定标签
         */
        private fun addTag(input: String, position: Int) {
            try {
                // An exact name match in roleTags reuses the saved tag and its server id. When
                // there is no match, the tag is first created through the create API.
                roleTags.filter { it?.name == input }.let { result->
                    if (result.isEmpty()){
                        // 创建新的固定标签
                        EasyHttp.post(getDialog())
                            .api(UserCreateRoleTagsApi().apply {
                                setName(input)
                            })
                            .request(object : OnHttpListener<HttpData<UserCreateRoleTagsApi.Bean>> {
                                override fun onHttpFail(e: Throwable) {
                                    ToastUtil.toastWait(e.message)
                                }
                                override fun onHttpSuccess(result: HttpData<UserCreateRoleTagsApi.Bean>) {
                                    if (!result.isSuccess) {
                                        return
                                    }
                                    // The new tag is built from the typed text and the id the
                                    // server returned. It is only selected after the create
                                    // request succeeds.
                                    val data = UserGetRoleTagsApi.Data(input,result.data?.id,input)
                                    selectTag(data,position.coerceAtMost(selectedAdapter.itemCount))
                                }
                            })
                    }else {
                        // 点击选中
                        selectTag(result[0],position.coerceAtMost(selectedAdapter.itemCount))
                    }
                }
            }catch (e:Exception){
                ToastUtil.toast(getString(R.string.toast_unknown_error))
                CrashReport.postCatchedException(e)
            }
        }

        /**
         * Both adapters send item clicks here. The method only goes further when the item at this
         * position in the header adapter is the "-1" add button.
         */
        override fun onItemClick(
            recyclerView: RecyclerView?,
            itemView: View?,
            position: Int
        ) {
            try {
                if (selectedAdapter.data.isEmpty()){
                    return
                }
                if (selectedAdapter.getItem(position)?.id != "-1"){
                    return
                }

                // The limit is checked before the input dialog opens, so the user is not asked to
                // type a tag that could not be added.
                if (selectionManager.count >= selectionManager.maxCount){
                    ToastUtil.toast(getString(R.string.toast_tag_select))
                    return
                }
                InputDialogs.InputDialogBuilder(context)
                    .setTitle(getString(R.string.dialog_custom_tag))
                    .setConfirmText(getString(R.string.common_step_commit))
                    .setCancelText(getString(R.string.common_web_call_phone_reject))
                    .setCounterLimit(5)
                    .addOnDismissListener(object : BaseDialog.OnDismissListener {
                        override fun onDismiss(dialog: BaseDialog?) {
                            // Closing the input dialog can leave the window without the immersive
                            // flags, so they are applied again.
                            setFullscreenWindow()
                        }
                    })
                    .setListener(object : InputDialogs.InputDialogListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            // Blank input is ignored. The untrimmed text is what gets compared and
                            // sent.
                            if (content.trim().isEmpty()){
                                return
                            }
                            // A name already in the header is rejected with the duplicate toast,
                            // before any lookup or network call.
                            selectedAdapter.data.filter { it?.name == content}.let {
                                if (it.isNotEmpty()){
                                    ToastUtil.toast(getString(R.string.toast_tag_error))
                                    return
                                }
                                // The position of the add button is passed on, so the new tag
                                // takes that slot and the button moves one place to the right.
                                addTag(content,position)
                            }
                        }
                    })
                    .show()
            }catch (e:Exception){
                CrashReport.postCatchedException(e)
                ToastUtil.toast(getString(R.string.toast_unknown_error))
            }
        }

        /**
         * 删除已选
         */
        private fun removeTagAt(position: Int){
            try{
                // Reads the item before removing it so the same object can be taken out of the
                // selection. Because that item is selected, toggle removes it and updates the
                // title.
                val data = selectedAdapter.getItem(position)
                selectionManager.toggle(data, selectionManager.count)
                selectedAdapter.removeItem(position)
                // Puts the "-1" add button back at the end if the header has lost it.
                if (selectedAdapter.data.filter { it?.id=="-1" }.isEmpty()){
                    selectedAdapter.addItem(UserGetRoleTagsApi.Data(getString(R.string.ai_bean_custom),"-1", getString(R.string.ai_bean_custom)))
                }
            }catch (e:Exception){
                ToastUtil.toast(getString(R.string.toast_unknown_error))
                CrashReport.postCatchedException(e)
            }
        }

        /**
         * 设置弹窗沉浸
         */
        private fun setFullscreenWindow() {
            // Does nothing when the dialog has not been created yet.
            val window = getDialog()?.window ?: return
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            // Hide-navigation together with immersive-sticky keeps the navigation bar hidden; a
            // swipe shows it only for a short time. The existing flags are kept by or-ing into
            // them.
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // Makes the window fill the screen in both directions.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * 标签类型
     */
    class CategoryAdapter(context: Context, private val selectionManager: SelectionManager?) :
        BaseListAdapter<UserGetRoleTagsApi.BeanItem>(context) {

        /**
         * Every row uses the same view holder type, whatever the viewType.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder()
        }
        /**
         * Each row shows one preset category: its title and a wrapping grid of its tags.
         */
        inner class CategoryViewHolder : BaseViewHolder2(R.layout.role_tags_dialog_category_item) {
            private val titleView: TextView? by lazy { findViewById(R.id.tvTitle) }
            private val tagsRecycler: RecyclerView? by lazy { findViewById(R.id.rvTags) }

            override fun bind(position: Int) {
                val data = getItem(position)
                titleView?.text = data.name

                // A new TagAdapter is created on every bind. Selection survives recycling because
                // it lives in the shared manager, not in the adapter.
                val adapter = TagAdapter(context, selectionManager) { isSelected ->
                    if (isSelected) {
                        onUpdate()
                    }
                }
                // 标签点击
                adapter.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener{
                    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                        try {
                            // The tag at the tapped position is toggled in the shared manager.
                            // When that succeeds, only that item is rebound, which swaps its
                            // style. A false result means the limit has been reached.
                            if (selectionManager?.toggle(adapter.getItem(position), selectionManager.count) == true){
                                adapter.notifyItemChanged(position)
                            }else {
                                ToastUtil.toast(getString(R.string.toast_tag_select))
                            }
                        }catch (e:Exception){
                            CrashReport.postCatchedException(e)
                            ToastUtil.toast(getString(R.string.toast_unknown_error))
                        }
                    }
                })

                tagsRecycler?.let {
                    val layoutManager = FlexboxLayoutManager(it.context)
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    it.layoutManager = layoutManager
                    it.adapter = adapter
                    it.isNestedScrollingEnabled = false
                }
                // The data is set after the adapter has been attached to the recycler, so the tags
                // bind straight away.
                adapter.setData(data.data?.toMutableList())
                tagsRecycler?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_from_bottom)
            }

            /** 子项选中状态变化回调 */
            private fun onUpdate() {
            }
        }
    }

    /**
     * 选中的标签类型
     */
    class SelectionManager(
        val maxCount: Int,
        private val onSelectionChange: (Boolean) -> Unit
    ) {
        /**
         * LinkedHashSet rejects duplicates and keeps insertion order. A null entry is also
         * allowed.
         */
        val selected: MutableSet<UserGetRoleTagsApi.Data?> = LinkedHashSet()
        /**
         * Membership uses Data's equals, so an equal object counts as selected even if it is a
         * different instance.
         */
        fun isSelected(data: UserGetRoleTagsApi.Data?) = selected.contains(data)

        /**
         * Callers pass the current count as currentCount. A selected item is always removed, even
         * at the limit. An unselected item is added only while currentCount < maxCount. For
         * example, with 5 of 5 selected, a new tag returns false and a selected tag is removed.
         */
        fun toggle(data: UserGetRoleTagsApi.Data?, currentCount: Int): Boolean {
            val has = selected.contains(data)
            return when {
                has -> {
                    selected.remove(data); onSelectionChange(false); true
                }

                currentCount < maxCount -> {
                    selected.add(data); onSelectionChange(true); true
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Counts only the set, so the header's "-1" button never uses up a slot.
         */
        val count: Int get() = selected.size
    }

    /**
     * 选中类型扩展
     */
    class TagAdapter(
        context: Context,
        private val selectionManager: SelectionManager?,
        val onSelectionChange: (Boolean) -> Unit
    ) : BaseListAdapter<UserGetRoleTagsApi.Data>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            return TagViewHolder()
        }
        /**
         * Renders one preset tag. Its style depends only on whether the shared manager holds that
         * tag.
         */
        inner class TagViewHolder : BaseViewHolder2(R.layout.role_tags_dialog_tag_item) {
            private val shapeLayout: ShapeFrameLayout? by lazy { findViewById(R.id.sflTags) }
            private val tagText: TextView? by lazy { findViewById(R.id.tvTags) }
            override fun bind(position: Int) {
                val data = getItem(position)
                if (data == null){
                    return
                }
                tagText?.text = data.name
                val context = context
                val shapeLayout = shapeLayout
                // Both branches set the background and the text color, because a recycled view may
                // still carry the other style.
                if (selectionManager?.isSelected(data) == true){
                    // 选中样式
                    shapeLayout
                        ?.shapeDrawableBuilder
                        ?.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                        ?.setSolidGradientColors(
                            ContextCompat.getColor(context, R.color.cr_a05cff),
                            ContextCompat.getColor(context, R.color.cr_b078ff)
                        )
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.intoBackground()
                    tagText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                }else{
                    // 未选中样式
                    shapeLayout
                        ?.shapeDrawableBuilder
                        ?.setSolidColor(ContextCompat.getColor(context, R.color.cr_e5e7eb))
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.intoBackground()
                    tagText?.setTextColor(ContextCompat.getColor(context, R.color.cr_374151))
                }

            }
        }
    }

    /**
     * 已选标签类型
     */
    class HeaderTagAdapter(context: Context, private val selectionManager: SelectionManager?,private val onInputDialogDismiss:(isDismiss:Boolean)->Unit) :
        BaseListAdapter<UserGetRoleTagsApi.Data>(context) {
            /**
             * Seeds the list with the "-1" entry, which stands for the add-custom-tag button.
             */
            init {
                addItem(UserGetRoleTagsApi.Data(getString(R.string.ai_bean_custom),"-1",getString(R.string.ai_bean_custom)))
            }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderTagViewHolder {
            return HeaderTagViewHolder()
        }
        /**
         * Renders either a selected custom tag or the add button, depending on the id.
         */
        inner class HeaderTagViewHolder : BaseViewHolder2(R.layout.role_tags_dialog_header_tag_item) {

            private val shapeLayout: ShapeFrameLayout? by lazy { findViewById(R.id.sflTags) } // 外框布局
            private val titleView: TextView? by lazy { findViewById(R.id.tvTags) }
            private val delIcon: ImageView? by lazy { findViewById(R.id.ivBtnDel) }

            private val addIcon: ImageView? by lazy { findViewById(R.id.ivAdd) }
            /**
             * Both branches set the visibility of both icons, because recycled holders switch
             * between the tag and button layouts.
             */
            override fun bind(position: Int) {
                val data = getItem(position)
                if (data == null){
                    return
                }
                val context = context
                titleView?.text = data.name
                // 判断是否为自定义按钮
                if (data.id != "-1") {
                    // 已选中样式
                    shapeLayout
                        ?.shapeDrawableBuilder
                        ?.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                        ?.setSolidGradientColors(
                            ContextCompat.getColor(context, R.color.cr_a05cff),
                            ContextCompat.getColor(context, R.color.cr_b078ff)
                        )
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.intoBackground()
                    titleView?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    addIcon?.visibility = View.GONE
                    delIcon?.visibility = View.VISIBLE
                } else {
                    // 自定义按钮样式
                    shapeLayout
                        ?.shapeDrawableBuilder
                        ?.setSolidColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.cr_6b7280_10))
                        ?.intoBackground()
                    titleView?.setTextColor(ContextCompat.getColor(context, R.color.cr_6b7280))
                    delIcon?.visibility = View.GONE
                    addIcon?.visibility = View.VISIBLE
                }
            }
        }
    }
}

/*
 * Builds and runs the chat's settings panel. The Builder gathers the chat's AI, chat info, memory
 * figures and owner, and build copies them, with the window settings, onto a new fragment.
 * onViewCreated then fills each row from that state and from the app's preferences and wires its
 * taps, several of which open other screens or purchase dialogs with callbacks that later update
 * the row. The companion's functions read and change the fragment's private fields from outside an
 * instance, so code holding only a fragment reference can keep the panel's memory state in step
 * with the server. Closing the panel by any route reports back through the close listener.
 */
package com.peldavex.ai.ui.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.ChatMoreRightSlideDialogBinding
import app.dialog.AttachActivity
import app.dialog.BaseDialogFragment
import com.agtechltd.tofai.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.MemoryUpdatePermMemoryStatusApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.ChangeChatFontSizeActivity
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.ai.ui.activity.MemoryBookActivity
import com.peldavex.ai.ui.activity.UserIdentitySettingsActivity
import com.peldavex.ai.ui.dialog.BuyMemoryDialog
import com.peldavex.ai.ui.dialog.ChatBackgroundDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.BuyMessageDialogUtils
import com.peldavex.ai.util.ToastUtil
import com.peldavex.widget.layout.SettingBar
import com.peldavex.widget.view.SwitchButton

/**
 * The chat's right-hand panel: chat model, the user's persona for this AI, memory (permanent
 * memory, memory count, memory book), background and its animation, font size, night mode and
 * auto-play of voice. ChatFragment builds it with the chat's current values.
 */
class ChatMoreRightSlideDialogFragment : BaseDialogFragment() {

    /**
     * Values set here stay in the builder until build; setting them after build no longer reaches
     * that fragment.
     */
    class Builder(context: Context) : BaseDialogFragment.Builder<ChatMoreRightSlideDialogFragment>(context) {
        private var parentView: View? = null
        private var aiInfo: AiInfoApi.Bean? = null
        private var chatInfo: ChatInfoBean? = null
        private var memoryPermBought: String? = null
        private var memoryPermStatus: String? = null
        private var memoryNum: String? = null
        private var memoryNumLimit: String? = null
        private var owner: Fragment? = null
        private var onCloseListener: (() -> Unit)? = null

        /** Slides in from the right over the whole screen, without dimming the chat behind. */
        init {
            gravity = Gravity.END
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.MATCH_PARENT)
            dimAmount = 0.0f
        }

        fun setParentView(view: View?): Builder = apply { parentView = view }
        fun setAiInfo(bean: AiInfoApi.Bean?): Builder = apply { aiInfo = bean }
        fun setChatInfo(bean: ChatInfoBean?): Builder = apply { chatInfo = bean }
        fun setMemoryPermBought(value: String?): Builder = apply { memoryPermBought = value }
        fun setMemoryPermStatus(value: String?): Builder = apply { memoryPermStatus = value }
        fun setMemoryNum(value: String?): Builder = apply { memoryNum = value }
        fun setMemoryNumLimit(value: String?): Builder = apply { memoryNumLimit = value }
        fun setOwner(fragment: Fragment?): Builder = apply { owner = fragment }
        fun setOnCloseListener(listener: (() -> Unit)?): Builder = apply { onCloseListener = listener }

        /**
         * create is only another name for build.
         */
        fun create(): ChatMoreRightSlideDialogFragment = build()

        /**
         * Each call makes a new fragment holding a copy of the builder's current values, so one
         * builder can produce several panels.
         */
        override fun build(): ChatMoreRightSlideDialogFragment {
            return ChatMoreRightSlideDialogFragment().apply {
                setGravity(this@Builder.gravity)
                setWidth(this@Builder.width)
                setHeight(this@Builder.height)
                setDimAmount(this@Builder.dimAmount)
                setDialogCancelable(this@Builder.cancelable)
                setCanceledOnTouchOutside(this@Builder.canceledOnTouchOutside)
                setFullWidth(this@Builder.fullWidth)
                setWindowAnimations(this@Builder.windowAnimations)
                parentView = this@Builder.parentView
                bean = this@Builder.aiInfo
                chatInfoBean = this@Builder.chatInfo
                memoryPermBought = this@Builder.memoryPermBought
                memoryPermStatus = this@Builder.memoryPermStatus
                memoryNum = this@Builder.memoryNum
                memoryNumLimit = this@Builder.memoryNumLimit
                owner = this@Builder.owner
                onCloseListener = this@Builder.onCloseListener
            }
        }
    }

    companion object {
        fun getBean(fragment: ChatMoreRightSlideDialogFragment): AiInfoApi.Bean? = fragment.bean
        fun getChatInfoBean(fragment: ChatMoreRightSlideDialogFragment): ChatInfoBean? = fragment.chatInfoBean

        /**
         * Each of these returns the delegate's value, which runs the view lookup the first time it
         * is used.
         */
        fun getChatModelSettingBar(delegate: Lazy<SettingBar?>): SettingBar? = delegate.value
        fun getChatTextSizeSettingBar(delegate: Lazy<SettingBar?>): SettingBar? = delegate.value
        fun getMemoryNumBar(delegate: Lazy<SettingBar?>): SettingBar? = delegate.value
        fun getMemoryNumView(delegate: Lazy<TextView?>): TextView? = delegate.value
        fun getPermanentMemorySwitch(delegate: Lazy<SwitchButton?>): SwitchButton? = delegate.value
        fun getAutoVoiceSwitch(delegate: Lazy<SwitchButton?>): SwitchButton? = delegate.value
        fun getSwitchBgAnim(delegate: Lazy<SwitchButton?>): SwitchButton? = delegate.value

        fun updateMemoryPermBought(fragment: ChatMoreRightSlideDialogFragment, value: String?) {
            fragment.memoryPermBought = value
        }

        fun updateMemoryPermStatus(fragment: ChatMoreRightSlideDialogFragment, value: String?) {
            fragment.memoryPermStatus = value
        }

        fun setPermanentMemoryEnabled(fragment: ChatMoreRightSlideDialogFragment, enabled: Boolean) {
            // Once this is true, the permanent-memory switch sends on and off to the server
            // instead of opening the buy dialog.
            fragment.permanentMemoryEnabled = enabled
        }

        /** Sends the permanent-memory status; the switch and the bean follow once the server took it. */
        fun updatePermanentMemoryStatus(fragment: ChatMoreRightSlideDialogFragment, status: String, switch: SwitchButton?) {
            EasyHttp.post(fragment)
                .api(MemoryUpdatePermMemoryStatusApi().apply {
                    setAiId(fragment.bean?.id)
                    setStatus(status)
                })
                .request(object : OnHttpListener<HttpData<Any?>> {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        // A reply that the server marks unsuccessful changes neither the bean, the
                        // stored status nor the switch, and it shows no message.
                        if (!result.isRequestSuccess()) return
                        fragment.bean?.memory_perm_status = status
                        updateMemoryPermStatus(fragment, status)
                        // Only status "1" leaves the switch on; every other value turns it off.
                        switch?.setChecked(status == "1", false)
                    }

                    // A failed request shows the throwable's message and leaves everything as it
                    // was.
                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                    }
                })
        }

        /**
         * The persona's three rows show what was set; the title alone shows while none is. The
         * stored sex reads as the persona screen's choice for it.
         */
        fun updateIdentityTitle(fragment: ChatMoreRightSlideDialogFragment, identity: AiInfoApi.UserIdentity?) {
            // Before the view exists, or after it is gone, nothing is updated.
            val root = fragment.view ?: return
            // Only the nickname decides whether the rows show, so a persona that has a sex and a
            // description but no nickname keeps all three rows hidden.
            val set = !identity?.nickname.isNullOrEmpty()
            // The three known stored values are shown through localized strings; any other value,
            // null included, is shown as stored.
            val sex = when (identity?.sex) {
                "\u7537" -> fragment.getString(R.string.gander_man)
                "\u5973" -> fragment.getString(R.string.gander_women)
                "\u5176\u4ed6" -> fragment.getString(R.string.gander_other)
                else -> identity?.sex
            }
            val rows = mapOf(
                R.id.sbIdentitySettingsName to identity?.nickname,
                R.id.sbIdentitySettingsSex to sex,
                R.id.sbIdentitySettingsContent to identity?.identity
            )
            // All three rows share one visibility, so they appear or hide together.
            for ((id, text) in rows) {
                root.findViewById<SettingBar>(id)?.apply {
                    setRightText(text)
                    visibility = if (set) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Build fills these before the fragment is shown; until then every row would read null.
     */
    private var parentView: View? = null
    private var bean: AiInfoApi.Bean? = null
    private var chatInfoBean: ChatInfoBean? = null
    private var memoryPermBought: String? = null
    private var memoryPermStatus: String? = null
    private var memoryNum: String? = null
    private var memoryNumLimit: String? = null
    private var owner: Fragment? = null
    private var onCloseListener: (() -> Unit)? = null

    /** Whether permanent memory is bought, so the switch turns it on and off instead of buying it. */
    private var permanentMemoryEnabled = false

    /**
     * Chat type "2" is treated as a group chat throughout the panel.
     */
    private val isGroupChat: Boolean get() = chatInfoBean?.chatType == "2"

    /** The chat's id: the chat info's, else the AI's. */
    private val chatId: String get() = chatInfoBean?.id.defaultIfBlank(bean?.id).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatMoreRightSlideDialogBinding.inflate(inflater, container, false).root
    }

    /**
     * Runs once the layout is inflated; every row reads the state that build copied in, so the
     * builder must be complete before the panel shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attachActivity = activity as? AttachActivity

        // Each finder runs once, on first use of its delegate, so a row is looked up only when it
        // is first touched.
        val chatModelSettingBar: Lazy<SettingBar?> = lazy(ChatModelSelFinder(view))
        val identitySettings: Lazy<View?> = lazy(IdentitySettingsFinder(view))
        val memoryBookBar: Lazy<SettingBar?> = lazy(MemoryBookFinder(view))
        val permanentMemorySwitch: Lazy<SwitchButton?> = lazy(PermanentMemorySwitchFinder(view))
        val permanentMemoryQuestions = lazy(PermanentMemoryQuestionsIconFinder(view))
        val memoryNumView: Lazy<TextView?> = lazy(MemoryNumViewFinder(view))
        val memoryNumAddView = lazy(MemoryNumAddViewFinder(view))
        val chatBgSettingBar = lazy(ChatBgSettingBarFinder(view))
        val switchBgAnim: Lazy<SwitchButton?> = lazy(BgAnimSwitchFinder(view))
        val chatTextSizeSettingBar: Lazy<SettingBar?> = lazy(ChatTextSizeSettingFinder(view))
        val chatNightModeSwitch: Lazy<SwitchButton?> = lazy(ChatNightModeSwitchFinder(view))
        val autoPlayAudioSwitch: Lazy<SwitchButton?> = lazy(AutoPlayAudioSwitchFinder(view))
        val emptyView = lazy(EmptyViewFinder(view))
        val blurView = lazy(BlurViewFinder(view))

        // The chat shows blurred behind the panel.
        (parentView as? ViewGroup)?.let { blurView.value.setupWith(it) }

        // A tap beside the panel closes it.
        emptyView.value.setOnClickListener { DismissDialogAction(this).invoke() }

        // Chat model
        getChatModelSettingBar(chatModelSettingBar)?.setRightText(AppPrefs.getChatModelName())
        // Without an attached activity the tap does nothing.
        chatModelSettingBar.value?.setOnClickListener {
            attachActivity?.let { ChatModelSelActivity.start(it, ChatModelSelectCallback(this, chatModelSettingBar)) }
        }

        // A group has no single AI to hold a persona, a memory book, a model or permanent memory
        // (its chat shows no model chip), so its panel offers none of them.
        if (isGroupChat) {
            // Only visibility changes here; the memory count, background, font size, night mode
            // and auto-voice rows still show for a group. The permanent-memory switch is hidden
            // through its parent, so its whole row goes with it.
            identitySettings.value?.visibility = View.GONE
            memoryBookBar.value?.visibility = View.GONE
            chatModelSettingBar.value?.visibility = View.GONE
            (permanentMemorySwitch.value?.parent as? View)?.visibility = View.GONE
        }

        // The user's persona for this AI
        updateIdentityTitle(this, bean?.user_identity)
        // The persona rows were just filled once from the bean this panel was built with. A tap is
        // ignored without an attached activity; otherwise the persona screen gets the AI's id,
        // name, avatar and current persona.
        identitySettings.value?.setOnClickListener {
            attachActivity ?: return@setOnClickListener
            UserIdentitySettingsActivity.launch(
                attachActivity, bean?.id, bean?.nickname, bean?.head_image, bean?.user_identity, UserIdentitySelectCallback(this)
            )
        }

        // Memory book: used/total slots
        getMemoryNumBar(memoryBookBar)?.setRightText(
            "${bean?.memory_used_slot.parseLeadingIntOrDefault()}/${bean?.memory_total_slot.parseLeadingIntOrDefault()}"
        )
        // The bar above reads used over total slots, so 3 used of 10 shows "3/10". A tap opens the
        // memory book with those slot figures and a callback that holds this bar.
        memoryBookBar.value?.setOnClickListener {
            attachActivity ?: return@setOnClickListener
            MemoryBookActivity.start(
                attachActivity, bean?.id, bean?.nickname, bean?.head_image,
                bean?.memory_used_slot, bean?.memory_total_slot, MemoryBookSaveCallback(this, memoryBookBar)
            )
        }

        // Permanent memory: bought once with diamonds, then switched on and off
        permanentMemoryEnabled = memoryPermBought == "1"
        // A bought feature that is switched off shows the switch off; toggling it then sends "1"
        // instead of buying, because permanentMemoryEnabled is true.
        getPermanentMemorySwitch(permanentMemorySwitch)?.setChecked(permanentMemoryEnabled && memoryPermStatus == "1", false)
        getPermanentMemorySwitch(permanentMemorySwitch)?.setOnCheckedChangeListener { button, checked ->
            if (!permanentMemoryEnabled) {
                // Not yet bought: the toggle is undone and the purchase dialog opens, hosted by
                // the owner fragment when one was given.
                button.setChecked(false, false)
                BuyMessageDialogUtils.showBuyMessageDialog(
                    requireContext(), owner ?: this, PermanentMemoryBuyCallback(this, permanentMemorySwitch), "9", bean?.id
                )
            } else if (checked) {
                // Turning it on asks for no confirmation and goes straight to the server.
                updatePermanentMemoryStatus(this, "1", button)
            } else {
                // Turning it off asks first; the switch stays on until confirmed.
                button.setChecked(true, false)
                MessageDialog.MessageDialogBuilder(requireContext())
                    .setTitle(getString(R.string.dialog_mind_you))
                    .setMessage(getString(R.string.dialog_mind_you_content))
                    .setListener(PermanentMemoryDialogCallback(this, permanentMemorySwitch))
                    .show()
            }
        }
        // The help text is read from AppConfig at each tap.
        permanentMemoryQuestions.value.setOnClickListener {
            MessageDialog.MessageDialogBuilder(requireContext())
                .setTitle(getString(R.string.dialog_about_memory))
                .setMessage(AppConfig.aboutPermMemory)
                .setMessageGravity(Gravity.START)
                .setConfirmTextAndWidth(getString(R.string.ranking_ok), isSingleButton = true)
                .show()
        }

        // Memory count, more of it bought with diamonds
        getMemoryNumView(memoryNumView)?.text = memoryNum.defaultIfBlank("0")
        // A blank or missing count shows as "0". Purchases are for this chat's id and flagged as
        // group or single; the callback gets the count the panel held when it was built, as text,
        // empty if there was none.
        memoryNumAddView.value.setOnClickListener {
            BuyMemoryDialog.Builder(requireContext())
                .setGoodsId(chatId)
                .setGroup(isGroupChat)
                .setMemoryNumInfo(memoryNum, memoryNumLimit)
                .setCallback(BuyMemoryResultCallback(memoryNum.orEmpty(), this, memoryNumView))
                .show()
        }

        // Background: a preset or an own photo, kept for this chat in Room
        chatBgSettingBar.value.setOnClickListener {
            // Group records get a prefix so a group and a single chat that share an id keep
            // separate backgrounds: chat id 42 gives "group_42" for a group and "42" otherwise.
            val recordId = if (isGroupChat) "group_$chatId" else chatId
            // The preview starts from the chat info's original background and falls back to the
            // AI's.
            ChatBackgroundDialogs.ChatBackgroundSettingDialog(requireContext())
                .setRecordId(recordId)
                .loadImage(chatInfoBean?.bg_image_original.defaultIfBlank(bean?.bg_image_original).orEmpty())
                .show()
        }

        // Background animation: the switch is on while the animation is not closed
        DbHelper.getChatAnimBgCloseAsync(chatId, SwitchBgAnimToggleHandler(switchBgAnim))
        // The switch's starting state is read from the database asynchronously and handed over
        // with the switch. The stored flag is the opposite of the switch, so turning the animation
        // off saves true for "closed".
        getSwitchBgAnim(switchBgAnim)?.setOnCheckedChangeListener { _, checked ->
            DbHelper.updateChatAnimBgCloseAsync(chatId, !checked, BeanIdUpdateHandler(this))
        }

        // Font size
        val textSizeHandler = ChatTextSizeChangeHandler(this, chatTextSizeSettingBar)
        // The bar shows the saved font size through a format string.
        getChatTextSizeSettingBar(chatTextSizeSettingBar)?.setRightText(
            getString(R.string.chat_adjust_font_size_format, AppPrefs.ChatPrefs.chatFontSize.toString())
        )
        chatTextSizeSettingBar.value?.setOnClickListener {
            // A result without a size is passed on as -1.
            ChangeChatFontSizeActivity.start(attachActivity) { size -> textSizeHandler(size ?: -1) }
        }

        // Night mode
        chatNightModeSwitch.value?.setChecked(AppPrefs.ChatPrefs.isChatNightMode, false)
        // Night mode is kept in the chat preferences, not in this chat's record, so it is the same
        // for every chat.
        chatNightModeSwitch.value?.setOnCheckedChangeListener(SwitchCheckedChangeListener())

        // Auto-play of voice: bought with diamonds ("openAutoVoice") before it can be turned on
        getAutoVoiceSwitch(autoPlayAudioSwitch)?.setChecked(AppPrefs.isAutoPlayVoice(), false)
        // Turning auto-play on before it is bought undoes the toggle and opens the purchase
        // dialog; turning it off, or on once it is bought, only saves the preference.
        getAutoVoiceSwitch(autoPlayAudioSwitch)?.setOnCheckedChangeListener { button, checked ->
            if (checked && !AppPrefs.isAutoVoiceEnabled()) {
                button.setChecked(false, false)
                BuyMessageDialogUtils.showBuyMessageDialog(
                    requireContext(), owner ?: this, BuyMessageSuccessCallback(autoPlayAudioSwitch), "7"
                )
            } else {
                AppPrefs.setAutoPlay(checked)
            }
        }
    }

    /**
     * The close listener runs after the base dismissal, whether the panel was closed through the
     * empty area or some other way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseListener?.invoke()
    }
}

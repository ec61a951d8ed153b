/*
 * Runs a screen for transferring VIP to another account. Typing in the search field is debounced,
 * and input of eight or more characters is looked up; a match shows the user's avatar, nickname
 * and code. Confirm sends the transfer. The lookup and the transfer share one lazily created
 * PostRequest. userId holds the id from the latest lookup that still matches the field and is
 * cleared on every edit. initData reads binding, which initView assigns, so it relies on initView
 * having run first.
 */
package com.peldavex.ai.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import app.binding.ActivityViptransferBinding

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.TransferQueryUserAPI
import com.peldavex.ai.http.api.TransferVIPToUserAPI
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.request.PostRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VIPTransferActivity : AppActivity() {
    private lateinit var binding: ActivityViptransferBinding
    /**
     * One request builder is reused for both the lookup and the transfer, and it is created on
     * first use.
     */
    private val easyHttp: PostRequest by lazy { EasyHttp.post(this@VIPTransferActivity) }
    private var searchJob: Job? = null
    /**
     * Holds the account id from the latest matching lookup; an empty value means no lookup result
     * is held.
     */
    private var userId = ""

    override fun getLayoutId() = R.layout.activity_viptransfer

    override fun initData() {
        statusBarConfig
            .statusBarDarkFont(false)
            .statusBarColor(R.color.cr_111827)
            .init()
        binding.labelOne.text = HtmlCompat.fromHtml(AppConfig.transferVipRules, 0)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit cancels the pending delay, so only the last edit after a 500 ms pause
                // runs a lookup; typing "12345678" quickly triggers it once.
                searchJob?.cancel()
                // The id is cleared at once, so a confirm during the delay sends the raw text
                // instead of an id for older input.
                userId = ""
                val str = s?.toString() ?: ""
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    if (isActive) { // 确保协程未被取消再执行回调
                        onDelayedTextChange(str)
                    }
                }
            }
        })
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viptransfer)
        setOnClickListener(R.id.tvBtnConfirm, R.id.backView)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backView -> finish()
            R.id.tvBtnConfirm -> {
                // An empty field stops the transfer before any request is built.
                if (binding.searchInput.text.isNullOrEmpty()) {
                    toastSuccess(getString(R.string.transfer_vip_error))
                    return
                }
                easyHttp
                    .api(TransferVIPToUserAPI().apply {
                        // The looked-up id is preferred, and the typed text is sent as it stands
                        // when no lookup has succeeded.
                        setToUserId(userId.ifEmpty { binding.searchInput.text.toString() })
                    })
                    .request(object : HttpCallbackProxy<HttpData<TransferVIPToUserAPI.Bean>>(this) {
                        override fun onHttpSuccess(result: HttpData<TransferVIPToUserAPI.Bean>) {
                            if (result.isRequestSuccess()) {
                                toastSuccess(getString(R.string.transfer_vip_success))
                                // Clearing the field fires the watcher, which resets userId and,
                                // after the delay, hides the user card.
                                binding.searchInput.setText("")
                            } else {
                                toastSuccess(result.getMessage())
                            }
                        }
                    })
            }

            else -> {}
        }
    }

    private fun onDelayedTextChange(text: String) {
        // Seven characters dim the button and hide the card, while eight or more run the lookup.
        if (text.length >= 8) {
            setConfirmStatus(1)
            // Cancels whatever the shared request object still has in flight before starting the
            // new lookup.
            easyHttp.cancel()
            easyHttp
                .api(TransferQueryUserAPI().apply {
                    // Reads the live field rather than the debounced text, and the check in the
                    // callback drops any mismatch.
                    setAccount(binding.searchInput.text.toString())
                })
                .request(object :
                    HttpCallbackProxy<HttpData<TransferQueryUserAPI.Bean>>(this) {
                    override fun onHttpSuccess(result: HttpData<TransferQueryUserAPI.Bean>) {
                        // Drops a result if the field changed after the lookup began; for example,
                        // a reply for "12345678" is ignored once the field reads "123456789".
                        if (binding.searchInput.text.toString() != text) return
                        if (result.isRequestSuccess()) {
                            binding.containerTwo.visibility = View.VISIBLE
                            val bean = result.getData()
                            GlideImageLoader.loadAvatar(
                                this@VIPTransferActivity,
                                binding.image,
                                bean?.head_image
                            )
                            binding.labelTwo.text = bean?.nickname
                            binding.labelFour.text = bean?.code
                            userId = bean?.id.toString()
                        } else {
                            binding.containerTwo.visibility = View.INVISIBLE
                            userId = ""
                        }
                    }
                })
        } else {
            setConfirmStatus(0)
            binding.containerTwo.visibility = View.INVISIBLE
            userId = ""
        }
    }

    /**
     * An index of 0 gives dimmed colors and any other value gives full colors; only the colors
     * change.
     */
    private fun setConfirmStatus(index: Int) {
        if (index == 0) {
            binding.actionButton.setTextColor(getColor(R.color.white50))
            binding.actionButton.setBackgroundColor(getColor(R.color.cr_809753ff))
        } else {
            binding.actionButton.setTextColor(getColor(R.color.white))
            binding.actionButton.setBackgroundColor(getColor(R.color.cr_ff9753ff))

        }
    }
}

/*
 * Lets the user edit an AI character's nickname, free-text setting and gender, and returns them to
 * the caller as a UserSelfSetting. A caller goes through start, which passes an optional bean to
 * prefill the form and registers a ResultForwarder with the hosting AttachActivity. initData
 * copies that bean into the fields, initEdit caps text lengths and keeps the counters current, and
 * confirm packs the fields into a new bean, sets RESULT_OK and finishes. ResultForwarder then
 * turns the returned intent into onSettingSaved or onCancel on the listener. Gender travels as the
 * strings "1", "2" and "3" in both directions.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.PlotInfoApi.UserSelfSetting
import com.peldavex.ai.other.ThrottleHelper

import app.dialog.AttachActivity

/**
 * ai角色设定
 */
class GroupCreateAiSettingsActivity : AppActivity() {

    companion object {

        /**
         * Input and output use different keys, so a result only counts as saved when the bean sits
         * under the output key.
         */
        private const val INTENT_KEY_IN_BEAN: String = "bean"
        private const val INTENT_KEY_OUT_BEAN: String = "bean_out"

        fun start(
            context: AttachActivity?,
            bean: UserSelfSetting? = null,
            listener: ResultListener?
        ) {
            // A null host is ignored, so the listener is never called in that case.
            if (context == null) return
            val intent = Intent(context, GroupCreateAiSettingsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_BEAN, bean)
            context.startActivityForResult(intent, ResultForwarder(listener))
        }

        private class ResultForwarder(
            private val listener: ResultListener?,
        ) : AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // With no listener the result is dropped without being read.
                val listener = listener ?: return
                val bean =
                    data?.getParcelableExtra<UserSelfSetting>(INTENT_KEY_OUT_BEAN) ?: kotlin.run {
                        listener.onCancel()
                        return
                    }
                when (resultCode) {
                    RESULT_OK -> {
                        listener.onSettingSaved(bean)
                    }

                    else -> {
                        listener.onCancel()
                    }
                }

            }
        }
    }
    /**
     * onCancel has an empty default, so implementers only need onSettingSaved.
     */
    interface ResultListener {
        fun onSettingSaved(setting: UserSelfSetting?)
        fun onCancel() = Unit
    }

    /**
     * Each view is found on first access and then cached; the types are nullable, so a missing id
     * gives null and every use goes through safe calls.
     */
    private val rgSex: RadioGroup? by lazy { findViewById(R.id.rg_sex) }
    private val rbSexMan: AppCompatRadioButton? by lazy { findViewById(R.id.rb_sex_man) }
    private val rbSexWoman: AppCompatRadioButton? by lazy { findViewById(R.id.rb_sex_woman) }
    private val rbSexOther: AppCompatRadioButton? by lazy { findViewById(R.id.rb_sex_other) }
    private val edtName: EditText? by lazy { findViewById(R.id.edt_name) }
    private val edtSetting: EditText? by lazy { findViewById(R.id.edt_setting) }
    private val tvNameNum: TextView? by lazy { findViewById(R.id.tv_name_num) }
    private val tvSettingNum: TextView? by lazy { findViewById(R.id.tv_setting_num) }
    private val tvSettingNumMax: TextView? by lazy { findViewById(R.id.tv_setting_num_max) }

    override fun getLayoutId(): Int = R.layout.group_create_ai_settings_activity
    override fun initView() {
        // Only the confirm button is routed to onClick.
        setOnClickListener(R.id.tv_btn_confirm)

        initEdit()
    }

    override fun initData() {
        // Prefills from the bean; with no bean the form keeps its layout defaults.
        val bean = getParcelable<UserSelfSetting>(INTENT_KEY_IN_BEAN)
        if (bean != null) {
            if (edtName != null) {
                edtName?.setText(bean.nickname ?: "")
            }
            if (edtSetting != null) {
                edtSetting?.setText(bean.setting ?: "")
            }

            // A null or unknown gender leaves the radio buttons as the layout set them.
            setSex(bean.gender)
        }
    }

    override fun isDispatchTouchEventEnabled(): Boolean = !super.isDispatchTouchEventEnabled()

    override fun onClick(view: View) {
        // Quick repeat taps on the same view are dropped, so one double tap cannot run confirm
        // twice.
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        when (view.id) {
            R.id.tv_btn_confirm -> {
                confirm()
            }
        }
    }

    private fun confirm() {
        // Maps the checked button to a gender code; if none is checked the code falls back to "2",
        // the same as the woman button.
        val sex = if (rbSexMan?.isChecked == true) {
            "1"
        } else if (rbSexWoman?.isChecked == true) {
            "2"
        } else if (rbSexOther?.isChecked == true) {
            "3"
        } else {
            "2"
        }
        // A fresh bean is built, so fields of the input bean other than nickname, setting and
        // gender are not carried into the result.
        val bean = UserSelfSetting();
        bean.nickname = edtName?.text?.toString()
        bean.setting = edtSetting?.text?.toString()
        bean.gender = sex

        val intent = Intent()
        intent.putExtra(INTENT_KEY_OUT_BEAN, bean)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initEdit() {
        edtName?.let { edit ->
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let { text ->
                        tvNameNum?.text = text.length.toString()
                        // Names are capped at 20 characters. Example: pasting 25 characters first
                        // shows 25, then setText truncates to 20, which re-enters afterTextChanged
                        // with length 20; the counter ends at 20 and the length check stops
                        // further recursion. setSelection moves the cursor to the end.
                        val max = 20
                        if (text.length > max) {
                            edit.setText(text.subSequence(0, max))
                            edit.setSelection(max)
                        }
                    }
                }
            })
        }
        edtSetting?.let { edit ->
            val max: Int = 500
            // Only the setting field shows its limit next to the counter, as "/500".
            tvSettingNumMax?.text = "/${max}"
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let { text ->
                        tvSettingNum?.text = text.length.toString()
                        // Same truncation as the name field, using the 500 cap captured from the
                        // enclosing let.
                        if (text.length > max) {
                            edit.setText(text.subSequence(0, max))
                            edit.setSelection(max)
                        }
                    }
                }
            })
        }
    }

    private fun setSex(sex: String?) {
        // Each branch sets all three buttons explicitly, so any previous selection is cleared
        // whatever it was.
        when (sex) {
            "1" -> {
                rbSexMan?.isChecked = true;
                rbSexWoman?.isChecked = false
                rbSexOther?.isChecked = false
            }

            "2" -> {
                rbSexMan?.isChecked = false;
                rbSexWoman?.isChecked = true
                rbSexOther?.isChecked = false
            }

            "3" -> {
                rbSexMan?.isChecked = false;
                rbSexWoman?.isChecked = false
                rbSexOther?.isChecked = true
            }

            else -> {
            }
        }
    }
}

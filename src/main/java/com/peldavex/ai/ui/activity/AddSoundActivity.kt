/*
 * Hosts two AddSoundFragment instances behind a two-tab header, one for model "1" and one for
 * model "3", and returns an edited AddSoundBean to the caller. initData uses the incoming bean's
 * timberModel to decide which fragment receives that bean. switchTab then styles the header and,
 * through handleSoundLibrarySelection and switchToModel, updates model and swaps the visible
 * fragment. The model field is shared state: toSetResult checks weights only while it is "1".
 * Callers use start, which launches the activity for a result and routes the reply to an
 * OnResultListener through ResultCallback.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.ui.fragment.AddSoundFragment
import com.peldavex.ai.ui.popup.MenuPopup
import app.dialog.AttachActivity
import util.ColorUtils
import com.peldavex.ai.util.audio.PlaybackManager

class AddSoundActivity : AppActivity() {

    /**
     * Both fragments are created once in initData and kept for the activity's lifetime, only shown
     * or hidden afterwards; currentFragment tracks the visible one.
     */
    private var fragment1: AddSoundFragment? = null
    private var fragment2: AddSoundFragment? = null
    private var currentFragment: Fragment? = null
    private val tvTabTitle by lazy {findViewById<TextView>(R.id.tvTabTitle)}
    private val tvTabTitle2 by lazy {findViewById<TextView>(R.id.tvTabTitle2)}
    private val vTabLine by lazy{ findViewById<View>(R.id.vTabLine)}
    private val vTabLine2 by lazy{ findViewById<View>(R.id.vTabLine2)}
    /**
     * Model of the tab currently shown; switchToModel writes it and checkTimberWeightsSum reads
     * it.
     */
    private var model="3"

    /**
     * getDimension returns pixels, so these sizes are applied with COMPLEX_UNIT_PX to avoid
     * scaling them a second time.
     */
    private val mDefaultTextSize: Int by lazy {resources.getDimension(R.dimen.sp_16).toInt()}
    private val mSelectedTextSize: Int by lazy {resources.getDimension(R.dimen.sp_20).toInt()}

    override fun getLayoutId(): Int {
        return R.layout.add_sound_activity
    }

    override fun initView() {
        setOnClickListener(R.id.llBtnTab, R.id.llBtnTab2)
    }

    override fun initData() {
        val data = getString(INTENT_KEY_IN_ID)
        val bean = getParcelable<AddSoundBean>(INTENT_KEY_IN_DATA)

        model = bean?.timberModel.defaultIfBlank("3") ?: ""
        // Only the fragment matching the model gets the incoming bean: model "1" gives fragment1
        // the bean with "1" and fragment2 null with "3", and any other model reverses this.
        val configs = if (model=="1") FragmentConfig(data, bean, "1") to FragmentConfig(data, null, "3")
        else FragmentConfig(data, null, "1") to FragmentConfig(data, bean, "3")

        fragment1 = AddSoundFragment.newInstance(configs.first.id, configs.first.data, configs.first.model)
        fragment2 = AddSoundFragment.newInstance(configs.second.id, configs.second.data, configs.second.model)
        // switchTab changes model, so the target is chosen before it
        val targetFragment = if(model=="1") fragment1 else fragment2
        // switchTab already reaches switchFragment through switchToModel, so the call after it
        // finds the target current and returns early.
        switchTab(if(model=="1") 0 else 1)
        switchFragment(targetFragment)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnTab -> {
                switchTab(0)
            }
            R.id.llBtnTab2 -> {
                switchTab(1)
            }
        }
    }

    /**
     * Adds the target the first time it is shown and hides the previous one; later switches only
     * hide and show, so each fragment keeps its state. When the target is already current it
     * returns without stopping playback; otherwise playback is stopped after the commit.
     */
    private fun switchFragment(targetFragment: Fragment?) {
        if (currentFragment == targetFragment) return

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        if (targetFragment!=null && !targetFragment.isAdded) {
            currentFragment?.let {
                fragmentTransaction.hide(it)
            }

            fragmentTransaction.add(R.id.fragmentContainer, targetFragment)

        } else {
            // 显示要展示的Fragment并隐藏已经显示着的Fragment
            fragmentTransaction.hide(currentFragment!!).show(targetFragment!!)

        }

        fragmentTransaction.commit()
        currentFragment = targetFragment
        PlaybackManager.getInstance().stop()
    }

    /**
     * Position 0 highlights the first title and any other position the second: bold, darker color,
     * larger size and a visible underline, with the other tab reset. It then switches model and
     * fragment.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                tvTabTitle?.setTextColor(ColorUtils.getColor(this, R.color.cr_111827))
                tvTabTitle?.setTypeface(null, Typeface.BOLD)
                vTabLine?.visibility = View.VISIBLE
                vTabLine2?.visibility = View.INVISIBLE
                tvTabTitle2?.setTextColor(ColorUtils.getColor(this, R.color.cr_1f2937))
                tvTabTitle2?.setTypeface(null, Typeface.NORMAL)
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedTextSize.toFloat())
                tvTabTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize.toFloat())
            }

            else -> {
                tvTabTitle2?.setTextColor(ColorUtils.getColor(this, R.color.cr_111827))
                tvTabTitle2?.setTypeface(null, Typeface.BOLD)
                vTabLine2?.visibility = View.VISIBLE
                vTabLine?.visibility = View.INVISIBLE
                tvTabTitle?.setTextColor(ColorUtils.getColor(this, R.color.cr_1f2937))
                tvTabTitle?.setTypeface(null, Typeface.NORMAL)
                tvTabTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedTextSize.toFloat())
                tvTabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize.toFloat())

            }
        }
        handleSoundLibrarySelection(position, "")
    }

    /**
     * Only positions 0 and 1 map to a model; any other position restyles the header but leaves
     * model and fragment unchanged.
     */
    private fun handleSoundLibrarySelection(position: Int, selected: String) {
        when (position) {
            0 -> switchToModel("1", fragment1)
            1 -> switchToModel("3", fragment2)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        PlaybackManager.getInstance().stop()
    }

    override fun onPause() {
        // Playback is stopped before the superclass pause runs.
        PlaybackManager.getInstance().stop()
        super.onPause()
    }

    private fun switchToModel(newModel: String, fragment: AddSoundFragment?) {
        model = newModel
        switchFragment(fragment)
    }

    /**
     * Called with the bean to return; if validation fails it only shows a toast and the activity
     * stays open.
     */
    fun toSetResult(bean: AddSoundBean?) {
        if(!checkTimberWeightsSum(bean)) {
            toast(getString(R.string.create_add_sound_toast))
        }else {
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_DATA,bean))
            finish()
        }
    }

    /**
     * For model "1" the weights list must be non-empty and the leading integers of its weights
     * must sum to exactly 100, so "60" and "40" pass while "60" and "30", or an empty or null
     * list, fail; every other model passes.
     */
    private fun checkTimberWeightsSum(bean:AddSoundBean?): Boolean {
        if(model=="1") {
            bean?.timberWeights?.takeIf { it.isNotEmpty() }?.let {sound->
                val totalWeight = sound.sumOf { parseLeadingIntOrDefault(it.weight) }

                return totalWeight==100
            }
            return false
        }
        return true
    }

    /**
     * Builds a menu entry that shows the tick icon only when current equals the resolved label,
     * and icon 0 otherwise.
     */
    private fun createMenuItem(current: String, labelRes: Int): MenuPopup.Info {
        val label = getString(labelRes)
        return MenuPopup.Info(
            if (current == label) R.drawable.create_voice_choice_tick_icon else 0,
            label
        )
    }

    private fun showSoundLibraryMenu(anchor: View?) {
    }

    interface OnResultListener {

        fun onResult(bean: AddSoundBean?)

        fun onCancel() {}
    }

    /**
     * With a null listener the reply is ignored; missing data counts as a cancel even with
     * RESULT_OK; with data, RESULT_OK passes on the parcelable bean, which may be null, and any
     * other code cancels.
     */
    class ResultCallback(private val listener: OnResultListener?) : AttachActivity.ResultListener {

        override fun onActivityResult(resultCode: Int, data: Intent?) {
            if (listener == null) {
                return
            }

            if (data == null) {
                listener.onCancel()
                return
            }

            val bean: AddSoundBean? = data.getParcelableExtra(INTENT_KEY_OUT_DATA)
            if (resultCode == RESULT_OK) {
                // 返回的数据
                listener.onResult(bean)
            } else {
                listener.onCancel()
            }
        }
    }

    companion object {

        private const val INTENT_KEY_IN_ID = ""
        private const val INTENT_KEY_IN_DATA = "data_in"
        private const val INTENT_KEY_OUT_DATA = "data_out"

        /**
         * listener has no default and follows defaulted parameters, so callers that omit id or
         * data must pass it by name.
         */
        fun start(
            activity: AttachActivity,

            id:String? = null,
            data: AddSoundBean? = null,
            listener: OnResultListener?
        ) {
            val intent = Intent(activity, AddSoundActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_DATA, data)
            activity.startActivityForResult(intent, ResultCallback(listener))
        }
    }
}

package com.peldavex.ai.ui.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.agtechltd.tofai.R
import com.hjq.shape.layout.ShapeFrameLayout
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.fragment.SquareListFragment

/**
 * Square search, opened from SquareFragment: a search box over a SquareListFragment in search mode,
 * which sends square/list with the keyword and loads nothing while the keyword is empty.
 */
class SearchActivity : AppActivity() {

    private val edtSearch: EditText? by lazy { findViewById(R.id.edtSearch) }
    private val sflBtnSearch: ShapeFrameLayout? by lazy { findViewById(R.id.sflBtnSearch) }
    private val tvBtnCancel: TextView? by lazy { findViewById(R.id.tvBtnCancel) }

    private val listFragment: SquareListFragment by lazy {
        SquareListFragment.newInstance(null, SquareListFragment.INTENT_KEY_IN_FROM_SEARCH)
    }

    override fun getLayoutId(): Int = R.layout.search_activity

    override fun initView() {
        setOnClickListener(sflBtnSearch, tvBtnCancel)
        edtSearch?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                search()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, listFragment)
            .commitAllowingStateLoss()
    }

    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) return
        when (view) {
            sflBtnSearch -> search()
            tvBtnCancel -> finish()
        }
    }

    private fun search() {
        hideKeyboard(edtSearch)
        listFragment.refresh(edtSearch?.text?.toString()?.trim().orEmpty())
    }
}

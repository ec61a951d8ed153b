/*
 * Fragment that returns layout id 0 and does nothing in initView or initData.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment

class EmptyFragment : AppFragment<AppActivity>() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {

    }

    override fun initData() {

    }
}

package com.peldavex.ai.extendedfunction

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment 替换扩展函数
 * @param containerId 容器视图ID
 * @param fragment 要显示的Fragment
 * @param addToBackStack 是否添加到返回栈（默认true）
 */
fun FragmentManager.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = true
) {
    this.beginTransaction().apply {
        replace(containerId, fragment)
        if (addToBackStack) {
            // With a null name, one back press pops this whole transaction.
            addToBackStack(null)
        }
    }.commit()
}

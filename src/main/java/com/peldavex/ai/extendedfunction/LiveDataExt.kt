package com.peldavex.ai.extendedfunction

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveData 单次观察扩展
 * @param owner LifecycleOwner
 * @param observer 观察回调（仅触发一次）
 */
fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // A value the LiveData already holds is delivered once the owner is active. After the first
    // value the observer is removed and later changes are ignored.
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer(value) // 触发回调
            removeObserver(this) // 立即移除观察者
        }
    })
}

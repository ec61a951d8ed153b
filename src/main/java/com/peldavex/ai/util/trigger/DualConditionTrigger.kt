/*
 * Runs a callback once when two boolean conditions turn true together, with collection tied to a
 * ViewModel's coroutine scope. Callers set the conditions through the setters, and each registered
 * listener collects the two combined states. A listener runs its action on the first true result
 * it sees. All listeners share one triggered flag, so after any one of them fires, none fire again
 * until reset clears the flag.
 */
package com.peldavex.ai.util.trigger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 双条件同时触发的通用触发器
 *
 * @param viewModel 用于管理生命周期的ViewModel
 */
class DualConditionTrigger(private val viewModel: ViewModel) {
    // 第一个条件状态
    private val firstCondition = MutableStateFlow(false)

    // 第二个条件状态
    private val secondCondition = MutableStateFlow(false)

    // 组合后的触发信号
    private val triggerSignal: Flow<Boolean> = combine(
        firstCondition,
        secondCondition
    ) { first, second ->
        first && second  // 当两个状态都为true时触发
    }.distinctUntilChanged()  // 仅在触发结果变化时通知

    // 是否已经触发过一次
    private var triggered = false

    /**
     * 注册只触发一次的监听事件
     *
     * @param action 触发时要执行的操作
     */
    fun onTriggerOnce(action: () -> Unit) {
        // The collector runs until the ViewModel is cleared and keeps running after its action
        // fires, so a later reset lets it fire again.
        viewModel.viewModelScope.launch {
            // combine emits the current pair at once, so if both conditions are already true the
            // action runs right away.
            triggerSignal.collect { shouldTrigger ->
                if (shouldTrigger && !triggered) {
                    triggered = true
                    action()
                }
            }
        }
    }

    /**
     * 注册只触发一次的监听事件，带自定义条件
     *
     * @param customCondition 自定义条件组合方式
     * @param action 触发时要执行的操作
     */
    fun onTriggerOnce(
        customCondition: (Boolean, Boolean) -> Boolean,
        action: () -> Unit
    ) {
        viewModel.viewModelScope.launch {
            // Each call builds its own flow; for example, customCondition { a, b -> a || b } fires
            // as soon as either condition turns true.
            combine(firstCondition, secondCondition) { first, second ->
                customCondition(first, second)
            }.distinctUntilChanged()
                .collect { shouldTrigger ->
                    if (shouldTrigger && !triggered) {
                        triggered = true
                        action()
                    }
                }
        }
    }

    /**
     * 重置触发器状态
     */
    fun reset() {
        firstCondition.value = false
        secondCondition.value = false
        triggered = false
    }

    /**
     * 设置第一个条件状态
     */
    fun setFirstCondition(value: Boolean) {
        firstCondition.value = value
    }

    /**
     * 设置第二个条件状态
     */
    fun setSecondCondition(value: Boolean) {
        secondCondition.value = value
    }
}

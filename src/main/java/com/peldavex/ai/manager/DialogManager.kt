/*
 * Queues dialogs per lifecycle owner so only one is shown at a time. getInstance keeps one manager
 * per owner in a shared map. Each shown dialog gets this manager as its dismiss listener, so
 * closing it shows the next waiting dialog. ON_DESTROY drops the manager from the map, stops
 * observing and clears the queue.
 */
package com.peldavex.ai.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog.BaseDialog

/**
 * 管理多个dialog的显示
 */
class DialogManager private constructor(
    lifecycleOwner: LifecycleOwner,
) : LifecycleEventObserver, BaseDialog.OnDismissListener {
    /**
     * Dialogs in arrival order; index 0 is the one expected to be on screen.
     */
    private val dialogQueue = mutableListOf<BaseDialog>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDismiss(dialog: BaseDialog?) {
        dialog?.removeOnDismissListener(this)
        dialogQueue.remove(dialog)
        // The first queued dialog not already showing is the next one shown; the rest keep
        // waiting.
        for (item in dialogQueue) {
            if (!item.isShowing) {
                item.addOnDismissListener(this)
                item.show()
                break
            }
        }
    }

    fun showDialog(dialog: BaseDialog) {
        if (dialog.isShowing) {
            throw IllegalStateException("are you ok?")
        }
        dialogQueue.add(dialog)
        val top = dialogQueue[0]
        if (!top.isShowing) {
            top.addOnDismissListener(this)
            top.show()
        }
    }

    fun dismissAll() {
        if (dialogQueue.isEmpty()) {
            return
        }
        val top = dialogQueue[0]
        if (top.isShowing) {
            // The listener is removed before dismissing so onDismiss does not pop the queue and
            // show the next dialog while everything is being cleared.
            top.removeOnDismissListener(this)
            top.dismiss()
        }
        dialogQueue.clear()
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            managers.remove(lifecycleOwner)
            lifecycleOwner.lifecycle.removeObserver(this)
            dismissAll()
        }
    }

    companion object {
        private val managers = hashMapOf<LifecycleOwner, DialogManager>()

        fun getInstance(lifecycleOwner: LifecycleOwner): DialogManager {
            var manager = managers[lifecycleOwner]
            if (manager == null) {
                manager = DialogManager(lifecycleOwner)
                managers[lifecycleOwner] = manager
            }
            return manager
        }

    }
}

/*
 * Handles the settings dialog's buttons: confirm opens the XXPermissions permission page for the
 * stored list in the stored activity, and cancel keeps the default behavior.
 */
package com.peldavex.ai.other

import android.app.Activity
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.permissions.XXPermissions
import app.dialog.BaseDialog

class PermissionSettingsCallback(val activity: Activity, val permissions: List<String>) : MessageDialog.ButtonClickListener {
    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(dialog: BaseDialog?) {
        XXPermissions.startPermissionActivity(activity, permissions)
    }
}

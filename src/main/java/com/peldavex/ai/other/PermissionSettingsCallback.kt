package com.peldavex.ai.other

import android.app.Activity
import com.peldavex.ai.common.dialog.CommonDialog
import com.hjq.permissions.XXPermissions
import app.dialog.BaseDialog

class PermissionSettingsCallback(val activity: Activity, val permissions: List<String>) : CommonDialog.ActionListener {
    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }

    /**
     * Confirming opens the permission settings for the same permissions that were denied.
     */
    override fun onConfirm(dialog: BaseDialog?) {
        XXPermissions.startPermissionActivity(activity, permissions)
    }
}

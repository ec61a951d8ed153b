/*
 * A base permission callback that handles denial: a permanent denial opens a non-cancellable
 * dialog naming the denied permission groups and leading to the system settings page, while an
 * ordinary denial shows a toast. Subclasses supply the rest of the callback. The dialog text is
 * built by mapping each permission string to a localized group label, dropping duplicates and
 * unknown strings, and joining the labels.
 */
package com.peldavex.ai.other

import android.content.Context
import android.os.Build
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.Toaster

abstract class PermissionCallback : OnPermissionCallback {

    /**
     * 构建被拒绝权限的提示文案
     */
    private fun buildDeniedMessage(context: Context, permissions: List<String>): String {
        // An empty list has no names to show, so the generic failure text is used.
        if (permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }
        // Labels keep first-seen order, and several permissions share one label; for example,
        // READ_ and WRITE_EXTERNAL_STORAGE add the storage label only once.
        val permissionNames = mutableListOf<String>()
        for (permission in permissions) {
            // Location entries use the general location label whenever fine or coarse location is
            // in the list, and the background label only when those two are absent. Call-log
            // permissions get their own label from API 29 (Q) and the phone label before that.
            // Unlisted strings are skipped by continue.
            val name = when (permission) {
                "android.permission.NOTIFICATION_SERVICE" -> context.getString(R.string.common_permission_notification)
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" -> context.getString(R.string.common_permission_storage)
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION" -> if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) context.getString(R.string.common_permission_location) else context.getString(R.string.common_permission_location_background)
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_NUMBERS", "android.permission.ANSWER_PHONE_CALLS", "android.permission.USE_SIP", "com.android.voicemail.permission.ADD_VOICEMAIL" -> context.getString(R.string.common_permission_phone)
                "android.permission.CAMERA" -> context.getString(R.string.common_permission_camera)
                "android.permission.RECORD_AUDIO" -> context.getString(R.string.common_permission_microphone)
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS" -> context.getString(R.string.common_permission_contacts)
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> context.getString(R.string.common_permission_calendar)
                "android.permission.ACTIVITY_RECOGNITION" -> context.getString(R.string.common_permission_activity_recognition)
                "android.permission.BODY_SENSORS" -> context.getString(R.string.common_permission_sensors)
                "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS" -> context.getString(R.string.common_permission_sms)
                "android.permission.REQUEST_INSTALL_PACKAGES" -> context.getString(R.string.common_permission_install)
                "android.permission.SYSTEM_ALERT_WINDOW" -> context.getString(R.string.common_permission_window)
                "android.permission.WRITE_SETTINGS" -> context.getString(R.string.common_permission_setting)
                "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.PROCESS_OUTGOING_CALLS" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getString(R.string.common_permission_call_log) else context.getString(R.string.common_permission_phone)
                else -> continue
            }
            if (!permissionNames.contains(name)) {
                permissionNames.add(name)
            }
        }

        // If no permission was recognized, this falls back to the same generic text as an empty
        // list.
        return if (permissionNames.isNotEmpty()) {
            // Names are joined with the ideographic comma, so camera and microphone become
            // "camera、microphone"; a trailing space is added before the string is formatted into
            // the message.
            val joined = buildString {
                permissionNames.forEach { name ->
                    if (isNotEmpty()) append("\u3001")
                    append(name)
                }
            }
            context.getString(R.string.common_permission_fail_3, "$joined ")
        } else {
            context.getString(R.string.common_permission_fail_2)
        }
    }

    /**
     * 显示跳转系统授权页面的弹窗
     */
    private fun showSettingsDialog(permissions: List<String>) {
        // The dialog needs a live window, so this uses the current foreground activity and does
        // nothing if there is none or it is finishing or destroyed.
        val activity = AppContextHolder.get().currentActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // The confirm button is handled by PermissionSettingsCallback, which opens the permission
        // page for this same list.
        MessageDialog.MessageDialogBuilder(activity)
            .setTitleResId(R.string.common_permission_alert)
            .setMessage(buildDeniedMessage(activity, permissions))
            .setConfirmTextResId(R.string.common_permission_goto)
            .setCancelText(null)
            .setCancelable(false)
            .setListener(PermissionSettingsCallback(activity, permissions))
            .show()
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        // When never is true, the settings dialog replaces the toast.
        if (never) {
            showSettingsDialog(permissions)
            return
        }
        // Background location denied on its own gets a dedicated message; any other list,
        // including background location together with others, gets the generic one.
        val permission: Int = if (permissions.size == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION" == permissions[0]) {
            R.string.common_permission_fail_4
        } else {
            R.string.common_permission_fail_1
        }
        Toaster.show(permission)
    }
}

/*
 * Builds a full-width banner dialog at the top of the screen with a settable title and body for a
 * notification-permission prompt. Width and gravity are set once in init, and setTitle and
 * setContent write straight into the inflated views.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R

class NotificationPermissionDialog {

    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context) {
        private val titleView by lazy { findViewById<TextView>(R.id.tv_title) }
        private val contentView by lazy { findViewById<TextView>(R.id.tv_content) }

        init {
            setContentView(R.layout.notification_permissions_dialog)
            // A banner across the whole screen width, as the layout's root is.
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // Gravity.TOP anchors the window to the top edge instead of the centre.
            setGravity(Gravity.TOP)
        }

        /**
         * Takes effect immediately on the inflated view, so it can be called before or after the
         * dialog is shown.
         */
        fun setTitle(title: CharSequence?): Builder {
            titleView?.text = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            contentView?.text = content
            return this
        }

    }
}

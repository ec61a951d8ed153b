/*
 * Builds an undimmed dialog that appears with the top animation and shows a block of text with a
 * close button. Callers fill it through the chainable setters.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import anim.AnimAction
import app.dialog.BaseDialog
import com.agtechltd.tofai.R

class CommonDetailsDialog {


    class CommonDetailsBuilder(context: Context): BaseDialog.BaseDialogBuilder<CommonDetailsBuilder>(context) {
        val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        val subtitleView by lazy { findViewById<TextView>(R.id.tvLittle) }
        val contentView by lazy { findViewById<TextView>(R.id.tvContent) }

        init {
            setContentView(R.layout.common_details_dialog)
            setDimAmount(0.0f)
            setAnimStyle(AnimAction.TOP)
            setOnClickListener(R.id.ivBtnClose)
            // Lets content longer than the view scroll by dragging inside the TextView.
            contentView?.movementMethod = ScrollingMovementMethod()
        }


        override fun onClick(view: View) {
            when(view.id){
                R.id.ivBtnClose->{
                    dismiss()
                }
            }

        }

        fun setContent(content:CharSequence?):CommonDetailsBuilder{
            contentView?.text = content
            return this
        }

        /**
         * Unlike setContent, this also sets the title and makes both the title and the subtitle
         * visible. The subtitle's text is never set here, so it keeps what the layout gives it.
         */
        fun setContentAndTitle(content:CharSequence?,title:String?):CommonDetailsBuilder{
            contentView?.text = content
            titleView?.text = title
            titleView?.visibility = View.VISIBLE
            subtitleView?.visibility = View.VISIBLE
            return this
        }

    }
}

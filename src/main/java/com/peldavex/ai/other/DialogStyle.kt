/*
 * Subclasses kk.b_2 with overrides that each return a fixed style value: dimension resources
 * converted to pixels, either as Float or as Int by truncation; white and cr_a05cff color state
 * lists; a left-arrow drawable; a transparent ColorDrawable; null drawables; constants; and
 * TextViews created through ik.g_2 or as a plain AppCompatTextView. Every call looks its resource
 * up again from the given context, so values follow that context's density and font scale.
 */
package com.peldavex.ai.other

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R

class DialogStyle : kk.b_2() {
    /**
     * Both A and w return the constant 1 whatever context they receive.
     */
    override fun A(context: Context?): Int {
        return 1
    }

    override fun w(context: Context?): Int {
        return 1
    }

    override fun L(context: Context): TextView {
        return ik.g_2(context)
    }

    override fun M(context: Context): TextView {
        return ik.g_2(context)
    }

    override fun N(context: Context):  TextView {
        return AppCompatTextView(context)
    }

    override fun J(context: Context): Drawable? {
        return null
    }

    override fun b(context: Context): Float {
        // getDimension returns pixels; sp values are scaled by the current font scale as well as
        // density.
        return context.resources.getDimension(R.dimen.sp_17)
    }

    override fun s(context: Context?):  ColorStateList {
        // The context parameter is nullable, but !! makes a null context throw
        // NullPointerException here and in E.
        return ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.white))
    }

    override fun C(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_13)
    }


    override fun a(context: Context):  Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_ic)
    }

    override fun x(context: Context): Int {
        // toInt truncates the pixel value, for example 14dp at density 2.75 gives 38.5 and becomes
        // 38.
        return context.resources.getDimension(R.dimen.dp_14).toInt()
    }

    override fun d(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_24).toInt()
    }

    override fun h(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_15)
    }

    override fun n(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun E(context: Context?): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context!!,
                R.color.cr_a05cff
            )
        )
    }

    override fun o(context: Context?): Boolean {
        return false
    }


    override fun F(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_24).toInt()
    }

    override fun G(context: Context):  Drawable {
        // Returns a real transparent drawable rather than null, unlike J and r.
        return ColorDrawable(ContextCompat.getColor(context,R.color.transparent))
    }

    override fun t(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun r(context: Context): Drawable? {
        return null
    }

    override fun v(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }
    override fun H(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_12).toInt()
    }

}

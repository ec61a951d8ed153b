/*
 * Returns the ImageView with id ivBtnPermanentMemoryQuestions from the given view; the !!
 * assertion throws if it is missing.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import android.widget.ImageView
import com.agtechltd.tofai.R

class PermanentMemoryQuestionsIconFinder(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView {
        return view.findViewById(R.id.ivBtnPermanentMemoryQuestions)!!
    }
}

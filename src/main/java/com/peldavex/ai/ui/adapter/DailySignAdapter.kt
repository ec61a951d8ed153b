/*
 * Renders a month grid of sign-in days, where each cell shows the day of the month and a
 * hidden-by-default mask that carries a reward label or a sign state. For each CalendarDay, bind
 * first resets the cell, then takes the label from the first SignRecord whose date string matches
 * the day, falling back to num. It then hides day numbers outside the month of currentDate and
 * picks the mask styling from signStatus and whether the day is the device's current date.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.SignDateApi
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.view.ShapeTextView
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DailySignAdapter(
    context: Context,
    private val currentDate: Calendar,
    private val num: String,
    private var signRecords: List<SignDateApi.SignRecord> = emptyList()
) : BaseListAdapter<DailySignAdapter.CalendarDay>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * Only signStatus values 1 and 2 make the mask visible; any other value leaves the cell as a
     * plain day number.
     */
    data class CalendarDay(
        val date: Date,
        val signStatus: Int
    )

    inner class ViewHolder : BaseViewHolder2(R.layout.daily_sign_item) {
        val dayText: TextView? by lazy { findViewById<TextView>(R.id.calendarDayText) }
        val maskView: ShapeTextView? by lazy { findViewById<ShapeTextView>(R.id.stvMaskView) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val day = getItem(position)
            val calendar = Calendar.getInstance().apply { time = day.date }
            dayText?.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            maskView?.text = "+$num"
            // The mask is hidden on every bind because cells are reused, and each early return
            // below relies on it staying hidden.
            maskView?.visibility = View.INVISIBLE

            if (signRecords.isNotEmpty()) {
                // Records match only if their date text is exactly this yyyy-MM-dd form, and find
                // takes the first match. For example, a record "2024-03-05" with get_num 10 makes
                // that day's mask read "+10" instead of "+num".
                val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.date)
                val record = signRecords.find { it.date == dateStr }
                record?.let { maskView?.text = "+${it.get_num}" }
            }

            // Only days of the displayed month show their number
            val isCurrentMonth = calendar.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
            if (isCurrentMonth) {
                dayText?.visibility = View.VISIBLE
            } else {
                dayText?.visibility = View.INVISIBLE
            }

            // Year, month and date are all compared against the device clock, so the same day of
            // another month or year is not treated as today.
            val today = Calendar.getInstance()
            val isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DATE) == today.get(Calendar.DATE)

            // Status 1 and 2 style the mask. Any other status returns early and leaves the mask
            // hidden.
            when {
                day.signStatus == 1 -> {
                    maskView?.shapeDrawableBuilder
                        ?.setSolidColor(ContextCompat.getColor(getContext(), R.color.cr_d9c1ff))
                        ?.intoBackground()
                    // A status-1 day outside the displayed month exits here with the mask still
                    // hidden; otherwise it falls through and the mask is shown.
                    if (dayText?.visibility != View.VISIBLE) return
                }

                day.signStatus == 2 -> {
                    // Today's status-2 cell skips the visibility check, so it gets the gradient
                    // mask even when its day number is hidden.
                    if (isToday) {
                        maskView?.shapeDrawableBuilder
                            ?.setSolidGradientColors(
                                ContextCompat.getColor(getContext(), R.color.cr_d9c1ff),
                                ContextCompat.getColor(getContext(), R.color.cr_9347ff)
                            )
                            ?.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                            ?.intoBackground()
                    } else {
                        maskView?.shapeDrawableBuilder
                            ?.setSolidColor(ContextCompat.getColor(getContext(), R.color.cr_c8_55))
                            ?.intoBackground()
                        // For an in-month status-2 day other than today, the day number moves into
                        // the grey mask in place of the reward label, so day 14 shows a mask
                        // reading "14".
                        if (dayText?.visibility != View.VISIBLE) return
                        dayText?.visibility = View.INVISIBLE
                        maskView?.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_999))
                        maskView?.text = dayText?.text?.toString()
                    }
                }

                else -> {
                    return
                }
            }
            // Reached only by status 1 within the month, status 2 today, or status 2 on another
            // in-month day.
            maskView?.visibility = View.VISIBLE

        }
    }
}

/*
 * Shows a Monday-first sign-in calendar for the current month and lets the user sign in for today.
 * initData first sets the month title and builds a grid without sign data. initSignData then
 * fetches the signed dates, the can-sign flag, get_num and sign_records, stores them and rebuilds
 * the grid through setupCalendar. Tapping the confirm button posts a sign-in. On success,
 * onDateClick marks today in signStatusMap, rebuilds the grid and greys the button, whose label
 * then blocks further requests.
 */
package com.peldavex.ai.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.SignDateApi
import com.peldavex.ai.http.api.SignSignInApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.ui.adapter.DailySignAdapter
import com.peldavex.ai.ui.adapter.DailySignAdapter.CalendarDay
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * 每日签到
 */
class DailySignActivity : AppActivity() {
    private val calendarRecyclerView: RecyclerView? by lazy { findViewById(R.id.calendarRecyclerView) }
    private val monthYearText: TextView? by lazy { findViewById(R.id.monthYearText) }
    private val tvBtnConfirm: ShapeTextView? by lazy { findViewById(R.id.tvBtnConfirm) }

    /**
     * Captured once when the activity is created. Its month decides which cells count as the
     * current month, and every cell date built from it carries its time of day.
     */
    private val currentDate = Calendar.getInstance()
    /**
     * Maps yyyy-MM-dd strings to a status. Only 1 (signed) is ever stored, and a missing date
     * reads as 0.
     */
    private val signStatusMap = mutableMapOf<String, Int>()
    /**
     * Cells are looked up with this pattern, so the signed dates (data) only match when they use the
     * same yyyy-MM-dd form.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Passed unchanged to each new DailySignAdapter, and stays "30" when the response has no
     * get_num.
     */
    private var getNum = "30"
    private var signRecords: List<SignDateApi.SignRecord> = emptyList()
    private var calendarAdapter: DailySignAdapter? = null

    /**
     * Builds the grid from the Monday on or before the 1st, padded to whole weeks and to at least
     * 35 cells. A cell's status is 1 when signed, 2 for an unsigned earlier date in the current
     * month, and 0 otherwise.
     */
    private fun getDaysInMonth(calendar: Calendar): List<CalendarDay> {
        val daysList = mutableListOf<CalendarDay>()
        val tempCalendar = calendar.clone() as Calendar
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1)

        val startDayOfWeek = tempCalendar[Calendar.DAY_OF_WEEK] 
        // Converts Calendar's Sunday=1 numbering into the count of days before the 1st in a
        // Monday-first week: a month starting on Sunday gives (1-2+7)%7 = 6, and one starting on
        // Monday gives 0.
        val emptyDays = (startDayOfWeek - 2 + 7) % 7
        tempCalendar.add(Calendar.DAY_OF_MONTH, -emptyDays)

        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val totalDays = emptyDays + maxDay
        val lastDayOfWeek = totalDays % 7
        val padding = if (lastDayOfWeek != 0) 7 - lastDayOfWeek else 0
        // Example: 6 leading days plus 30 days is 36, and 36 % 7 = 1, so 6 cells of padding give
        // 42. A 28-day February starting on Monday gives 28 with no padding and is raised to 35.
        val totalCount = max(totalDays + padding, 35)

        repeat(totalCount) {
            val date = tempCalendar.time
            val dateString = dateFormat.format(date)
            var status = signStatusMap[dateString] ?: 0

            // The month check compares only the MONTH field with currentDate, so leading and
            // trailing cells from adjacent months keep their stored status of 0 or 1.
            if (date.before(Date()) && status != 1 && tempCalendar[Calendar.MONTH] == currentDate[Calendar.MONTH]) {
                status = 2
            }
            daysList.add(CalendarDay(date, status))
            tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return daysList
    }

    private fun initSignData() {
        EasyHttp.get(this)
            .api(SignDateApi())
            .request(object : HttpCallbackProxy<HttpData<SignDateApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<SignDateApi.Bean?>) {
                    if (result.isSuccess()) {
                        result.getData()?.data?.forEach {
                            signStatusMap[it ?: ""] = 1 // 1 = 已签到
                        }

                        // Any able_sign other than 1, including a missing value, shows the button
                        // as already signed.
                        if (result.getData()?.able_sign != 1) {
                            setTvBtnConfirmView()
                        }

                        getNum = result.getData()?.get_num ?: "30"
                        signRecords = result.getData()?.sign_records ?: emptyList()

                        // Rebuilds the grid that initData already built before this response
                        // arrived.
                        setupCalendar()
                    }
                }
            })
    }

    /**
     * Cells outside currentDate's month are ignored. Otherwise the date is marked signed locally
     * without another request, the grid is rebuilt and the button is greyed.
     */
    private fun onDateClick(date: Date) {
        val calendarClick = Calendar.getInstance()
        calendarClick.time = date
        val monthClick = calendarClick[Calendar.MONTH]
        val currentMonth = currentDate[Calendar.MONTH]

        if (monthClick != currentMonth) {
            return
        }

        val dateString = dateFormat.format(date)
        // 设置为已签到状态
        signStatusMap[dateString] = 1
        setupCalendar()
        toastSuccess(getString(R.string.toast_sign_success))
        setTvBtnConfirmView()
    }

    private fun setTvBtnConfirmView() {
        val shapeDrawableBuilder = tvBtnConfirm?.getShapeDrawableBuilder()
        if (shapeDrawableBuilder != null) {
            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.cr_e1))?.intoBackground()
        }
        tvBtnConfirm?.setTextColor(ContextCompat.getColor(this, R.color.cr_999))
        // onClick compares the button text against this label to decide whether to skip the
        // sign-in request.
        tvBtnConfirm?.setText(getString(R.string.sign_daily_signed))
    }

    private fun setupCalendar() {
        val days = getDaysInMonth(currentDate)
        // A new adapter is attached on every rebuild, so it receives the latest getNum and
        // signRecords.
        calendarAdapter = DailySignAdapter(this, currentDate, getNum, signRecords)
        calendarRecyclerView?.setAdapter(calendarAdapter)
        calendarAdapter?.setData(days.toMutableList())
    }

    private fun updateMonthYearText() {
        val sdf = SimpleDateFormat("yyyy MMMM", Locale.getDefault())
        monthYearText?.text = sdf.format(currentDate.time)
    }

    override fun getLayoutId(): Int {
        return R.layout.daily_sign_activity
    }

    override fun initView() {
        setOnClickListener(*intArrayOf(R.id.tvBtnConfirm))
        calendarRecyclerView?.layoutManager = GridLayoutManager(this, 7)
        calendarRecyclerView?.isNestedScrollingEnabled = false
    }

    override fun initData() {
        initSignData()
        updateMonthYearText()
        setupCalendar()
    }

    override fun onRightClick(view: View) {
        MessageDialog.MessageDialogBuilder(this)
            .withDefaults()
            .setTitle(getString(R.string.member_rule))
            .setMessage(AppConfig.getSignRule())
            .setMessageGravity(Gravity.START)
            .setConfirmTextAndWidth(getString(R.string.ranking_ok),true)
            .show()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tvBtnConfirm) {
            // Comparing the label prevents a second sign-in post once the button shows the signed
            // text.
            if (tvBtnConfirm?.text == getString(R.string.sign_daily_signed)) {
                return
            }
            EasyHttp.post(this)
                .api(SignSignInApi())
                .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        if (result.isSuccess()) {
                            // Passes the current time, so the cell marked signed is today's.
                            onDateClick(Date())
                        }
                    }
                })
        }
    }
}

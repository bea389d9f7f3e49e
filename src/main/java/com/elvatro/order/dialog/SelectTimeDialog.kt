/*
 * Shows a full-screen dialog for choosing a date range, either as a preset of 1, 3 or 6 months or
 * as a custom start and end month picked on a year-month wheel, and reports the result through two
 * callbacks. Because this is a singleton object, its fields (the two timestamps, the two formatted
 * date strings and selectType) are shared by every opening and are re-initialised each time
 * openSelectTimeShow runs. Preset buttons go through resetSelectTime, which clears the custom
 * timestamps and lets calculateTime fill both date strings. A custom month picked through
 * slelectTimeDialog goes through resetThreeTime, which clears the preset and lets selectTime fill
 * one of the strings. The confirm button reads the timestamps to choose between the preset path, a
 * custom range, or a toast that keeps the dialog open; when it accepts, it calls onSelectMonth
 * before onSelectTime and then dismisses.
 */
package com.elvatro.order.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.elvatro.common.dialog.dialog.DialogPosition
import com.elvatro.common.dialog.dialog.ShareDialog
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.util.DateUtil
import com.elvatro.common.widget.FontIconView
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 自定义选择时间弹窗
 *
 * 该对象提供选择起止时间的对话框功能，支持选择近1个月、近3个月、近6个月或自定义时间范围
 *
 * 功能特点：
 * 1. 快速选择近1/3/6个月的时间范围
 * 2. 支持自定义起止时间选择
 * 3. 自动计算时间范围并返回格式化时间字符串
 */
object SelectTimeDialog {
    // 当前显示的对话框
    private var dialog: Dialog? = null

    // 起始时间戳（毫秒）
    private var starTime = 0L

    // 结束时间戳（毫秒）
    private var endTime = 0L

    // 起始日期字符串（yyyy-MM-dd HH:mm:ss 格式）
    private var beforeDateStr = ""

    // 结束日期字符串（yyyy-MM-dd HH:mm:ss 格式）
    private var nowDateStr = ""

    // 当前选中的时间类型（1:近1个月, 3:近3个月, 6:近6个月, -1:自定义）
    private var selectType = -1

    // 日期格式化工具：完整格式（yyyy-MM-dd HH:mm:ss）
    private val sdfFull = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 日期格式化工具：年月格式（yyyy-MM）
    private val sdfYM = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    /**
     * 打开选择时间对话框
     * @param activity 宿主Activity
     * @param position 对话框位置
     * @param cancelable 是否可以取消
     * @param selectType 默认选择的时间类型（1:近1个月, 3:近3个月, 6:近6个月）
     * @param selectStarTime 默认的起始时间
     * @param selectEndTime 默认的结束时间
     * @param onSelectTime 选择完成后的回调（返回起始日期和结束日期字符串）
     * @param onSelectMonth 选择完成后的回调（返回选中的月数，-1表示自定义时间）
     */
    fun openSelectTimeShow(
        activity: Activity,
        position: DialogPosition = DialogPosition.BOTTOM_CENTER,
        cancelable: Boolean = true,
        selectType: Int = -1,
        selectStarTime: String = "",
        selectEndTime: String = "",
        onSelectTime: (Pair<String, String>) -> Unit,
        onSelectMonth: (Int) -> Unit
    ) {
        // 关闭其他分享对话框
        ShareDialog.dismiss()
        // 加载对话框布局
        val selectCalendarDialog = LayoutInflater.from(activity).inflate(R.layout.order_select_time_dialog, null)
        // 获取1900年1月1日的日历实例（作为时间选择器可选范围的起点）
        val disableTime = Calendar.getInstance()
        // The picker's lower bound is midnight on the first of January 1900, since month index 0
        // is January; set() leaves milliseconds untouched, so they are cleared on the next line.
        disableTime.set(1900, 0, 1, 0, 0, 0)
        disableTime[Calendar.MILLISECOND] = 0
        // 获取当前时间的日历实例（作为时间选择器可选范围的终点）
        val currentTime = Calendar.getInstance()
        // 创建对话框
        val dialog: Dialog = Dialog(activity).apply {
            // 设置对话框布局
            setContentView(selectCalendarDialog)
            // 设置是否可以取消
            setCancelable(cancelable)
            // Clears the stored reference only if it still points at this dialog, so dismissing an
            // older dialog cannot null out one opened later.
            setOnDismissListener { if (SelectTimeDialog.dialog === it) SelectTimeDialog.dialog = null }
            // 获取对话框的Window对象
            window?.apply {
                // 设置背景为透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 设置对话框的位置
                setGravity(position.gravity)
                // 获取并修改布局参数
                with(attributes) {
                    // 设置宽度为全屏
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // 设置高度为全屏
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    // 设置背景遮罩透明度为0
                    dimAmount = 0f
                    // 应用布局参数
                    setAttributes(this)
                }
            }
        }
        // 如果有默认的时间类型，重置选中时间
        if (selectType != -1) {
            // A preset type highlights its button, clears any custom timestamps and fills both
            // date strings counted back from today, so confirming without further input returns
            // that preset.
            resetSelectTime(selectCalendarDialog, selectType)
        } else if (selectStarTime.isNotEmpty() && selectEndTime.isNotEmpty()) {
            // 如果有默认的起始和结束时间，设置为默认值
            selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime).text =
                DateUtil.formatToYearMonth(selectStarTime)
            // Seeds the custom start; resetThreeTime then drops any preset highlight, sets
            // selectType to -1 and builds beforeDateStr from the first day of the month that
            // selectTime parses from this string with the yyyy-MM pattern.
            starTime = DateUtil.date5TimeStamp(selectStarTime)
            // 重置近*个月
            resetThreeTime(selectCalendarDialog, selectStarTime, true)
            // 设置结束时间
            selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime).text =
                DateUtil.formatToYearMonth(selectEndTime)
            // Seeds the custom end the same way; with both timestamps non-zero, confirming right
            // away takes the custom-range branch.
            this@SelectTimeDialog.endTime = DateUtil.date5TimeStamp(selectEndTime)
            // 重置近*个月
            resetThreeTime(selectCalendarDialog, selectEndTime)
            // 设置起始时间样式为选中状态
            selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime).setTextColor(Color.parseColor("#F40F0F"))
            // Both seeded fields are drawn in the selected style, matching what a manual pick does
            // further down.
            selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime)
                .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
            // 设置结束时间样式为选中状态
            selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime).setTextColor(Color.parseColor("#F40F0F"))
            selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime)
                .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
        } else {
            // With no preset and no seed values, both timestamps and both strings are emptied and
            // no preset button is restyled, so confirming at once reports -1 with a pair of empty
            // strings.
            resetSelectTime(selectCalendarDialog, -1)
        }
        // 设置"近1个月"按钮点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvOne).setOnClickListener {
            // 重置为近1个月
            resetSelectTime(selectCalendarDialog, 1)
        }

        // 设置"近3个月"按钮点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvThree).setOnClickListener {
            // 重置为近3个月
            resetSelectTime(selectCalendarDialog, 3)
        }

        // 设置"近6个月"按钮点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvSix).setOnClickListener {
            // 重置为近6个月
            resetSelectTime(selectCalendarDialog, 6)
        }

        // 设置"起始时间"点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime).setOnClickListener {
            // 显示时间选择器对话框
            slelectTimeDialog(
                activity,
                CalcUtil.getDateLong(CalcUtil.getCurrentDateStr("yyyy-MM"), "yyyy-MM"),
                "开始时间",
                disableTime,
                currentTime,
                false
            ) {
                // 将选择的时间转换为时间戳
                starTime = DateUtil.date5TimeStamp(it)
                // 设置起始时间显示
                selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime).text = it
                // 设置起始时间样式为选中状态
                selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime).setTextColor(Color.parseColor("#F40F0F"))
                selectCalendarDialog.findViewById<TextView>(R.id.tvStartTime)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
                // 重置近*个月
                resetThreeTime(selectCalendarDialog, it, true)
            }
        }

        // 设置"结束时间"点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime).setOnClickListener {
            // 显示时间选择器对话框
            slelectTimeDialog(
                activity,
                CalcUtil.getDateLong(CalcUtil.getCurrentDateStr("yyyy-MM"), "yyyy-MM"),
                "终止时间",
                disableTime,
                currentTime,
                false
            ) {
                // 将选择的时间转换为时间戳
                endTime = DateUtil.date5TimeStamp(it)
                // 设置结束时间显示
                selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime).text = it
                // 设置结束时间样式为选中状态
                selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime).setTextColor(Color.parseColor("#F40F0F"))
                selectCalendarDialog.findViewById<TextView>(R.id.tvEndTime)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
                // 重置近*个月
                resetThreeTime(selectCalendarDialog, it)
            }
        }

        // 设置"重置"按钮点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvRemake).setOnClickListener {
            // 重置近*个月选中状态
            resetThreeTime(selectCalendarDialog, "")
            // 重置时间选择
            resetSelectTime(selectCalendarDialog, -1)
        }

        // 设置"确定"按钮点击事件
        selectCalendarDialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // The branch order matters: two zero timestamps mean the preset path (or nothing
            // chosen) and report the stored selectType, a single zero means a half-filled custom
            // range, and only two non-zero timestamps reach the custom check. For example, after
            // tapping the 3-month button both timestamps are 0, so onSelectMonth gets 3 and
            // onSelectTime gets the two strings calculateTime built.
            when {
                // 如果起始和结束时间都没有设置
                starTime == 0L && endTime == 0L -> {
                    // 返回选中的时间类型
                    onSelectMonth(this@SelectTimeDialog.selectType)
                }

                // 如果只设置了起始时间，没有设置结束时间
                starTime != 0L && endTime == 0L -> {
                    // 提示用户完善时间
                    ToastUtils.showToast(activity, "请完善起止月份")
                    // Returns before onSelectTime and dismiss, so the dialog stays open for the
                    // missing month. onSelectMonth is not called.
                    return@setOnClickListener
                }

                // 如果只设置了结束时间，没有设置起始时间
                starTime == 0L && endTime != 0L -> {
                    // 提示用户完善时间
                    ToastUtils.showToast(activity, "请完善起止月份")
                    // Same rule as above for an end month without a start month: the dialog stays
                    // open and neither callback runs.
                    return@setOnClickListener
                }

                // 自定义时间
                else -> {
                    // Equal timestamps pass, so choosing the same month for both ends yields a
                    // range from its first day to its last day, or to today when it is the current
                    // month.
                    if (starTime > endTime) {
                        ToastUtils.showToast(activity, "起始月份不能晚于终止月份")
                        return@setOnClickListener
                    }
                    // 返回-1表示自定义时间
                    onSelectMonth(-1)
                }
            }
            // 返回起始和结束时间字符串
            onSelectTime(Pair(beforeDateStr, nowDateStr))
            // 关闭对话框
            dialog.dismiss()
        }

        // 设置关闭按钮点击事件
        selectCalendarDialog.findViewById<FontIconView>(R.id.ivClose).setOnClickListener {
            // 关闭对话框
            dialog.dismiss()
        }

        // 设置背景点击事件（点击背景关闭对话框）
        selectCalendarDialog.findViewById<ConstraintLayout>(R.id.clBg).setOnClickListener {
            // 关闭对话框
            dialog.dismiss()
        }

        // 显示对话框
        dialog.show()
        // 保存对话框引用
        this.dialog = dialog
    }
    /**
     * 重置近*个月的选中状态
     * 该函数用于清除近1/3/6个月按钮的选中样式，并根据时间字符串计算起止时间
     *
     * @param dialogView 对话框视图
     * @param ymStr 时间字符串
     * @param isStart 是否为起始时间
     */
    fun resetThreeTime(dialogView: View, ymStr: String, isStart: Boolean = false) {
        // 重置"近1个月"按钮样式为未选中状态
        dialogView.findViewById<TextView>(R.id.tvOne).setTextColor(Color.parseColor("#212121"))
        // A custom month pick unhighlights all three preset buttons, because a custom range and a
        // preset are exclusive; the reset button also reaches here with an empty string, which
        // only restyles the buttons and sets selectType to -1, since selectTime returns early.
        dialogView.findViewById<TextView>(R.id.tvOne)
            .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

        // 重置"近3个月"按钮样式为未选中状态
        dialogView.findViewById<TextView>(R.id.tvThree).setTextColor(Color.parseColor("#212121"))
        dialogView.findViewById<TextView>(R.id.tvThree)
            .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

        // 重置"近6个月"按钮样式为未选中状态
        dialogView.findViewById<TextView>(R.id.tvSix).setTextColor(Color.parseColor("#212121"))
        dialogView.findViewById<TextView>(R.id.tvSix)
            .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

        // 重置时间类型为自定义
        this.selectType = -1
        // 调用时间选择函数
        selectTime(ymStr, isStart)
    }

    /**
     * 根据年月字符串选择时间范围
     *
     * @param ymStr 年月字符串（格式：yyyy-MM）
     * @param isStart 是否为起始时间
     */
    fun selectTime(ymStr: String, isStart: Boolean) {
        // 如果字符串为空，直接返回
        if (TextUtils.isEmpty(ymStr)) return

        // 获取当前时间的日历实例和年月
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added here and for the selected month below so
        // the two compare in the same numbering.
        val currentMonth = currentCalendar[Calendar.MONTH] + 1

        // 获取选择时间的日历实例和年月
        val selectCalendar = Calendar.getInstance()
        // Only a year and a month are read from the string; if parse yields null the current date
        // is used instead.
        selectCalendar.time = sdfYM.parse(ymStr) ?: Date() // 解析时间字符串
        val selectYear = selectCalendar[Calendar.YEAR]
        val selectMonth = selectCalendar[Calendar.MONTH] + 1

        // 如果是起始时间
        if (isStart) {
            // 设置为当月的第一天
            selectCalendar[Calendar.DAY_OF_MONTH] = 1
            // The start is pinned to day 1 at 00:00:00.000 in the default time zone, so picking
            // March gives the first of March at 00:00:00.
            selectCalendar[Calendar.HOUR_OF_DAY] = 0
            selectCalendar[Calendar.MINUTE] = 0
            selectCalendar[Calendar.SECOND] = 0
            selectCalendar[Calendar.MILLISECOND] = 0
            // 格式化为完整时间字符串
            beforeDateStr = sdfFull.format(selectCalendar.time)
        } else { // 如果是结束时间
            // 如果是当前月份，设置为当天零点
            if (selectYear == currentYear && selectMonth == currentMonth) {
                // An end in the current month stops at today's midnight instead of the month's
                // last day; for example, on day 17 of this month the end string is day 17 at
                // 00:00:00.
                zeroTime(currentCalendar)
                nowDateStr = sdfFull.format(currentCalendar.time)
            } else { // 如果不是当前月份，设置为当月的最后一天
                // getActualMaximum follows month length and leap years, so February gives 28 or 29
                // and April gives 30; the time is set to midnight, so the string marks the start
                // of that last day, not its end.
                selectCalendar[Calendar.DAY_OF_MONTH] =
                    selectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 当月的最后一天
                selectCalendar[Calendar.HOUR_OF_DAY] = 0
                selectCalendar[Calendar.MINUTE] = 0
                selectCalendar[Calendar.SECOND] = 0
                selectCalendar[Calendar.MILLISECOND] = 0
                nowDateStr = sdfFull.format(selectCalendar.time)
            }
        }
    }

    /**
     * 将时间设置为当天零点（00:00:00.000）
     *
     * @param calendar 日历实例
     */
    private fun zeroTime(calendar: Calendar) {
        // Mutates the given calendar in place and keeps its date; only the time-of-day fields are
        // cleared.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }


    /**
     * 重置时间选择
     * 该函数用于重置对话框中的时间选择状态，并根据选择的时间类型计算起止时间
     *
     * @param dialogView 对话框视图
     * @param selectType 时间类型
     */
    fun resetSelectTime(dialogView: View, selectType: Int) {
        // The type is stored before styling so the confirm button's both-zero branch can report
        // it; resetThreeTime overwrites it with -1 when a custom month is picked afterwards.
        this.selectType = selectType
        // 根据类型设置时间选择样式
        when (selectType) {
            // Each preset branch highlights its own button and unhighlights the other two; -1 or
            // any other value matches no branch and leaves the preset buttons as they are.
            1 -> {
                // 选中"近1个月"
                dialogView.findViewById<TextView>(R.id.tvOne).setTextColor(Color.parseColor("#F40F0F"))
                dialogView.findViewById<TextView>(R.id.tvOne)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)

                // 重置"近3个月"样式为未选中
                dialogView.findViewById<TextView>(R.id.tvThree).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvThree)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

                // 重置"近6个月"样式为未选中
                dialogView.findViewById<TextView>(R.id.tvSix).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvSix)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)
            }
            3 -> {
                // 选中"近3个月"
                dialogView.findViewById<TextView>(R.id.tvOne).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvOne)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

                dialogView.findViewById<TextView>(R.id.tvThree).setTextColor(Color.parseColor("#F40F0F"))
                dialogView.findViewById<TextView>(R.id.tvThree)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)

                dialogView.findViewById<TextView>(R.id.tvSix).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvSix)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)
            }
            6 -> {
                // 选中"近6个月"
                dialogView.findViewById<TextView>(R.id.tvOne).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvOne)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

                dialogView.findViewById<TextView>(R.id.tvThree).setTextColor(Color.parseColor("#212121"))
                dialogView.findViewById<TextView>(R.id.tvThree)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

                dialogView.findViewById<TextView>(R.id.tvSix).setTextColor(Color.parseColor("#F40F0F"))
                dialogView.findViewById<TextView>(R.id.tvSix)
                    .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_1af40f0f_stroke_66f4040f)
            }
        }
        // 重置起始时间显示及样式
        dialogView.findViewById<TextView>(R.id.tvStartTime).text = ""
        // Both custom fields are emptied and show their hints in the unselected style, because a
        // preset and a custom range cannot both be active.
        dialogView.findViewById<TextView>(R.id.tvStartTime).hint = "起始时间"
        dialogView.findViewById<TextView>(R.id.tvStartTime).setTextColor(Color.parseColor("#212121"))
        dialogView.findViewById<TextView>(R.id.tvStartTime)
            .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)

        // 重置结束时间显示及样式
        dialogView.findViewById<TextView>(R.id.tvEndTime).text = ""
        dialogView.findViewById<TextView>(R.id.tvEndTime).hint = "终止时间"
        dialogView.findViewById<TextView>(R.id.tvEndTime).setTextColor(Color.parseColor("#212121"))
        dialogView.findViewById<TextView>(R.id.tvEndTime)
            .setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_f5f5f5)
        // Zeroed timestamps route the confirm button to the preset branch; the strings are cleared
        // so that a -1 type, which calculateTime skips, leaves them empty rather than holding
        // values from an earlier selection or opening.
        this.starTime = 0L
        this.endTime = 0L
        this.beforeDateStr = ""
        this.nowDateStr = ""
        // 计算起止时间
        calculateTime(selectType)
    }

    /**
     * 计算起止时间
     *
     * @param selectType 时间类型
     */
    fun calculateTime(selectType: Int) {
        // 如果类型为-1，表示自定义时间，不需要计算时间
        if (selectType == -1) return
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 获取当前时间并重置为当天0点
        val now = Calendar.getInstance()
        // The end of a preset range is today at midnight, not the current moment.
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MILLISECOND] = 0
        val date = now.time

        // 获取当前时间并减去选中的天数得到开始时间
        val before = Calendar.getInstance()
        // Months are counted as 30 days each, not as calendar months: type 1 goes back 30 days, 3
        // goes back 90 and 6 goes back 180, and the time is then cleared to midnight. Any other
        // value except -1, such as 2, is also accepted and gives 60 days.
        before.add(Calendar.DAY_OF_MONTH, -(selectType * 30))
        before[Calendar.HOUR_OF_DAY] = 0
        before[Calendar.MINUTE] = 0
        before[Calendar.SECOND] = 0
        before[Calendar.MILLISECOND] = 0

        // Both strings use the yyyy-MM-dd HH:mm:ss pattern, and these are the values the confirm
        // button passes to onSelectTime.
        beforeDateStr = sdf.format(before.time)
        nowDateStr = sdf.format(date)
    }

    /**
     * 选择时间弹窗
     * @param activity 宿主Activity
     * @param mTime 初始时间
     * @param title 弹窗标题
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param isShowDay 是否显示日期
     * @param onConfirm 选择完成后的回调
     */
    fun slelectTimeDialog(
        activity: Activity?,
        mTime: Long? = 0L,
        title: String = "",
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        isShowDay: Boolean = false,
        onConfirm: (String) -> Unit
    ) {
        // Declared before building so the click handlers in the layout callback can reach the
        // finished picker; those handlers run only on a click, after build() has assigned it.
        var pvTime: TimePickerView? = null

        val selectedDate = Calendar.getInstance()
        // A null or zero initial time leaves the wheel on the current date.
        if (mTime != null && mTime != 0L) {
            selectedDate.timeInMillis = mTime
        }

        var compareTimeBegin = startDate
        var compareTimeEnd = endDate
        // Bounds are replaced only when both are missing, giving a range from now up to month
        // index 1, which is February, of 3023; if just one is null it is passed on unchanged.
        if (compareTimeBegin == null && compareTimeEnd == null) {
            compareTimeBegin = Calendar.getInstance()
            compareTimeEnd = Calendar.getInstance()
            compareTimeEnd.set(3023, 1, 1)
        }

        // The picked date reaches onConfirm formatted with the yyyy-MM pattern string, or through
        // CalcUtil's single-argument form when the day wheel is shown.
        pvTime = TimePickerBuilder(activity) { date, _ ->
            if (isShowDay) {
                onConfirm(CalcUtil.getDateStr(date.time))
            } else {
                onConfirm(CalcUtil.getDateStr(date.time, "yyyy-MM"))
            }
        }.setLayoutRes(R.layout.order_select_time_inner_dialog) { v ->
            val tvUserConfirm: TextView = v.findViewById(R.id.tvUserConfirm)
            val tvUserCancel: TextView = v.findViewById(R.id.tvUserCancel)
            val tvUserTitle: TextView = v.findViewById(R.id.tvUserTitle)
            // Without a title the layout's own title text is kept.
            if (title.isNotNullOrEmpty()) {
                tvUserTitle.text = title
            }

            // returnData sends the wheel's current value to the listener given to
            // TimePickerBuilder, which calls onConfirm; only after that is the picker dismissed.
            tvUserConfirm.clickNoRepeat {
                pvTime?.returnData()
                pvTime?.dismiss()
            }

            // 取消按钮
            tvUserCancel.clickNoRepeat {
                pvTime?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, isShowDay, false, false, false)) // 显示年、月，按需显示日
            .setDividerColor(activity?.resources?.getColor(R.color.common_f2f2f2)!!)
            .setContentTextSize(17)
            .setDate(selectedDate)
            .setRangDate(compareTimeBegin, compareTimeEnd) // 起始终止年月日设定
            .setLineSpacingMultiplier(4f)
            .setItemVisibleCount(6)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true) // 是否显示为对话框样式
            .clearMargin(true)
            .build()
        // The picker's own dialog window is stretched to full width, sized to its content and
        // placed at the bottom; the ?. chain skips this when the picker has no dialog.
        pvTime?.dialog?.window?.apply {
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setAttributes(this)
            }
            setGravity(Gravity.BOTTOM)
        }
        pvTime?.show()
    }


}

/*
 * Builds bottom-anchored wheel pickers from the qqtheme picker library for year-month,
 * year-month-day and hour-minute choices, and passes the picked strings to a matching listener
 * interface. All three pickers are sized from the screen height and share the same colours. Each
 * call creates a fresh picker bound to the Activity stored at construction. getInstance just
 * constructs a new helper, so nothing carries over between calls.
 */
package com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeChoiceUtil {

    /**
     * The Activity each picker is created with; its window service also supplies the screen height
     * used for sizing.
     */
    private Activity context;

    public TimeChoiceUtil(Activity context) {
        this.context = context;
    }

    public static TimeChoiceUtil getInstance(Activity context) {
        return new TimeChoiceUtil(context);
    }

    /**
     * Year-month picker whose range is January 2017 to December 2099, reported through
     * MonthListen.
     */
    public void getMonthDialog(MonthListen listen) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        DatePicker picker = new DatePicker(context, 1);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setTitleTextColor(Color.BLACK);
        picker.setTopLineColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLabelTextColor(Color.parseColor("#D9D9D9"));
        picker.setDividerColor(Color.parseColor("#D9D9D9"));
        // Sizes scale with screen height: on a 1920px-tall display the sheet is 768px high and the
        // text size is 1920/43 = 44 by integer division.
        picker.setHeight((int)(height/2.5));
        picker.setTextSize(height/43);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(context, 5));
        picker.setRangeStart(2017, 1);
        picker.setRangeEnd(2099, 12);
        // preselect the current year and month, falling back to a fixed one
        long timestamp = System.currentTimeMillis();
        // The yyyy-MM-dd pattern gives dash-separated numeric fields, so after the split index 0
        // is the year and index 1 is the month. The fixed 2018-12 selection is used only if the
        // string is empty or parsing throws.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
        // Writes the formatted date to standard output; nothing else reads this line.
        System.out.println("10位数的时间戳（秒）--->Date:" + date);
        if (!TextUtils.isEmpty(date)) {
            String[] timeStr = date.split("[-]");
            try {
                picker.setSelectedItem(Integer.parseInt(timeStr[0]), Integer.parseInt(timeStr[1]));
            } catch (Exception e) {
                picker.setSelectedItem(2018, 12);
            }
        } else picker.setSelectedItem(2018, 12);

        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The year and month strings from the library are forwarded unchanged.
                listen.getSpecificDate(year, month);
            }
        });
        picker.show();
    }

    /**
     * Full-date picker titled for choosing a date, spanning 1900-01-01 to 2099-12-31, reported
     * through TimeListen.
     */
    public void getTimerDialog(TimeListen listen) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        DatePicker picker = new DatePicker(context, 0);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setTitleTextColor(Color.BLACK);
        picker.setTopLineColor(Color.RED);
        picker.setTextColor(Color.BLACK);
        picker.setLabelTextColor(Color.parseColor("#D9D9D9"));
        picker.setDividerColor(Color.parseColor("#D9D9D9"));
        picker.setHeight((int)(height/2.5));
        picker.setTextSize(height/43);
        picker.setUseWeight(true);
        picker.setTitleText("选择日期");
        picker.setTopPadding(ConvertUtils.toPx(context, 5));
        picker.setRangeStart(1900, 1, 1);
        // preselect today's date, falling back to a fixed one
        long timestamp = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
        System.out.println("10位数的时间戳（秒）--->Date:" + date);
        if (!TextUtils.isEmpty(date)) {
            String[] timeStr = date.split("[-]");
            try {
                // Uses all three fields of the formatted date (year, month, day), falling back to
                // 2018-12-30 if parsing fails.
                picker.setSelectedItem(Integer.parseInt(timeStr[0]), Integer.parseInt(timeStr[1]), Integer.parseInt(timeStr[2]));
            } catch (Exception e) {
                picker.setSelectedItem(2018, 12, 30);
            }
        } else picker.setSelectedItem(2018, 12, 30);
        picker.setRangeEnd(2099, 12, 31);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                listen.getSpecificDate(year, month, day);
            }
        });
        picker.show();
    }

    /**
     * Hour-minute picker. mTimeHour is expected as "HH:mm": for example "08:30" preselects 8 and
     * 30. A null or empty value leaves the library's default selection. There is no catch here, so
     * a value without ':' throws ArrayIndexOutOfBoundsException and a non-numeric part throws
     * NumberFormatException before the picker is shown.
     */
    public void selectTime(DayTimeListen listen, String mTimeHour) {

        TimePicker picker = new TimePicker(context, 3);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(Color.BLACK);
        picker.setTitleTextColor(Color.BLACK);
        picker.setTopLineColor(Color.RED);
        picker.setTextColor(Color.BLACK);

        picker.setLabelTextColor(Color.parseColor("#D9D9D9"));
        picker.setDividerColor(Color.parseColor("#D9D9D9"));
        picker.setTitleText("选择时间");
        picker.setHeight((int)(height/2.5));
        picker.setTextSize(height/43);
        picker.setUseWeight(true);

        // preselect the given "HH:mm" time
        if (!TextUtils.isEmpty(mTimeHour)) {
            String[] timeStr = mTimeHour.split("[:]");
            picker.setSelectedItem(Integer.parseInt(timeStr[0]), Integer.parseInt(timeStr[1]));
        }

        picker.setResetWhileWheel(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                listen.getSpecificDate(hour, minute);
            }
        });
        picker.show();
    }

    /**
     * Receives the hour and minute chosen in selectTime, despite the shared method name.
     */
    public interface DayTimeListen {
        void getSpecificDate(String hour, String minute);
    }

    /**
     * Receives the year, month and day chosen in getTimerDialog.
     */
    public interface TimeListen {
        void getSpecificDate(String year, String month, String day);
    }

    /**
     * Receives the year and month chosen in getMonthDialog.
     */
    public interface MonthListen {
        void getSpecificDate(String year, String month);
    }

}

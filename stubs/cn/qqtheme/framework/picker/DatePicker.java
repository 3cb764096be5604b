// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker): year / month (/ day) wheels
// kept inside a date range; submit hands the chosen date, zero-filled, to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int selectedYear = startYear, selectedMonth = startMonth, selectedDay = startDay;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private WheelView yearView, monthView, dayView;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    /** Whether turning a wheel moves the wheels after it back to their first value. */
    public void setResetWhileWheel(boolean reset) {
        this.resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearView = makeWheel();
        monthView = makeWheel();
        yearView.setRange(startYear, endYear, null, selectedYear);
        addWheel(row, yearView, "年");
        addWheel(row, monthView, "月");
        // Any mode other than YEAR_MONTH_DAY shows only year and month wheels. This stub defines
        // no MONTH_DAY mode, so passing the library's MONTH_DAY value (2) gets year and month
        // wheels here, unlike AndroidPicker, which shows month and day for that mode.
        if (mode == YEAR_MONTH_DAY) {
            dayView = makeWheel();
            addWheel(row, dayView, "日");
        }
        monthView.setFormatter(WheelPicker::fillZero);
        if (dayView != null) {
            dayView.setFormatter(WheelPicker::fillZero);
        }
        updateMonths(false, selectedMonth, selectedDay);
        yearView.setOnValueChangedListener((p, o, n) -> updateMonths(resetWhileWheel, monthView.getValue(), dayValue()));
        monthView.setOnValueChangedListener((p, o, n) -> updateDays(resetWhileWheel, dayValue()));
        return row;
    }

    private int dayValue() {
        return dayView == null ? 1 : dayView.getValue();
    }

    private void updateMonths(boolean reset, int month, int day) {
        int year = yearView.getValue();
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        monthView.setRange(min, max, null, reset ? min : month);
        updateDays(reset, day);
    }

    private void updateDays(boolean reset, int day) {
        if (dayView == null) {
            return;
        }
        int year = yearView.getValue();
        int month = monthView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = Math.min(calendar.getActualMaximum(Calendar.DAY_OF_MONTH), year == endYear && month == endMonth ? endDay : 31);
        dayView.setRange(min, max, null, reset ? min : day);
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(yearView.getValue());
        String month = fillZero(monthView.getValue());
        if (onDatePickListener instanceof OnYearMonthDayPickListener && dayView != null) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, fillZero(dayView.getValue()));
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }
}

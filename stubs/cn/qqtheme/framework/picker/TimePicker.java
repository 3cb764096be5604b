// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.TimePicker): hour / minute wheels kept
// inside a time range; submit hands the chosen time, zero-filled, to the OnTimePickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import cn.qqtheme.framework.widget.WheelView;

public class TimePicker extends WheelPicker {
    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;

    private int startHour, startMinute;
    private int endHour, endMinute = 59;
    private int selectedHour, selectedMinute;
    private boolean resetWhileWheel = true;
    private OnTimePickListener onTimePickListener;
    private WheelView hourView, minuteView;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        endHour = mode == HOUR_12 ? 12 : 23;
        startHour = mode == HOUR_12 ? 1 : 0;
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(mode == HOUR_12 ? Calendar.HOUR : Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    /** Whether turning the hour wheel moves the minute wheel back to its first value. */
    public void setResetWhileWheel(boolean reset) {
        this.resetWhileWheel = reset;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        hourView = makeWheel();
        minuteView = makeWheel();
        hourView.setFormatter(WheelPicker::fillZero);
        minuteView.setFormatter(WheelPicker::fillZero);
        hourView.setRange(startHour, endHour, null, selectedHour);
        addWheel(row, hourView, "时");
        addWheel(row, minuteView, "分");
        updateMinutes(false, selectedMinute);
        hourView.setOnValueChangedListener((p, o, n) -> updateMinutes(resetWhileWheel, minuteView.getValue()));
        return row;
    }

    private void updateMinutes(boolean reset, int value) {
        int hour = hourView.getValue();
        int min = hour == startHour ? startMinute : 0;
        int max = hour == endHour ? endMinute : 59;
        minuteView.setRange(min, max, null, reset ? min : value);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(fillZero(hourView.getValue()), fillZero(minuteView.getValue()));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}

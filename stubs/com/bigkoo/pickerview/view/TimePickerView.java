// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): year to second wheels
// (as the type flags choose), the date kept inside the range; submit hands the chosen Date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private Calendar start;
    private Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View makeWheels() {
        start = mPickerOptions.startDate;
        end = mPickerOptions.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar selected = Calendar.getInstance();
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        } else if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            wheels[i] = makeWheel();
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setFormatter(i == 0 ? null : v -> v < 10 ? "0" + v : String.valueOf(v));
            if (mPickerOptions.type[i]) {
                addWheel(row, wheels[i], mPickerOptions.labels[i]);
            }
        }
        for (int i = 0; i < 6; i++) {
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            setRange(i, value);
            final int field = i;
            wheels[i].setOnValueChangedListener((p, o, n) -> {
                for (int j = field + 1; j < 3; j++) {
                    setRange(j, wheels[j].getValue());
                }
            });
        }
        return row;
    }

    /** Year, month and day wheels are bounded by the range; hours, minutes and seconds are not. */
    private void setRange(int index, int value) {
        int min;
        int max;
        switch (index) {
            case 0:
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
                break;
            case 1:
                min = wheels[0].getValue() == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
                max = wheels[0].getValue() == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                boolean startMonth = wheels[0].getValue() == start.get(Calendar.YEAR) && wheels[1].getValue() == start.get(Calendar.MONTH) + 1;
                boolean endMonth = wheels[0].getValue() == end.get(Calendar.YEAR) && wheels[1].getValue() == end.get(Calendar.MONTH) + 1;
                min = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
                max = endMonth ? end.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
        }
        WheelView wheel = wheels[index];
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                    wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), submitView);
        }
    }
}

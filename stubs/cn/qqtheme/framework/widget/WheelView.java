// Stand-in for AndroidPicker (cn.qqtheme.framework.widget.WheelView): one wheel of a picker, built on
// the platform NumberPicker.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Sets the range shown (values min..max, or indexes of the given texts) and the value. */
    public void setRange(int min, int max, String[] texts, int value) {
        setDisplayedValues(null);
        if (min > getMaxValue()) {
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        setDisplayedValues(texts);
        setValue(Math.max(min, Math.min(max, value)));
        setWrapSelectorWheel(false);
    }

    public void setSelectedIndex(int index) {
        setValue(index);
    }

    public int getSelectedIndex() {
        return getValue();
    }
}

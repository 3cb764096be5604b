// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): one or two linked
// wheels (the second shows the sub-list of the item chosen on the first); submit hands the chosen
// positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private WheelView wheel1;
    private WheelView wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    @Override
    protected View makeWheels() {
        LinearLayout row = new LinearLayout(context);
        wheel1 = makeWheel();
        wheel1.setCyclic(false);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        addWheel(row, wheel1, null);
        if (options2Items != null) {
            wheel2 = makeWheel();
            wheel2.setCyclic(false);
            fillSecond(0);
            wheel1.setOnItemSelectedListener(this::fillSecond);
            addWheel(row, wheel2, null);
        }
        return row;
    }

    private void fillSecond(int index) {
        List<T> items = index < options2Items.size() ? options2Items.get(index) : new ArrayList<T>();
        wheel2.setAdapter(new ArrayWheelAdapter<>(items));
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.optionsSelectListener != null) {
            int options2 = wheel2 == null ? 0 : wheel2.getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), options2, 0, submitView);
        }
    }
}

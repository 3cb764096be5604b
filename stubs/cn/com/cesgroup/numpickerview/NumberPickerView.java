// Stand-in for NumPickerView (cn.com.cesgroup.numpickerview.NumberPickerView): a "- number +" row;
// the number stays between the minimum and the smaller of the maximum and the inventory, a step
// past either end is reported to the OnClickInputListener, and each valid number typed or stepped
// reaches the OnInputNumberListener.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds the current number only as the EditText's text, so the buttons, typing and getNumText all
 * go through that text. setCurrentNum and each clamp call setText, which re-runs the watcher: an
 * out-of-range value is warned about and reset, and the reset value then reaches the
 * OnInputNumberListener. The limit setters do not recheck the number already shown. Text that does
 * not parse, such as an empty field, is ignored by the watcher, while getNumText reports the
 * minimum for it.
 */
public class NumberPickerView extends LinearLayout {
    private final EditText numText;
    private int maxValue = Integer.MAX_VALUE;
    private int currentInventory = Integer.MAX_VALUE;
    private int minDefaultNum = 1;
    private OnClickInputListener onClickInputListener;
    private OnInputNumberListener onInputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button sub = new Button(context);
        sub.setText("-");
        numText = new EditText(context);
        numText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numText.setGravity(Gravity.CENTER);
        numText.setText(String.valueOf(minDefaultNum));
        Button add = new Button(context);
        add.setText("+");
        addView(sub);
        addView(numText);
        addView(add);
        sub.setOnClickListener(v -> step(-1));
        add.setOnClickListener(v -> step(1));
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value;
                try {
                    value = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                if (value > upperLimit()) {
                    warnAbove();
                    setNumText(upperLimit());
                } else if (value < minDefaultNum) {
                    if (onClickInputListener != null) {
                        onClickInputListener.onWarningMinInput(minDefaultNum);
                    }
                    setNumText(minDefaultNum);
                } else if (onInputNumberListener != null) {
                    onInputNumberListener.afterTextChanged(s);
                }
            }
        });
    }

    private int upperLimit() {
        return Math.min(maxValue, currentInventory);
    }

    private void warnAbove() {
        if (onClickInputListener == null) {
            return;
        }
        if (currentInventory < maxValue) {
            onClickInputListener.onWarningForInventory(currentInventory);
        } else {
            onClickInputListener.onWarningMaxInput(maxValue);
        }
    }

    private void step(int delta) {
        int value = getNumText() + delta;
        if (value > upperLimit()) {
            warnAbove();
        } else if (value < minDefaultNum) {
            if (onClickInputListener != null) {
                onClickInputListener.onWarningMinInput(minDefaultNum);
            }
        } else {
            setNumText(value);
        }
    }

    private void setNumText(int value) {
        numText.setText(String.valueOf(value));
        numText.setSelection(numText.getText().length());
    }

    public int getNumText() {
        try {
            return Integer.parseInt(numText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setCurrentInventory(int inventory) {
        this.currentInventory = inventory;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int currentNum) {
        setNumText(currentNum);
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener listener) {
        this.onClickInputListener = listener;
        return this;
    }

    public NumberPickerView setOnInputNumberListener(OnInputNumberListener listener) {
        this.onInputNumberListener = listener;
        return this;
    }

    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMaxInput(int maxValue);

        void onWarningMinInput(int minValue);
    }

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}

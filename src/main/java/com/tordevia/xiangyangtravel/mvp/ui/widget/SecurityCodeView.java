/*
 * Six-box entry for a numeric code. A transparent EditText fills the view under a row of six
 * bordered boxes; it takes at most six digits, and a TextWatcher copies its length into the boxes
 * as dots. Tapping the row focuses the field and asks for the keyboard. The listener hears
 * deleteContent when the length drops and inputComplete when it reaches six.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a numeric code (payment password, SMS code). The digits go into a hidden field;
 * each box shows a dot for a digit entered. The listener hears when all six are in and when one
 * is deleted.
 */
public class SecurityCodeView extends FrameLayout {

    /**
     * Number of boxes and the maximum number of digits; both the length filter and the box loop
     * use it.
     */
    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;
    /**
     * Length after the previous change, compared with the new length to tell deletion from entry.
     */
    private int lastLength;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        editText = new EditText(context);
        // Numeric password input; the boxes show only dots, never the digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter rejects input beyond six characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // A transparent text colour and background hide the field while it still takes focus and
        // input.
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.LTGRAY);
            box.setBackground(border);
            // Width 0 with weight 1 shares the row equally among the boxes; each is 44 dp tall
            // with 3 dp margins on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.leftMargin = params.rightMargin = (int) (3 * density);
            row.addView(box, params);
            boxes[i] = box;
        }
        // The row is added after the EditText, so it sits on top and receives taps, which open the
        // keyboard.
        row.setOnClickListener(v -> showKeyboard());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes before the current length show a dot, and the rest are cleared.
                    boxes[i].setText(i < length ? "●" : "");
                }
                if (inputCompleteListener != null) {
                    // Deletion is checked first. Going from 6 to 5 digits fires
                    // deleteContent(true), and going from 5 to 6 fires inputComplete. A change
                    // that keeps the same length fires neither.
                    if (length < lastLength) {
                        inputCompleteListener.deleteContent(true);
                    } else if (length == LENGTH) {
                        inputCompleteListener.inputComplete();
                    }
                }
                // Updated even when no listener is set, so the first comparison after a listener
                // is set is correct.
                lastLength = length;
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Returns the digits typed so far, from zero to six of them.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void showKeyboard() {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is focused first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // makes this a non-forced request.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}

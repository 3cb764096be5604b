/*
 * Keeps RadioGroup's single-choice rule for RadioButtons anywhere in its subtree, not only its
 * direct children. After inflation it walks all nested groups once and gives every RadioButton the
 * shared childListener. A button the user checks unchecks the previous checkedId and takes its
 * place; check() does the same from code. Every change of checkedId is passed to the
 * OnCheckedChangeListener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose buttons may sit in nested layouts (rows of amount keys): at most one of all
 * the RadioButtons below it is checked, as with RadioGroup.
 */
public class KeyRadioGroupV1 extends LinearLayout {

    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * True while this class changes a button's state itself, so childListener ignores the
     * callbacks that change causes.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Uncheck events are ignored; only the newly checked button drives the change.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        // The old button is unchecked under the guard flag, so its callback does not re-enter this
        // listener.
        if (checkedId != View.NO_ID && checkedId != button.getId()) {
            setCheckedStateForView(checkedId, false);
        }
        setCheckedId(button.getId());
    };

    public KeyRadioGroupV1(Context context) {
        super(context);
    }

    public KeyRadioGroupV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens once, after inflation, so RadioButtons added later from code are not
        // tracked.
        bind(this);
    }

    /**
     * Walks the tree depth-first. If several buttons are checked in the layout, the last one found
     * becomes checkedId and the others stay checked.
     */
    private void bind(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                button.setOnCheckedChangeListener(childListener);
                if (button.isChecked()) {
                    checkedId = button.getId();
                }
            } else if (child instanceof ViewGroup) {
                bind((ViewGroup) child);
            }
        }
    }

    /**
     * Checks the button with this id (View.NO_ID clears) and tells the listener.
     */
    public void check(int id) {
        // Checking the current id again does nothing and notifies no one. View.NO_ID always
        // passes, so clearCheck notifies even when nothing was checked.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            // setCheckedStateForView looks the id up in this group's subtree and skips views that
            // are not RadioButtons; checkedId is still set to the id.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int id, boolean checked) {
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            // setChecked fires childListener synchronously, so the flag is raised just around that
            // call.
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(KeyRadioGroupV1 group, int checkedId);
    }
}

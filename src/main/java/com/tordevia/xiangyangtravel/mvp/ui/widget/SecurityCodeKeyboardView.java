/*
 * Implements a six-digit secure code entry made of six indicator images and an on-screen number
 * grid, which together feed one shared StringBuffer. Grid taps and any text placed into the hidden
 * EditText both append to the buffer. When it reaches six characters, the registered
 * InputCompleteListener is told. Deletion goes through onKeyDelete, which trims the buffer, greys
 * the freed slot and reports the delete. currentIndex tracks lit slots only on the grid path, so
 * clearEditText resets it after emptying the buffer.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mellebex.baselibrary.widget.keyboard.VirtualKeyboardView;
import com.mellebex.baselibrary.widget.keyboard.KeyBoardAdapter;
import com.tordevia.xiangyangtravel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SecurityCodeKeyboardView extends RelativeLayout {
    /**
     * Six slot images in display order; slot i shows a dot once the buffer holds more than i
     * characters.
     */
    private ImageView[] TextViews;
    private EditText editText;
    private GridView gridView;
    private InputCompleteListener inputCompleteListener;
    /**
     * Digits entered so far, from both input paths; kept at six characters or fewer, and mirrored
     * into inputContent after every change.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Set to the buffer length after each append; onKeyDelete skips its deletion and resets this
     * to 6 whenever it reads zero.
     */
    private int count = 6;
    private Context mContext;
    TextStyle style;
    private ArrayList<Map<String, String>> valueList;
    private String inputContent;
    private VirtualKeyboardView virtualKeyboardView; // 自定义键盘


    public enum TextStyle {
        /**
         * 普通的数字文本样式
         */
        TEXT_NUMBER,
        /**
         * 圆点文本样式
         */
        TEXT_DOT
    }

    public interface InputCompleteListener {

        void deleteContent(boolean isDelete);

        void inputComplete();
    }

    public SecurityCodeKeyboardView(Context context) {
        this(context, null);
    }

    public SecurityCodeKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Index of the last slot lit by a grid tap, -1 when none; grid digits move it up and the grid
     * backspace moves it down.
     */
    private int currentIndex = -1;
    public SecurityCodeKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        style = TextStyle.TEXT_DOT;
        TextViews = new ImageView[6];
        inflate(context, R.layout.view_security_code, this);
        this.editText = findViewById(R.id.et);
        TextViews[0] = findViewById(R.id.item_code_iv1);
        TextViews[1] = findViewById(R.id.item_code_iv2);
        TextViews[2] = findViewById(R.id.item_code_iv3);
        TextViews[3] = findViewById(R.id.item_code_iv4);
        TextViews[4] = findViewById(R.id.item_code_iv5);
        TextViews[5] = findViewById(R.id.item_code_iv6);
        editText.setCursorVisible(false);
        // The EditText takes no user typing; text set on it in code is still caught by the
        // TextWatcher below.
        editText.setEnabled(false);
        // Popkeyboard
        virtualKeyboardView = findViewById(R.id.virtualKeyboardView);
        gridView = virtualKeyboardView.getGridView();

        setListener();
        initValueList();
        setupView(context);

    }

    /**
     * 初始化键盘
     */
    private void initValueList() {
        valueList = new ArrayList<>();

        // Builds the twelve grid cells: positions 0-8 hold "1"-"9", position 9 is blank, position
        // 10 is "0" and position 11 is blank (the backspace cell).
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            valueList.add(map);
        }
    }



    private void setListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below re-triggers this callback with empty text, and this
                // check makes that second pass do nothing.
                if (!editable.toString().equals("")) {
                    if (stringBuffer.length() > 5) {
                        editText.setText("");
                        return;
                    }
                    // Appends only as many characters as still fit; with "12" buffered and "34567"
                    // set, min(5, 4) = 4 characters give "123456", which triggers completion.
                    stringBuffer.append(editable, 0, Math.min(editable.length(), 6 - stringBuffer.length()));
                    editText.setText("");
                    count = stringBuffer.length();
                    inputContent = stringBuffer.toString();
                    if (stringBuffer.length() == 6) {

                        if (inputCompleteListener != null) {
                            inputCompleteListener.inputComplete();
                        }
                    }
                    // Repaints every filled slot with a dot, not only the new ones, so
                    // multi-character pastes light all their slots.
                    for (int i = 0; i < stringBuffer.length(); i++) {
                        TextViews[i].setImageDrawable(mContext.getResources().getDrawable(R.drawable.bg_pay_dot));
                        TextViews[i].setBackground(mContext.getResources().getDrawable(R.drawable.selector_verify_code_black));
                    }

                }
            }
        });

        // Only the DEL key-down is consumed and turned into one onKeyDelete call; the key-up and
        // other keys fall through to default handling.
        editText.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (onKeyDelete()) {

                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 初始化键盘
     *
     * @param context
     */
    private void setupView(Context context) {
        KeyBoardAdapter keyboardAdapter = new KeyBoardAdapter(context, valueList);
        gridView.setAdapter(keyboardAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Matches the digit cells 0-8 and 10; at most six slots light, so a seventh tap with
            // currentIndex at 5 changes nothing.
            if (position < 11 && position != 9) {  //点击0~9按钮
                if (currentIndex >= -1 && currentIndex < 5) {
                    currentIndex++;
                    TextViews[currentIndex].setImageDrawable(context.getResources().getDrawable(R.drawable.bg_pay_dot));
                    TextViews[currentIndex].setBackground(context.getResources().getDrawable(R.drawable.selector_verify_code_black));
                }
            } else {
                if (position == 11) {      //点击退格键
                    // Runs only when currentIndex is 0 or more; it blanks that slot, steps back,
                    // then onKeyDelete removes the last buffered digit.
                    if (currentIndex - 1 >= -1) {
                        TextViews[currentIndex].setImageDrawable(null);
                        TextViews[currentIndex].setBackground(context.getResources().getDrawable(R.drawable.selector_verify_code_black));
                        currentIndex--;
                        onKeyDelete();
                    }
                }
            }
            // Blank cells (9 and 11) append nothing. For example, tapping "1", "2", "3" yields
            // buffer "123" and currentIndex 2.
            if (!valueList.get(position).get("name").equals("")) {
                if (stringBuffer.length() > 5) {
                    return;
                }
                stringBuffer.append(valueList.get(position).get("name"));
                count = stringBuffer.length();
                inputContent = stringBuffer.toString();
                if (stringBuffer.length() == 6) {
                    if (inputCompleteListener != null) {
                        inputCompleteListener.inputComplete();
                    }
                }
            }
        });
    }

    public void clearEditText() {
        // Six deletions empty a full buffer; each one also reports deleteContent to the listener.
        for (int i = 0; i < 6; i++) {
            onKeyDelete();
        }
        // Without this reset, the grid path would keep lighting slots from the old position.
        currentIndex = -1;
    }

    public String getEditContent() {
        return inputContent;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Removes the last digit and greys the slot it occupied; returns true only in the count-zero
     * case, and false otherwise, including on an empty buffer.
     */
    public boolean onKeyDelete() {
        if (count == 0) {
            count = 6;
            return true;
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            inputContent = stringBuffer.toString();
            // After deletion the length equals the index of the slot just freed, e.g. "123"
            // becomes "12" and slot 2 is cleared.
            TextViews[stringBuffer.length()].setImageDrawable(null);
            TextViews[stringBuffer.length()].setBackground(mContext.getResources().getDrawable(R.drawable.selector_verify_code_grey));
            if (inputCompleteListener != null) {
                inputCompleteListener.deleteContent(true);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;

    }

    public void setTextStyle(TextStyle style) {
        this.style = style;
    }

}

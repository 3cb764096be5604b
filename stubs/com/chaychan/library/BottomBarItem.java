// Stand-in for BottomBarLayout (com.chaychan.library.BottomBarItem): one tab of the bottom bar, an
// icon over a text, each with a normal and a selected look (attributes in
// res/values/attrs_stubs.xml).
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

public class BottomBarItem extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    private final int iconNormal;
    private final int iconSelected;
    private final int textColorNormal;
    private final int textColorSelected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = ta.getResourceId(R.styleable.BottomBarItem_iconNormal, 0);
        iconSelected = ta.getResourceId(R.styleable.BottomBarItem_iconSelected, 0);
        textColorNormal = ta.getColor(R.styleable.BottomBarItem_textColorNormal, 0xFF515151);
        textColorSelected = ta.getColor(R.styleable.BottomBarItem_textColorSelected, 0xFFD33D3C);
        int textSize = ta.getDimensionPixelSize(R.styleable.BottomBarItem_itemTextSize, 0);
        String text = ta.getString(R.styleable.BottomBarItem_itemText);
        ta.recycle();
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setText(text);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        addView(imageView);
        addView(textView);
        setStatus(false);
    }

    public void setStatus(boolean isSelected) {
        int icon = isSelected ? iconSelected : iconNormal;
        // A missing icon just leaves the image empty in this stub, whereas the library throws when
        // the normal or selected icon is not set.
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
        textView.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }
}

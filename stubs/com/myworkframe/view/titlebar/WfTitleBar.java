// Stand-in for the older version's framework (com.myworkframe.view.titlebar.WfTitleBar): the title
// bar over every screen: a logo (back) button, the title, and a row of views on the right.
package com.myworkframe.view.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WfTitleBar extends LinearLayout {
    private final ImageView logoView;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public WfTitleBar(Context context) {
        this(context, null);
    }

    public WfTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        logoView = new ImageView(context);
        logoView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setSingleLine(true);
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(logoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    /** Alignment of the title and of the right-hand views. */
    public void setTitleBarGravity(int titleGravity, int rightGravity) {
        titleView.setGravity(titleGravity | Gravity.CENTER_VERTICAL);
        rightLayout.setGravity(rightGravity | Gravity.CENTER_VERTICAL);
    }

    public void setLogo(int resId) {
        logoView.setImageResource(resId);
    }

    public void setLogoOnClickListener(View.OnClickListener listener) {
        logoView.setOnClickListener(listener);
        logoView.setClickable(listener != null);
    }

    public void addRightView(View view) {
        rightLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void clearRightView() {
        rightLayout.removeAllViews();
    }
}

/*
 * TextView that shifts its drawing up by the gap between the font's top and ascent, so text in
 * fonts with different top padding lines up.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文件描述：自定义TextView用于解决不同字体文字的对齐问题
 */


public class CustomTextView extends AppCompatTextView {
    private boolean adjustTopForAscent = true;
    private Paint.FontMetricsInt fontMetricsInt;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adjustTopForAscent) {
            if (fontMetricsInt == null) {
                fontMetricsInt = new Paint.FontMetricsInt();
                getPaint().getFontMetricsInt(fontMetricsInt);
            }
            // top lies at or above ascent, so the difference is zero or negative and moves the
            // text up, e.g. top -30 and ascent -26 translate by -4px; the metrics are read from
            // the paint on first draw and reused.
            canvas.translate(0, fontMetricsInt.top - fontMetricsInt.ascent);
        }
        super.onDraw(canvas);
    }
}

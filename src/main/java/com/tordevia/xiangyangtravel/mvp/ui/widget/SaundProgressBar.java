/*
 * Horizontal progress bar that draws an indicator drawable with the percentage text in white,
 * centred over the current progress point. setProgressIndicator adds the indicator's height to the
 * top padding so the bar sits below it. onDraw positions the indicator from the progress and the
 * padded track width.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with an indicator drawable riding above the current position, showing
 * the percentage.
 */
public class SaundProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable indicator;

    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is always passed as defStyleAttr, whatever the layout asks for.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels for the current display.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The drawable's bounds give its size; the bar makes room for it above itself.
     */
    public void setProgressIndicator(Drawable drawable) {
        // The new drawable must be non-null with its bounds already set. The top padding swaps the
        // old indicator height for the new one: top padding 30 with an old height of 20 and a new
        // one of 25 becomes 35.
        int oldHeight = indicator == null ? 0 : indicator.getBounds().height();
        indicator = drawable;
        setPadding(getPaddingLeft(), getPaddingTop() - oldHeight + drawable.getBounds().height(),
                getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null) {
            return;
        }
        Rect bounds = indicator.getBounds();
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        // Progress point across the padded track. Example: width 220, left and right padding 10,
        // max 100, progress 50 gives x = 10 + 200 × 0.5 = 110. A max of 0 puts it at the left
        // padding.
        float x = getPaddingLeft() + (getMax() > 0 ? track * getProgress() / (float) getMax() : 0);
        // Centres the indicator on x and clamps it inside the view. With an indicator 40 wide, x =
        // 110 gives left = 90, and x = 5 is clamped to 0.
        float left = Math.max(0, Math.min(x - bounds.width() / 2f, getWidth() - bounds.width()));
        canvas.save();
        canvas.translate(left, 0);
        indicator.draw(canvas);
        // Ascent is negative, so this baseline centres the text vertically within the indicator's
        // height.
        float baseline = bounds.height() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Integer percent, truncated; progress 33 of 200 shows 16%.
        int percent = getMax() > 0 ? getProgress() * 100 / getMax() : 0;
        canvas.drawText(percent + "%", bounds.width() / 2f, baseline, textPaint);
        canvas.restore();
    }
}

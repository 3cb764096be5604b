/*
 * Draws a square grid of dots that previews a gesture, without the connecting lines. A dot is
 * painted in the selected colour when its index is in the answer list, and in the unselected
 * colour otherwise. Each setter stores its value and calls invalidate, so the next onDraw uses it.
 */
package com.mellebex.baselibrary.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small preview of a gesture: a dotCount x dotCount grid of dots, those of the answer in the
 * selected colour.
 */
public class GestureLockDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount = 3;
    private int selectedColor = Color.BLUE;
    private int unSelectedColor = Color.GRAY;
    private List<Integer> answer = new ArrayList<>();

    public GestureLockDisplayView(Context context) {
        super(context);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setDotUnSelectedColor(int color) {
        unSelectedColor = color;
        invalidate();
    }

    /**
     * Dot indices, row by row from 0.
     */
    public void setAnswer(List<Integer> answer) {
        // The list is copied, so later changes to the caller's list only reach the preview through
        // another setAnswer call.
        this.answer = new ArrayList<>(answer);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cell side comes from the shorter side, so the grid stays square and starts at the
        // top-left corner. For example, a 300x200 view with dotCount 3 gives cells of about 66.7
        // and dots of radius about 16.7.
        float cell = Math.min(getWidth(), getHeight()) / (float) dotCount;
        float radius = cell / 4;
        for (int i = 0; i < dotCount * dotCount; i++) {
            paint.setColor(answer.contains(i) ? selectedColor : unSelectedColor);
            // Index i sits in column i % dotCount and row i / dotCount. For example, i = 5 with
            // dotCount 3 is column 2, row 1, centred at about (166.7, 100) when the cell is 66.7.
            canvas.drawCircle((i % dotCount + 0.5f) * cell, (i / dotCount + 0.5f) * cell, radius, paint);
        }
    }
}

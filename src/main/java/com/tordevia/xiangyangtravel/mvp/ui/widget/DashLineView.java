/*
 * View that draws one blue dashed horizontal line across its full width at its vertical centre.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    private Paint mPaint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#1D6CF7"));
        mPaint.setStrokeWidth(10);
        // Dashes are 5px drawn, 5px gap, starting at phase 0, on a 10px-wide stroke.
        mPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
    }

    //在垂直居中位置画水平虚线
    @Override
    protected void onDraw(Canvas canvas) {
        // For a 20px-high view y is 10, so the 10px stroke covers rows 5 to 15.
        int y = getHeight() / 2;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}

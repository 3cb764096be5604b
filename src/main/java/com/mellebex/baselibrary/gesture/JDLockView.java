/*
 * Draws one node of a gesture lock as circles centred in a square view, in one of four looks
 * chosen by an int state. The four show methods set that state and call postInvalidate. The next
 * onDraw then recomputes the radii from the current width and dispatches to the matching draw
 * helper, which reuses one shared Paint.
 */
package com.mellebex.baselibrary.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mellebex.baselibrary.util.DensityUtil;

public class JDLockView extends View implements GestureLockDisplay {

    /**
     * Both radii are recomputed from the width on every onDraw, so they are zero until the first
     * draw.
     */
    private float smallRadius;
    private float bigRadius;
    /**
     * State codes: 0 normal, 1 selected, 2 highlighted, 3 error; only the show methods change it.
     */
    private int state = 0;
    /**
     * One Paint is shared by all helpers, so each helper sets style and colour before drawing
     * rather than relying on what the previous one left.
     */
    private Paint paint;

    public JDLockView(Context context) {
        this(context, null);
    }

    public JDLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    /**
     * All draw helpers draw at (0, 0) and rely on onDraw having moved the origin to the view
     * centre.
     */
    private void drawNormal(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(0, 0, smallRadius, paint);
    }

    /**
     * A large translucent circle goes under the solid small circle; the large one is drawn first
     * so the small one stays on top.
     */
    private void drawSelected(Canvas canvas) {
        //绘制浅蓝色的大圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1A1D6CF7"));
        canvas.drawCircle(0, 0, bigRadius, paint);

        //绘制蓝色的小圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1D6CF7"));
        canvas.drawCircle(0, 0, smallRadius, paint);

    }

    /**
     * The highlighted look is drawn exactly like the selected look.
     */
    private void drawHighlighted(Canvas canvas) {
        drawSelected(canvas);
    }

    private void drawError(Canvas canvas) {
        //绘制红色的小圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(0, 0, smallRadius, paint);

        //绘制红色的大圆描边
        paint.setStyle(Paint.Style.STROKE);
        // The outline is 1 dp thick, converted to pixels for the current screen density.
        paint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1.0F));
        canvas.drawCircle(0, 0, bigRadius, paint);

    }

    @Override
    public void showNormal() {
        state = 0;
        // postInvalidate only schedules a redraw, so a state change shows on the next frame;
        // Android allows calling it off the UI thread.
        postInvalidate();
    }

    public void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void showSelected() {
        state = 1;
        postInvalidate();
    }

    @Override
    public void showHighlighted() {
        state = 2;
        postInvalidate();
    }

    @Override
    public void showError() {
        state = 3;
        postInvalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Integer division happens before the float conversion: a width of 121 px gives 60 - 10 =
        // 50, so smallRadius is about 16.67.
        bigRadius = getWidth() / 2 - 10;
        smallRadius = bigRadius / 3;


        switch (state) {
            case 0:
                drawNormal(canvas);
                break;
            case 1:
                drawSelected(canvas);
                break;
            case 2:
                drawHighlighted(canvas);
                break;
            case 3:
                drawError(canvas);
                break;
            // Any other state value draws nothing, leaving the view blank.
            default:
                break;
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //取宽和高中最小的，保证该view一定是在一个正方形里
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The smaller of the two spec sizes is used for both sides, e.g. 300 by 200 is measured as
        // 200 by 200.
        parentWidth = parentWidth > parentHeight ? (parentHeight) : (parentWidth);
        setMeasuredDimension(parentWidth, parentWidth);
    }


}

// Stand-in for AdCountView (com.flyou.AdCountView): a round "skip" button whose outer ring runs down
// over the set time; start() reports onCountViewStart, the end of the time onCountViewStop.
package com.flyou;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class AdCountView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int circleColor = Color.GRAY;
    private int outRingColor = Color.BLUE;
    private boolean inverseAnim;
    private long time = 3000;
    private float progress;
    private ValueAnimator animator;
    private OnStatusChangeListener onStatusChangeListener;

    public AdCountView(Context context) {
        this(context, null);
    }

    public AdCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("跳过");
    }

    /** Fills the circle inside the ring. */
    @Override
    public void setBackgroundColor(int color) {
        this.circleColor = color;
        invalidate();
    }

    public void setOutRingColor(int color) {
        this.outRingColor = color;
        invalidate();
    }

    /** Whether the ring shrinks (true) or grows (false) as the time runs. */
    public void setInverseAnim(boolean inverseAnim) {
        this.inverseAnim = inverseAnim;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.onStatusChangeListener = listener;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (onStatusChangeListener != null) {
                    onStatusChangeListener.onCountViewStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onStatusChangeListener != null) {
                    onStatusChangeListener.onCountViewStop();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 3 * getResources().getDisplayMetrics().density;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(outRingColor);
        ring.set(getWidth() / 2f - radius + stroke / 2, getHeight() / 2f - radius + stroke / 2,
                getWidth() / 2f + radius - stroke / 2, getHeight() / 2f + radius - stroke / 2);
        float sweep = 360f * (inverseAnim ? 1f - progress : progress);
        canvas.drawArc(ring, -90f, sweep, false, paint);
        super.onDraw(canvas);
    }

    public interface OnStatusChangeListener {
        void onCountViewStart();

        void onCountViewStop();
    }
}

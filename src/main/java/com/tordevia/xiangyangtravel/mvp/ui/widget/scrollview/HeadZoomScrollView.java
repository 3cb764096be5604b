/*
 * Handles a downward drag that starts while scrolled to the top. On the first such move it records
 * the touch point and the header's resting height. It then sets the header height to the rest
 * height plus the pull distance times the ratio, consuming those moves. On up or cancel, a 200 ms
 * animator brings the height back to rest. Until setZoomView is called, all touches go to
 * NestedScrollView unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.scrollview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose header view grows when the content is pulled down at the top and springs
 * back on release. mScaleRatio is the header growth per pixel pulled.
 */
public class HeadZoomScrollView extends NestedScrollView {

    private View zoomView;
    /**
     * With the default 0.4, a 100 px pull adds 40 px to the header.
     */
    private float mScaleRatio = 0.4f;
    /**
     * The header's resting height, captured when a gesture starts unless that gesture interrupts a
     * spring-back.
     */
    private int zoomViewHeight;
    private float startY;
    private boolean zooming;
    /**
     * Kept so that a new pull can cancel a spring-back that is still running.
     */
    private ValueAnimator springAnimator;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    // Only a pull begun at the very top zooms; anywhere else the move scrolls
                    // normally.
                    if (getScrollY() != 0) {
                        break;
                    }
                    zooming = true;
                    startY = ev.getY();
                    // While the spring-back runs, the header's current height is partly stretched.
                    // Keeping the stored rest height avoids treating that stretched size as the
                    // new base.
                    if (springAnimator != null && springAnimator.isRunning()) {
                        springAnimator.cancel();
                    } else {
                        zoomViewHeight = zoomView.getHeight();
                    }
                }
                float distance = ev.getY() - startY;
                // Dragging above the start point leaves the header at its last height and lets the
                // view scroll. zooming stays true, so a later downward move resumes the zoom.
                if (distance < 0) {
                    break;
                }
                // For example, a rest height of 600 px, a 250 px pull and a ratio of 0.4 give 600
                // + 100 = 700 px.
                setZoomHeight((int) (zoomViewHeight + distance * mScaleRatio));
                // Returning true without calling super keeps the scroll view from also scrolling
                // during the pull.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    springBack();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack() {
        // Animates from the current stretched height down to the stored rest height. If the header
        // was never stretched, both ends are equal.
        springAnimator = ValueAnimator.ofInt(zoomView.getHeight(), zoomViewHeight).setDuration(200);
        springAnimator.addUpdateListener(animation -> setZoomHeight((int) animation.getAnimatedValue()));
        springAnimator.start();
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }
}

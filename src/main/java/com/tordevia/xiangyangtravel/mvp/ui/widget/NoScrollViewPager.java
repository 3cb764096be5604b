/*
 * ViewPager whose touch handling can be turned off with setScrollble(false), after which pages
 * change only from code. Both the intercept and touch paths check the same flag.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until it is switched off.
     */
    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, false is returned without calling ViewPager, so swipes do not move pages.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the pager does not intercept, which leaves touches to the pages' own views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}

/*
 * Rotates each ViewPager page about its bottom-right corner by an angle proportional to its scroll
 * position, setting the properties through ViewHelper, and resets pages beyond one page off-screen
 * to no rotation.
 */
package com.tordevia.xiangyangtravel.categories.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class RotateDownPageTransformer implements ViewPager.PageTransformer {
	
	private float mRot;
	/**
	 * Largest tilt in degrees, reached at position -1 or 1; for example position -0.5 gives -10
	 * degrees.
	 */
	private final static float ROT_MAX = 20.0f;

	@Override
	public void transformPage(View view, float position) {
		if (position < -1.0F) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            ViewHelper.setRotation(view, 0.0F);
        } else if (position <= 1.0F) {
        	if (position < 0.0F) {
        		mRot = ROT_MAX * position;
        		// Pivot at measured width and height puts the rotation centre at the bottom-right
        		// corner.
        		ViewHelper.setPivotX(view, view.getMeasuredWidth());
                ViewHelper.setPivotY(view, view.getMeasuredHeight());
                ViewHelper.setRotation(view, mRot);
			} else {
				mRot = ROT_MAX * position;
				ViewHelper.setPivotX(view, view.getMeasuredWidth());
                ViewHelper.setPivotY(view, view.getMeasuredHeight());
                ViewHelper.setRotation(view, mRot);
			}
		}else {
        	ViewHelper.setRotation(view, 0.0F);
        }
	}

}

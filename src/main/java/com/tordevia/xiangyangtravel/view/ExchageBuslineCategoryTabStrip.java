package com.tordevia.xiangyangtravel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tordevia.xiangyangtravel.widget.PagerSlidingTabStrip;

/**
 * The tabs over the transfer plans (one per plan, titled start->end).
 */
public class ExchageBuslineCategoryTabStrip extends PagerSlidingTabStrip {

	public ExchageBuslineCategoryTabStrip(Context context) {
		super(context);
	}

	public ExchageBuslineCategoryTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package com.mellebex.baselibrary.gesture;

import android.view.View;

/**
 * Define the display interface , to through the display
 * theme can be automatically converted to the view.
 * 定义显示的接口，通过该接口可以方便的将每个view
 * 显示的效果变自由化
 */
public interface GestureLockDisplay {

	/**
	 * Display normal methods
	 * 正常显示的方法
	 */
	void showNormal();

	/**
	 * Display choice of choices
	 * 当choices里面包含该View时
	 */
	void showSelected();

	/**
	 * The connection is generated when, trajectory
	 * 连接生成轨迹时
	 */
	void showHighlighted();

	/**
	 * Display gestures error methods
	 * 显示的手势有错误的方法
	 */
	void showError();

	/**
	 * Get the View object
	 * 获取View对象
	 */
	View getView();
}

package com.mellebex.baselibrary.gesture;

/**
 * provider must be implements this interface
 * Provider 必须实现的接口
 *
 */
public interface GestureLockProvider {
	/**
	 * Get the View corresponding to the position of the manager.
	 * 得到Manager对应位置上的View
	 */
	GestureLockDisplay getLockView();
}

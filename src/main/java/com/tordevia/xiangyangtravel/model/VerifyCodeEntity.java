/*
 * Serializable holder for one Integer, effecticeTime, which stays null until set, with
 * serialVersionUID fixed at 1.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * 短信接口返回类
 * 
 */
public class VerifyCodeEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 有效时间
	 */
	private Integer effecticeTime;

	public Integer getEffecticeTime() {
		return effecticeTime;
	}

	public void setEffecticeTime(Integer effecticeTime) {
		this.effecticeTime = effecticeTime;
	}

}

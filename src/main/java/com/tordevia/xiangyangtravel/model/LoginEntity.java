/*
 * Defines an ORMLite-mapped, serializable record with a primary key id and a userNo. Only userNo
 * has accessors, so id is set through the public field.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class LoginEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer userNo;


	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}
}

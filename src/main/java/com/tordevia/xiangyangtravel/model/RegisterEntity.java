package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * The one registered user: RegisterDao keeps a single row and reads it back by id 1.
 */
public class RegisterEntity implements Serializable{
	private static final long serialVersionUID = 6890226712570211148L;

	@DatabaseField(id = true)
	private Integer id;
	@DatabaseField
	private Integer userNo;


	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}
}

package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * No field is marked as the id, so ORMLite Dao calls keyed by id, such as queryForId or update,
 * cannot be used with this class.
 */
public class RegisterEntity implements Serializable{
	private static final long serialVersionUID = 6890226712570211148L;

	@DatabaseField
	private Integer userNo;


	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}
}

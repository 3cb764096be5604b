/*
 * ORMLite row holding a cityNo, lineNo, upDown and a fromTime string, keyed by id.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * 公交时间表实体
 */
public class BusTableEntity implements Serializable {
	/**
	 * id = true makes this the primary key, with a value the app must supply rather than one the
	 * database generates; two rows with the same id cannot coexist.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public Integer lineNo;
	@DatabaseField
	public Integer upDown;
	/**
	 * fromTime is stored as text, so any query ordering by it compares strings, not times.
	 */
	@DatabaseField
	public String fromTime;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getCityNo() {
		return cityNo;
	}
	public void setCityNo(Integer cityNo) {
		this.cityNo = cityNo;
	}
	public Integer getLineNo() {
		return lineNo;
	}
	public void setLineNo(Integer lineNo) {
		this.lineNo = lineNo;
	}
	public Integer getUpDown() {
		return upDown;
	}
	public void setUpDown(Integer upDown) {
		this.upDown = upDown;
	}
	public String getFromTime() {
		return fromTime;
	}
	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

}

/*
 * One line's record, keyed by its line number in ORMLite; every field is public and the accessors
 * add no checks. Directions, times and mileages are kept as strings, so callers split or parse
 * them.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A bus line as the server describes it, stored by ORMLite under its line number.
 * lineUpDown lists its directions ("1,2", or one of them); times are "first-last", miles in metres.
 */
public class LineEntity implements Serializable {
	/**
	 * id = true makes no the primary key supplied by the caller rather than the database, so a
	 * second create with the same line number clashes with the existing row.
	 */
	@DatabaseField(id = true)
	public Integer no;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public String name;
	@DatabaseField
	public String lineUpDown;
	@DatabaseField
	public String upTime;
	@DatabaseField
	public String downTime;
	/**
	 * Stored as a String even though it is a distance, so it must be parsed before any arithmetic,
	 * and a malformed value fails at that parse, not here.
	 */
	@DatabaseField
	public String upMile;
	@DatabaseField
	public String downMile;

	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public Integer getCityNo() {
		return cityNo;
	}
	public void setCityNo(Integer cityNo) {
		this.cityNo = cityNo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLineUpDown() {
		return lineUpDown;
	}
	public void setLineUpDown(String lineUpDown) {
		this.lineUpDown = lineUpDown;
	}
	public String getUpTime() {
		return upTime;
	}
	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}
	public String getDownTime() {
		return downTime;
	}
	public void setDownTime(String downTime) {
		this.downTime = downTime;
	}
	public String getUpMile() {
		return upMile;
	}
	public void setUpMile(String upMile) {
		this.upMile = upMile;
	}
	public String getDownMile() {
		return downMile;
	}
	public void setDownMile(String downMile) {
		this.downMile = downMile;
	}
}

/*
 * One search-history entry for a line (city, line number, name and update time as text), saved by
 * ORMLite with a database-assigned id.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A line the user searched for, stored by ORMLite.
 */
public class LineHistoryEntity implements Serializable {
	/**
	 * Generated key, so repeated searches of one line become separate rows unless the caller
	 * updates an existing one.
	 */
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public Integer no;
	@DatabaseField
	public String name;
	/**
	 * Kept as a String, so ordering by it works only if the text format sorts in time order.
	 */
	@DatabaseField
	public String updateTime;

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
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}

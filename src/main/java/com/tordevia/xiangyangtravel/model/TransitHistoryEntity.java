/*
 * One remembered start/end pair per row, saved by ORMLite with a database-assigned id; station
 * names are plain strings, and nothing here stops the same pair appearing in two rows.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A transfer search (start and end station) the user made, stored by ORMLite; count says how often.
 */
public class TransitHistoryEntity implements Serializable {
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public String startstation;
	@DatabaseField
	public String endstation;
	/**
	 * Null on a new object; count++ on it would throw NullPointerException when unboxing, so set
	 * it before incrementing.
	 */
	@DatabaseField
	public Integer count;
	/**
	 * Text, not a date type, so sorting by it is only as good as the string format.
	 */
	@DatabaseField
	public String updateTime;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getStartstation() {
		return startstation;
	}
	public void setStartstation(String startstation) {
		this.startstation = startstation;
	}
	public String getEndstation() {
		return endstation;
	}
	public void setEndstation(String endstation) {
		this.endstation = endstation;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}

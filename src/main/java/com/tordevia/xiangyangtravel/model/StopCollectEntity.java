/*
 * One collected stop per row (city, stop name, a counter and update text), persisted by ORMLite
 * with a generated id; the class enforces no uniqueness, so duplicate stop names can coexist.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A stop the user collected, stored by ORMLite; count orders the list.
 */
public class StopCollectEntity implements Serializable {
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public String stopName;
	/**
	 * Boxed Integer that is null on a new object; adding to it while null throws
	 * NullPointerException on unboxing.
	 */
	@DatabaseField
	public Integer count;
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
	public String getStopName() {
		return stopName;
	}
	public void setStopName(String stopName) {
		this.stopName = stopName;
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

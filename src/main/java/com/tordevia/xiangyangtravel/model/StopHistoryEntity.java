/*
 * ORMLite-persisted record of a used stop, holding its name, number and city, with the last-use
 * time kept as a string.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class StopHistoryEntity implements Serializable {
	/**
	 * The key is assigned by the caller, not generated by ORMLite.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public String stopName;// 站点名称
	@DatabaseField
	public Integer stopNo;
	@DatabaseField
	public Integer cityNo;// 所属城市
	@DatabaseField
	public String updateTime;// 最后使用时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getStopName() {
		return stopName;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public Integer getStopNo() {
		return stopNo;
	}

	/**
	 * Takes a primitive int, so null cannot be passed here, even though the field and the getter
	 * use Integer.
	 */
	public void setStopNo(int stopNo) {
		this.stopNo = stopNo;
	}

	public Integer getCityNo() {
		return cityNo;
	}

	public void setCityNo(Integer cityNo) {
		this.cityNo = cityNo;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}

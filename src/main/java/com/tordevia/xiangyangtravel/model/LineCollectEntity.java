/*
 * Defines an ORMLite-mapped, serializable record for a saved line. It is keyed by id and
 * identified by cityNo, lineNo and upDown. It stores lineUpdown, lineName and endStopName as text,
 * with updateTime as a String and count as an Integer. Unlike CityEntity, its toString lists every
 * field.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class LineCollectEntity implements Serializable{
	/**
	 * Primary key, not generated, so callers must set it before create or update.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public Integer lineNo;
	@DatabaseField
	public Integer upDown;
	@DatabaseField
	public String lineUpdown;
	@DatabaseField
	public String lineName;
	@DatabaseField
	public String endStopName;
	/**
	 * Stored as text, so a database ordering on this column compares strings character by
	 * character, not times.
	 */
	@DatabaseField
	public String updateTime;
	@DatabaseField
	public Integer count;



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
	public String getLineUpdown() {
		return lineUpdown;
	}
	public void setLineUpdown(String lineUpdown) {
		this.lineUpdown = lineUpdown;
	}
	public String getLineName() {
		return lineName;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public String getEndStopName() {
		return endStopName;
	}
	public void setEndStopName(String endStopName) {
		this.endStopName = endStopName;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * Lists all nine fields separated by "," without spaces. Null values print as "null".
	 */
	@Override
	public String toString() {
		return "LineCollectEntity [id=" + id + "," + "cityNo=" + cityNo + "," + "lineNo=" + lineNo + "," + "upDown=" + upDown + "," + "lineUpdown=" + lineUpdown + "," + "lineName=" + lineName + "," + "endStopName=" + endStopName 
				+ "," + "updateTime=" + updateTime + "," + "count=" + count + "]";
	}

}

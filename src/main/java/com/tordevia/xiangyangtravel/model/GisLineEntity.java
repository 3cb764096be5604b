/*
 * Defines an ORMLite-mapped, serializable record for one point. It is tied to a line by lineNo,
 * upDown and cityNo, and carries an Integer serial and Double lat/lng.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class GisLineEntity implements Serializable{
	/**
	 * Primary key with no accessors, so code reads and sets the public field directly. ORMLite
	 * does not generate it.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer lineNo;
	@DatabaseField
	public Integer upDown;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public Integer serial;
	@DatabaseField
	public Double lat;
	@DatabaseField
	public Double lng;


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
	public Integer getCityNo() {
		return cityNo;
	}
	public void setCityNo(Integer cityNo) {
		this.cityNo = cityNo;
	}


	public Integer getSerial() {
		return serial;
	}
	public void setSerial(Integer serial) {
		this.serial = serial;
	}
	public Double getLat() {
		return lat;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}
	public Double getLng() {
		return lng;
	}
	public void setLng(Double lng) {
		this.lng = lng;
	}
}

/*
 * Defines an ORMLite-mapped, serializable record for one bus stop. It holds the stop's number,
 * serial and name, its latitude and longitude as strings, buslinestartid and buslineendid, and the
 * line's number, name and upDown value. Every field except isplan is public, so code outside this
 * package can bypass the accessors for all but isplan.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BusstopEntity implements Serializable{
	/**
	 * Primary key, not generated, so callers must set it before create.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer busstopNo;
	@DatabaseField
	public Integer busstopSerial;
	@DatabaseField
	public String busstopName;
	/**
	 * Latitude and longitude are stored as String here, while GisLineEntity and CurBusEntity use
	 * Double. They must be parsed before any arithmetic.
	 */
	@DatabaseField
	public String busstopLat;
	@DatabaseField
	public String busstopLng;
	@DatabaseField
	public Integer buslinestartid;
	@DatabaseField
	public Integer buslineendid;
	/**
	 * The only non-public field. It is package-private, so code in other packages must use
	 * getIsplan and setIsplan, and the value may be null.
	 */
	@DatabaseField
	Boolean isplan;
	@DatabaseField
	public Integer buslineNo;
	@DatabaseField
	public String buslineName;
	@DatabaseField
	public Integer upDown;


	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getBusstopNo() {
		return busstopNo;
	}
	public void setBusstopNo(Integer busstopNo) {
		this.busstopNo = busstopNo;
	}
	public Integer getBusstopSerial() {
		return busstopSerial;
	}
	public void setBusstopSerial(Integer busstopSerial) {
		this.busstopSerial = busstopSerial;
	}
	public String getBusstopName() {
		return busstopName;
	}
	public void setBusstopName(String busstopName) {
		this.busstopName = busstopName;
	}
	public String getBusstopLat() {
		return busstopLat;
	}
	public void setBusstopLat(String busstopLat) {
		this.busstopLat = busstopLat;
	}
	public String getBusstopLng() {
		return busstopLng;
	}
	public void setBusstopLng(String busstopLng) {
		this.busstopLng = busstopLng;
	}
	public Integer getBuslinestartid() {
		return buslinestartid;
	}
	public void setBuslinestartid(Integer buslinestartid) {
		this.buslinestartid = buslinestartid;
	}
	public Integer getBuslineendid() {
		return buslineendid;
	}
	public void setBuslineendid(Integer buslineendid) {
		this.buslineendid = buslineendid;
	}
	public Boolean getIsplan() {
		return isplan;
	}
	public void setIsplan(Boolean isplan) {
		this.isplan = isplan;
	}
	public Integer getBuslineNo() {
		return buslineNo;
	}
	public void setBuslineNo(Integer buslineNo) {
		this.buslineNo = buslineNo;
	}
	public String getBuslineName() {
		return buslineName;
	}
	public void setBuslineName(String buslineName) {
		this.buslineName = buslineName;
	}
	public Integer getUpDown() {
		return upDown;
	}

	public void setUpDown(Integer upDown) {
		this.upDown = upDown;
	}




}

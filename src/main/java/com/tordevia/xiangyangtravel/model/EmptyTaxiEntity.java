/*
 * Plain serializable holder for one vacant taxi with no persistence annotations, so it only
 * carries data in memory or through serialization.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * A free taxi near the user: its number, phone, position, heading and position flag.
 */
public class EmptyTaxiEntity implements Serializable {
	public Integer busNo;
	public String busTel;
	public Double lat;
	public Double lng;
	/**
	 * No range check is made on angle, posFlag or any other field; the setters store exactly what
	 * they are given.
	 */
	public Integer angle;
	public Integer posFlag;

	public Integer getBusNo() {
		return busNo;
	}
	public void setBusNo(Integer busNo) {
		this.busNo = busNo;
	}
	public String getBusTel() {
		return busTel;
	}
	public void setBusTel(String busTel) {
		this.busTel = busTel;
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
	public Integer getAngle() {
		return angle;
	}
	public void setAngle(Integer angle) {
		this.angle = angle;
	}
	public Integer getPosFlag() {
		return posFlag;
	}
	public void setPosFlag(Integer posFlag) {
		this.posFlag = posFlag;
	}
}

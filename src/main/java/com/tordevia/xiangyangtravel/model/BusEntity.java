/*
 * Serializable bus record with a String id, Integer busStopSerial, curBusStop, nextBusStop,
 * arrived and flag values, a busTime string and lat/lng doubles. All are public fields with
 * matching getters and setters.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * 公交实体
 * @ClassName: BusEntity
 */
public class BusEntity implements Serializable {
	public String id;
	/**
	 * These are Integer rather than int, so each can be null, and unboxing a null into an int
	 * throws NullPointerException.
	 */
	public Integer busStopSerial;
	public Integer curBusStop;
	public Integer nextBusStop;
	public Integer arrived;
	public Integer flag;
	public String busTime;
	public Double lat;
	public Double lng;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getBusStopSerial() {
		return busStopSerial;
	}
	public void setBusStopSerial(Integer busStopSerial) {
		this.busStopSerial = busStopSerial;
	}
	public Integer getCurBusStop() {
		return curBusStop;
	}
	public void setCurBusStop(Integer curBusStop) {
		this.curBusStop = curBusStop;
	}
	public Integer getNextBusStop() {
		return nextBusStop;
	}
	public void setNextBusStop(Integer nextBusStop) {
		this.nextBusStop = nextBusStop;
	}
	public Integer getArrived() {
		return arrived;
	}
	public void setArrived(Integer arrived) {
		this.arrived = arrived;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	
	public String getBusTime() {
		return busTime;
	}
	public void setBusTime(String busTime) {
		this.busTime = busTime;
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
	@Override
	public String toString() {
		// Prints every field, including lat and lng, so unlike AroundLineEntity no state is left
		// out of the string.
		return "BusEntity [id=" + id + ", busStopSerial=" + busStopSerial + ", curBusStop=" + curBusStop
				+ ", nextBusStop=" + nextBusStop + ", arrived=" + arrived + ", flag=" + flag + ", busTime=" + busTime
				+ ", lat=" + lat + ", lng=" + lng + "]";
	}

}

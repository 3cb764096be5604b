/*
 * Serializable holder for one line record. Its fields are public and boxed, so any value may be
 * null until set. Its accessors use names that differ from the fields they touch, such as
 * getLineNo for no and getUoDown for upDown. stopLat and stopLng have no accessors and are left
 * out of toString, so they are reached only through the fields.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * 
 * 车站周围线路实体
 */
public class AroundLineEntity implements Serializable {
	public Integer no;
	public Integer upDown;
	public String name;
	public String fromBusStop;
	public String toBusStop;
	public Integer stopNum;
	public Integer timeDis;
	public Double busLat;
	public Double busLng;
	public Integer nextBusStopNo;
	public String nextBusStop;//下一站点
	public Double stopLat;
	public Double stopLng;
	public String arrived;
	public AroundLineEntity() {
	}
	
	/**
	 * Sets only name; every other field stays null.
	 */
	public AroundLineEntity(String lineName) {
		super();
		this.name = lineName;
	}

	public Integer getLineNo() {
		return no;
	}

	public void setLineNo(Integer lineNo) {
		this.no = lineNo;
	}

	/**
	 * getUoDown and setUoDown are spelled as shown but read and write upDown.
	 */
	public Integer getUoDown() {
		return upDown;
	}

	public void setUoDown(Integer uoDown) {
		this.upDown = uoDown;
	}

	/**
	 * Reads name, the same field the one-argument constructor fills.
	 */
	public String getLineName() {
		return name;
	}

	public void setLineName(String lineName) {
		this.name = lineName;
	}

	public String getFromBusStop() {
		return fromBusStop;
	}

	public void setFromBusStop(String fromBusStop) {
		this.fromBusStop = fromBusStop;
	}

	public String getToBusStop() {
		return toBusStop;
	}

	public void setToBusStop(String toBusStop) {
		this.toBusStop = toBusStop;
	}

	public Integer getStopNum() {
		return stopNum;
	}

	public void setStopNum(Integer stopNum) {
		this.stopNum = stopNum;
	}

	public Integer getTimeDis() {
		return timeDis;
	}

	public void setTimeDis(Integer timeDis) {
		this.timeDis = timeDis;
	}

	public Double getBusLat() {
		return busLat;
	}

	public void setBusLat(Double busLat) {
		this.busLat = busLat;
	}

	public Double getBusLng() {
		return busLng;
	}

	public void setBusLng(Double busLng) {
		this.busLng = busLng;
	}

	public Integer getNextBusStopNo() {
		return nextBusStopNo;
	}

	public void setNextBusStopNo(Integer nextBusStopNo) {
		this.nextBusStopNo = nextBusStopNo;
	}

	public String getNextBusStop() {
		return nextBusStop;
	}

	public void setNextBusStop(String nextBusStop) {
		this.nextBusStop = nextBusStop;
	}

	/**
	 * arrived is a String here, while BusEntity keeps an Integer under the same name, so values
	 * don't carry across without conversion.
	 */
	public String getArrived() {
		return arrived;
	}

	public void setArrived(String arrived) {
		this.arrived = arrived;
	}

	@Override
	public String toString() {
		// Labels no as lineNo and name as lineName to match the accessors rather than the fields;
		// a null field prints as "null".
		return "AroundLineEntity [lineNo=" + no + ", upDown=" + upDown
				+ ", lineName=" + name + ", fromBusStop=" + fromBusStop
				+ ", toBusStop=" + toBusStop + ", stopNum=" + stopNum
				+ ", timeDis=" + timeDis + ", busLat=" + busLat + ", busLng="
				+ busLng + ", nextBusStopNo=" + nextBusStopNo
				+ ", nextBusStop=" + nextBusStop + ",arrived=" + arrived +"]";
	}


	
}

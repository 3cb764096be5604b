/*
 * Serializable bean for one bus line result between a start stop and an end stop. It holds the
 * line number and name, the direction, each end stop's serial and number, a stop count and
 * distance, time strings and a plan flag. Every field is reached through plain getters and setters
 * that store and return values unchanged, with no validation.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field makes earlier serialized instances unreadable.
 */
public class SearchBuslineEntity implements Serializable {
	/**
	 * Fields have package access, so other classes in this package can read and write them without
	 * going through the setters.
	 */
	Integer no;
	String name;
	Integer upDown;
	Integer startSerial;
	String startBusstop;
	Integer startBusstopNo;
	Integer endSerial;
	String endBusstop;
	Integer endBusstopNo;
	Integer stopNum;
	Integer stopDis;
	/**
	 * The time fields and busStopArray are plain strings, and nothing here parses them or checks
	 * their format.
	 */
	String downtime;
	String uptime;
	String toBusStop;
	String fromBusStop;
	String busStopArray;
	Integer timeDis;
	/**
	 * Primitive boolean, so it starts false and can never be null, unlike the Integer fields,
	 * which stay null until set.
	 */
	boolean isplan;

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

	public Integer getUpDown() {
		return upDown;
	}

	public void setUpDown(Integer upDown) {
		this.upDown = upDown;
	}

	public Integer getStartSerial() {
		return startSerial;
	}

	public void setStartSerial(Integer startSerial) {
		this.startSerial = startSerial;
	}

	public String getStartBusstop() {
		return startBusstop;
	}

	public void setStartBusstop(String startBusstop) {
		this.startBusstop = startBusstop;
	}

	public Integer getStartBusstopNo() {
		return startBusstopNo;
	}

	public void setStartBusstopNo(Integer startBusstopNo) {
		this.startBusstopNo = startBusstopNo;
	}

	public Integer getEndSerial() {
		return endSerial;
	}

	public void setEndSerial(Integer endSerial) {
		this.endSerial = endSerial;
	}

	public String getEndBusstop() {
		return endBusstop;
	}

	public void setEndBusstop(String endBusstop) {
		this.endBusstop = endBusstop;
	}

	public Integer getEndBusstopNo() {
		return endBusstopNo;
	}

	public void setEndBusstopNo(Integer endBusstopNo) {
		this.endBusstopNo = endBusstopNo;
	}

	public Integer getStopNum() {
		return stopNum;
	}

	public void setStopNum(Integer stopNum) {
		this.stopNum = stopNum;
	}

	public Integer getStopDis() {
		return stopDis;
	}

	public void setStopDis(Integer stopDis) {
		this.stopDis = stopDis;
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

	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public String getDowntime() {
		return downtime;
	}

	public void setDowntime(String downtime) {
		this.downtime = downtime;
	}

	public String getBusStopArray() {
		return busStopArray;
	}

	public void setBusStopArray(String busStopArray) {
		this.busStopArray = busStopArray;
	}

	public Integer getTimeDis() {
		return timeDis;
	}

	public void setTimeDis(Integer timeDis) {
		this.timeDis = timeDis;
	}

	/**
	 * Named from the field, so bean tools see this property as "isplan".
	 */
	public boolean isIsplan() {
		return isplan;
	}

	public void setIsplan(boolean isplan) {
		this.isplan = isplan;
	}
}

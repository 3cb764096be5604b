/*
 * A single reminder row with the line, direction, chosen stop, neighbouring stops, schedule and
 * server key, written and read through ORMLite's annotated fields. The accessors copy values in
 * and out without validation, so the rules for messageType and flag are kept by the callers.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A boarding (messageType 4), alighting (2) or booking (3) reminder of one stop of a line,
 * stored by ORMLite. uuid is the reminder server's key; flag 1 is active, 2 done.
 */
public class ReminderEntity implements Serializable {
	/**
	 * Local key assigned by the database on insert, separate from uuid.
	 */
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public Integer lineNo;
	@DatabaseField
	public String lineName;
	/**
	 * Direction as a number, whereas LineEntity.lineUpDown stores directions as text, so the two
	 * need converting before comparison.
	 */
	@DatabaseField
	public Integer upDown;
	@DatabaseField
	public String stopName;
	/**
	 * stopSerial and stopNum are stored independently; nothing here checks one against the other.
	 */
	@DatabaseField
	public Integer stopSerial;
	@DatabaseField
	public Integer stopNum;
	@DatabaseField
	public String nextStop;
	@DatabaseField
	public String endStop;
	@DatabaseField
	public Integer messageType;
	@DatabaseField
	public Integer flag;
	/**
	 * alarmTime and week are free text with no enforced format, so any parsing must cope with null
	 * or malformed values.
	 */
	@DatabaseField
	public String alarmTime;
	@DatabaseField
	public String week;
	/**
	 * Starts as null on a new object, as do all fields, since none has an initialiser.
	 */
	@DatabaseField
	public String uuid;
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
	public Integer getLineNo() {
		return lineNo;
	}
	public void setLineNo(Integer lineNo) {
		this.lineNo = lineNo;
	}
	public String getLineName() {
		return lineName;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public Integer getUpDown() {
		return upDown;
	}
	public void setUpDown(Integer upDown) {
		this.upDown = upDown;
	}
	public String getStopName() {
		return stopName;
	}
	public void setStopName(String stopName) {
		this.stopName = stopName;
	}
	public Integer getStopSerial() {
		return stopSerial;
	}
	public void setStopSerial(Integer stopSerial) {
		this.stopSerial = stopSerial;
	}
	public Integer getStopNum() {
		return stopNum;
	}
	public void setStopNum(Integer stopNum) {
		this.stopNum = stopNum;
	}
	public String getNextStop() {
		return nextStop;
	}
	public void setNextStop(String nextStop) {
		this.nextStop = nextStop;
	}
	public String getEndStop() {
		return endStop;
	}
	public void setEndStop(String endStop) {
		this.endStop = endStop;
	}
	public Integer getMessageType() {
		return messageType;
	}
	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public String getAlarmTime() {
		return alarmTime;
	}
	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}
	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}

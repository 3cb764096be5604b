/*
 * ORMLite-persisted saved route between a start stop and an end stop, optionally through a transit
 * stop. It has one set of columns for the leg before the transfer and one for the leg after. Each
 * leg stores a stop count, a line number and name, and its direction both as an Integer and as a
 * string. Extra columns keep a last-use time, a count, a plan flag and a line name, and the
 * getters and setters store values as given.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the derived one, and
 * older serialized copies no longer load.
 */
public class TransitCollectEntity implements Serializable {
	/**
	 * ORMLite fills in this key when the row is created, so a new object has a null id until it is
	 * saved.
	 */
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public String startStop;
	@DatabaseField
	public String endStop;
	@DatabaseField
	public String transitStop;
	@DatabaseField
	public Integer startStopNum;//换乘前段站点数
	@DatabaseField
	public Integer startLineNo;
	@DatabaseField
	public String startLineName;
	@DatabaseField
	public Integer startUpDown;
	/**
	 * Direction is held twice, as startUpDown and startLineUpDown, and nothing here keeps the two
	 * in step, so callers must set both; the same holds for the end leg.
	 */
	@DatabaseField
	public String startLineUpDown;
	
	@DatabaseField
	public Integer endStopNum;
	@DatabaseField
	public Integer endLineNo;
	@DatabaseField
	public String endLineName;
	@DatabaseField
	public Integer endUpDown;
	@DatabaseField
	public String endLineUpDown;
	
	@DatabaseField
	public String updateTime;// 最后使用时间
	
	/**
	 * Integer, so it is null rather than 0 on a new object, and incrementing it without a null
	 * check would throw.
	 */
	@DatabaseField
	public Integer count;// 收藏次数
	
	/**
	 * Boolean wrapper, so the column may hold null as well as true or false.
	 */
	@DatabaseField
	public Boolean plan;// 是否方案
	
	@DatabaseField
	public String buslinename;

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

	public String getStartStop() {
		return startStop;
	}

	public void setStartStop(String startStop) {
		this.startStop = startStop;
	}

	public String getEndStop() {
		return endStop;
	}

	public void setEndStop(String endStop) {
		this.endStop = endStop;
	}

	public Boolean getPlan() {
		return plan;
	}

	public void setPlan(Boolean plan) {
		this.plan = plan;
	}

	public String getTransitStop() {
		return transitStop;
	}

	public void setTransitStop(String transitStop) {
		this.transitStop = transitStop;
	}

	public Integer getStartLineNo() {
		return startLineNo;
	}

	public void setStartLineNo(Integer startLineNo) {
		this.startLineNo = startLineNo;
	}

	public String getStartLineName() {
		return startLineName;
	}

	public void setStartLineName(String startLineName) {
		this.startLineName = startLineName;
	}

	public Integer getStartUpDown() {
		return startUpDown;
	}

	public void setStartUpDown(Integer startUpDown) {
		this.startUpDown = startUpDown;
	}

	public String getStartLineUpDown() {
		return startLineUpDown;
	}

	public void setStartLineUpDown(String startLineUpDown) {
		this.startLineUpDown = startLineUpDown;
	}

	public Integer getStartStopNum() {
		return startStopNum;
	}

	public void setStartStopNum(Integer startStopNum) {
		this.startStopNum = startStopNum;
	}

	public Integer getEndLineNo() {
		return endLineNo;
	}

	public void setEndLineNo(Integer endLineNo) {
		this.endLineNo = endLineNo;
	}

	public String getEndLineName() {
		return endLineName;
	}

	public void setEndLineName(String endLineName) {
		this.endLineName = endLineName;
	}

	public Integer getEndUpDown() {
		return endUpDown;
	}

	public void setEndUpDown(Integer endUpDown) {
		this.endUpDown = endUpDown;
	}

	public String getEndLineUpDown() {
		return endLineUpDown;
	}

	public void setEndLineUpDown(String endLineUpDown) {
		this.endLineUpDown = endLineUpDown;
	}

	public Integer getEndStopNum() {
		return endStopNum;
	}

	public void setEndStopNum(Integer endStopNum) {
		this.endStopNum = endStopNum;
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

	public String getBuslinename() {
		return buslinename;
	}

	public void setBuslinename(String buslinename) {
		this.buslinename = buslinename;
	}
	
}

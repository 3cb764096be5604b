/*
 * Defines an ORMLite-mapped, serializable record for a bus line. The first group of columns holds
 * a line number, name, upDown value, start and end stops with their serials and numbers, stop
 * count and distance, a stop-array string, up and down times and timeDis. A second group with
 * "transit" or "Tra" in the field names mirrors most of the first. isplan, updateTime and count
 * follow. ORMLite reads and writes the fields directly by reflection, so the getters and setters
 * are for application code only.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BuslineEntity implements  Serializable{
	/**
	 * Primary key. id = true without generatedId, so ORMLite assigns nothing: callers must set id
	 * before create, and queryForId, update and delete match on it.
	 */
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	Integer no;
	@DatabaseField
	String name;
	@DatabaseField
	Integer upDown;
	@DatabaseField
	Integer startSerial;
	@DatabaseField
	String startBusstop;
	@DatabaseField
	Integer startBusstopNo;
	@DatabaseField
	Integer endSerial;
	@DatabaseField
	String endBusstop;
	@DatabaseField
	Integer endBusstopNo;
	@DatabaseField
	Integer stopNum;
	@DatabaseField
	Integer stopDis;
	@DatabaseField
	String fromBusStop;
	@DatabaseField
	String toBusStop;
	/**
	 * Its accessors are getBusStopArray and setBusStopArray. The column name comes from the field
	 * name, busStopA, not from the accessor name.
	 */
	@DatabaseField
	String busStopA;
	@DatabaseField
	String uptime;
	@DatabaseField
	String downtime;
	@DatabaseField
	Integer timeDis;

	/**
	 * Start of the mirrored group. Its accessors use longer names than the fields they back, for
	 * example getEndSerial_transit returns endSerTra. Renaming a field here renames its database
	 * column; renaming an accessor does not.
	 */
	@DatabaseField
	Integer notransit;
	@DatabaseField
	String nametransit;
	@DatabaseField
	Integer upDowntransit;
	@DatabaseField
	Integer endSerTra;
	@DatabaseField
	String endstopTra;
	@DatabaseField
	Integer endstopNoTra;
	@DatabaseField
	Integer stopNumTransit;
	@DatabaseField
	Integer stopDisTransit;
	@DatabaseField
	String fromStopTra;
	@DatabaseField
	String toStopTra;
	@DatabaseField
	String busStopTra;
	@DatabaseField
	String uptimeTra;
	@DatabaseField
	String downtimeTra;
	@DatabaseField
	Integer timeDisTra;
	@DatabaseField
	Integer busstopNoTra;
	@DatabaseField
	Integer busstopSerTra;
	@DatabaseField
	String busstopNameTra;
	@DatabaseField
	Integer endBstopNoTra;
	@DatabaseField
	Integer endBstopSerTra;
	@DatabaseField
	String endBstopNaTra;
	/**
	 * A Boolean wrapper, so the column and the field can hold null.
	 */
	@DatabaseField
	Boolean isplan;
	@DatabaseField
	String updateTime;
	@DatabaseField
	Integer count;



	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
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
	public Integer getTimeDis() {
		return timeDis;
	}
	public void setTimeDis(Integer timeDis) {
		this.timeDis = timeDis;
	}
	/**
	 * The *_transit accessors each map to one field of the mirrored group, for example
	 * getNo_transit to notransit and getStopNum_transit to stopNumTransit.
	 */
	public Integer getNo_transit() {
		return notransit;
	}
	public void setNo_transit(Integer no_transit) {
		this.notransit = no_transit;
	}
	public String getName_transit() {
		return nametransit;
	}
	public void setName_transit(String name_transit) {
		this.nametransit = name_transit;
	}
	public Integer getUpDown_transit() {
		return upDowntransit;
	}
	public void setUpDown_transit(Integer upDown_transit) {
		this.upDowntransit = upDown_transit;
	}
	public Integer getEndSerial_transit() {
		return endSerTra;
	}
	public void setEndSerial_transit(Integer endSerial_transit) {
		this.endSerTra = endSerial_transit;
	}
	public String getEndBusstop_transit() {
		return endstopTra;
	}
	public void setEndBusstop_transit(String endBusstop_transit) {
		this.endstopTra = endBusstop_transit;
	}
	public Integer getEndBusstopNo_transit() {
		return endstopNoTra;
	}
	public void setEndBusstopNo_transit(Integer endBusstopNo_transit) {
		this.endstopNoTra = endBusstopNo_transit;
	}
	public Integer getStopNum_transit() {
		return stopNumTransit;
	}
	public void setStopNum_transit(Integer stopNum_transit) {
		this.stopNumTransit = stopNum_transit;
	}
	public Integer getStopDis_transit() {
		return stopDisTransit;
	}
	public void setStopDis_transit(Integer stopDis_transit) {
		this.stopDisTransit = stopDis_transit;
	}
	public String getFromBusStop_transit() {
		return fromStopTra;
	}
	public void setFromBusStop_transit(String fromBusStop_transit) {
		this.fromStopTra = fromBusStop_transit;
	}
	public String getToBusStop_transit() {
		return toStopTra;
	}
	public void setToBusStop_transit(String toBusStop_transit) {
		this.toStopTra = toBusStop_transit;
	}
	public String getUptime_transit() {
		return uptimeTra;
	}
	public void setUptime_transit(String uptime_transit) {
		this.uptimeTra = uptime_transit;
	}
	public String getDowntime_transit() {
		return downtimeTra;
	}
	public void setDowntime_transit(String downtime_transit) {
		this.downtimeTra = downtime_transit;
	}
	public Integer getTimeDis_transit() {
		return timeDisTra;
	}
	public void setTimeDis_transit(Integer timeDis_transit) {
		this.timeDisTra = timeDis_transit;
	}
	/**
	 * This accessor and the five that follow back busstopNoTra, busstopSerTra, busstopNameTra,
	 * endBstopNoTra, endBstopSerTra and endBstopNaTra. These fields have no counterpart in the
	 * first group.
	 */
	public Integer getBusstopNo_transit() {
		return busstopNoTra;
	}
	public void setBusstopNo_transit(Integer busstopNo_transit) {
		this.busstopNoTra = busstopNo_transit;
	}
	public Integer getBusstopSerial_transit() {
		return busstopSerTra;
	}
	public void setBusstopSerial_transit(Integer busstopSerial_transit) {
		this.busstopSerTra = busstopSerial_transit;
	}
	public String getBusstopName_transit() {
		return busstopNameTra;
	}
	public void setBusstopName_transit(String busstopName_transit) {
		this.busstopNameTra = busstopName_transit;
	}
	public Integer getEndbusstopNo_transit() {
		return endBstopNoTra;
	}
	public void setEndbusstopNo_transit(Integer endbusstopNo_transit) {
		this.endBstopNoTra = endbusstopNo_transit;
	}
	public Integer getEndbusstopSerial_transit() {
		return endBstopSerTra;
	}
	public void setEndbusstopSerial_transit(Integer endbusstopSerial_transit) {
		this.endBstopSerTra = endbusstopSerial_transit;
	}
	public String getEndbusstopName_transit() {
		return endBstopNaTra;
	}
	public void setEndbusstopName_transit(String endbusstopName_transit) {
		this.endBstopNaTra = endbusstopName_transit;
	}
	/**
	 * Unboxes the Boolean field to a primitive. It throws NullPointerException while isplan is
	 * null, for example on a row whose column was never written. getIsplan returns the wrapper
	 * instead.
	 */
	public boolean isIsplan() {
		return isplan;
	}
	/**
	 * Overloads setIsplan(Boolean). A primitive argument such as setIsplan(true) resolves here and
	 * is autoboxed. A null or Boolean argument resolves to the wrapper overload.
	 */
	public void setIsplan(boolean isplan) {
		this.isplan = isplan;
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
	 * Returns the field as stored, null included. This is the null-tolerant counterpart of
	 * isIsplan.
	 */
	public Boolean getIsplan() {
		return isplan;
	}
	public void setIsplan(Boolean isplan) {
		this.isplan = isplan;
	}
	/**
	 * Backed by busStopTra, the mirrored-group counterpart of busStopA.
	 */
	public String getBusStopArray_transit() {
		return busStopTra;
	}
	public void setBusStopArray_transit(String busStopArray_transit) {
		this.busStopTra = busStopArray_transit;
	}
	public String getBusStopArray() {
		return busStopA;
	}
	public void setBusStopArray(String busStopArray) {
		this.busStopA = busStopArray;
	}
}

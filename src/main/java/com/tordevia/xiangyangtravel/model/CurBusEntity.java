/*
 * Holds a plain serializable value with no ORMLite annotations, so it is not mapped to a table. It
 * carries stopNum, stopDis and arrived as Integer, timeDis and planTime as String, and a Double
 * lng/lat position.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

public class CurBusEntity  implements Serializable{
	private Integer stopNum;
	/**
	 * timeDis is a String here but an Integer column in BuslineEntity. Moving a value between the
	 * two types needs a conversion.
	 */
	private String timeDis;
	private Double lng;
	private Double lat;
	private Integer stopDis;
	private Integer arrived;
	private String planTime;

	public Integer getStopNum() {
		return stopNum;
	}
	public void setStopNum(Integer stopNum) {
		this.stopNum = stopNum;
	}
	public String getTimeDis() {
		return timeDis;
	}
	public void setTimeDis(String timeDis) {
		this.timeDis = timeDis;
	}
	public Double getLng() {
		return lng;
	}
	public void setLng(Double lng) {
		this.lng = lng;
	}
	public Double getLat() {
		return lat;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}
	public Integer getStopDis() {
		return stopDis;
	}
	public void setStopDis(Integer stopDis) {
		this.stopDis = stopDis;
	}
	public Integer getArrived() {
		return arrived;
	}
	public void setArrived(Integer arrived) {
		this.arrived = arrived;
	}
	public String getPlanTime() {
		return planTime;
	}
	public void setPlanTime(String planTime) {
		this.planTime = planTime;
	}

	/**
	 * Separates most fields with ", " but uses "," before planTime. Null fields print as "null".
	 */
	@Override
	public String toString() {
		return "CurBusEntity [stopNum=" + stopNum + ", timeDis=" + timeDis + ", lng=" + lng + ", lat=" 
				+ lat + ", stopDis=" + stopDis + ", arrived=" + arrived + "," + "planTime=" + planTime + "]";
	}

}

/*
 * Stop record persisted through ORMLite that ties a named stop to a city, a line, a direction and
 * a position along the line, with coordinates. The annotated fields map to table columns, while
 * stopDis is a plain field kept only in memory. toString builds a one-line dump of most fields.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class StopEntity implements Serializable {
	/**
	 * id = true makes no the primary key, supplied by the caller rather than generated, so it must
	 * be set before the record is created.
	 */
	@DatabaseField(id = true)
	public Integer no;// 站点序号
	@DatabaseField
	public String name;// 站点名称
	@DatabaseField
	public Integer cityNo;// 所属城市
	@DatabaseField
	public Integer lineNo;// 所属线路
	@DatabaseField
	public Integer upDown;// 上下行
	@DatabaseField
	public Integer serial;// 站点号
	@DatabaseField
	public Double lat;
	@DatabaseField
	public Double lng;
	@DatabaseField
	public Integer singleStop;
	/**
	 * Has no DatabaseField annotation, so it is never written to or read from the table.
	 */
	public Integer stopDis;
	/**
	 * ORMLite builds rows through a no-argument constructor, so this one must stay.
	 */
	public StopEntity() {
		super();
	}
	/**
	 * Sets only the name, and every other field stays null.
	 */
	public StopEntity(String stopName) {
		super();
		this.name = stopName;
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
	public Integer getUpDown() {
		return upDown;
	}
	public void setUpDown(Integer upDown) {
		this.upDown = upDown;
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
	
	public Integer getSingleStop() {
		return singleStop;
	}
	public void setSingleStop(Integer singleStop) {
		this.singleStop = singleStop;
	}
	public Integer getStopDis() {
		return stopDis;
	}
	public void setStopDis(Integer stopDis) {
		this.stopDis = stopDis;
	}
	@Override
	public String toString() {
		return "[no=" + no + ",name=" + name + ",cityNo=" + cityNo
				+ ",lineNo=" + lineNo + ",upDown=" + upDown + ",serial=" + serial + ",lat=" + lat
				 + ",singleStop=" + singleStop + ",stopDis=" + stopDis + "]";
	}
	
}

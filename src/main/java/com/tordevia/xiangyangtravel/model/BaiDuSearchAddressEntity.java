/*
 * Holds one picked place (city number, name, address and coordinates) persisted by ORMLite through
 * the annotated fields; the accessors only read and write them.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * An address the user picked from a map search, stored by ORMLite.
 */
public class BaiDuSearchAddressEntity implements Serializable {
	/**
	 * Filled by the database on insert, so saving the same place twice gives two separate rows.
	 */
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer cityNo;
	@DatabaseField
	public String name;
	@DatabaseField
	public String address;
	/**
	 * Latitude and longitude are boxed Double, so an unset coordinate is null, not 0.0.
	 */
	@DatabaseField
	public Double lat;
	@DatabaseField
	public Double lng;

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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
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
}

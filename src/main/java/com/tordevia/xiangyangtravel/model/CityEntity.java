/*
 * Defines an ORMLite-mapped, serializable record for a city keyed by no. It carries the city and
 * province names, mobile, syncTime, provider, isTest, cityIn and planTime. Apart from the
 * accessors, its one behavior is a diagnostic toString.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class CityEntity implements Serializable{
	/**
	 * Primary key. ORMLite does not generate it, so it must be set before create.
	 */
	@DatabaseField(id = true)
	public Integer no;
	@DatabaseField
	public String cityName;
	@DatabaseField
	public String provinceName;
	@DatabaseField
	public Integer mobile;
	@DatabaseField
	public String syncTime;
	@DatabaseField
	public String provider;
	@DatabaseField
	public Integer isTest;
	@DatabaseField
	public String cityIn;
	@DatabaseField
	public Integer planTime;

	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public Integer getMobile() {
		return mobile;
	}
	public void setMobile(Integer mobile) {
		this.mobile = mobile;
	}
	public String getSyncTime() {
		return syncTime;
	}
	public void setSyncTime(String syncTime) {
		this.syncTime = syncTime;
	}
	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public Integer getIsTest() {
		return isTest;
	}
	public void setIsTest(Integer isTest) {
		this.isTest = isTest;
	}
	public String getCityIn() {
		return cityIn;
	}
	public void setCityIn(String cityIn) {
		this.cityIn = cityIn;
	}
	public Integer getPlanTime() {
		return planTime;
	}
	public void setPlanTime(Integer planTime) {
		this.planTime = planTime;
	}

	/**
	 * Joins the fields with "," and no spaces, for example "CityEntity [no=1,cityName=...". Null
	 * fields print as "null". planTime is not included, so it never shows in this output.
	 */
	@Override
	public String toString() {
		return "CityEntity [no=" + no + "," + "cityName=" + cityName + "," + "provinceName=" + provinceName + "," + "mobile=" + mobile + "," + "syncTime=" + syncTime + "," + "provider=" 
				+ provider + "," + "isTest=" + isTest + "," + "cityIn=" + cityIn + "]";
	}

}

package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A start-screen advert as downloaded (the fromFile folder), stored by ORMLite. advertType 1 is
 * shown at start; isLink 1 opens linkUrl; flag 1 while the server still lists it.
 */
public class AdvertEntity implements Serializable {
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public Integer advertNo;
	@DatabaseField
	public Integer advertType;
	@DatabaseField
	public Integer isLink;
	@DatabaseField
	public String linkUrl;
	@DatabaseField
	public Integer flag;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getAdvertNO() {
		return advertNo;
	}
	public void setAdvertNO(Integer advertNo) {
		this.advertNo = advertNo;
	}
	public Integer getAdvertType() {
		return advertType;
	}
	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}
	public Integer getIsLink() {
		return isLink;
	}
	public void setIsLink(Integer isLink) {
		this.isLink = isLink;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
}

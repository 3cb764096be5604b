/*
 * ORMLite maps each annotated public field to a column of this entity's table; the getters and
 * setters only read and write those fields, with no checks.
 */
package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A start-screen advert copied into the shown (toFile) folder, stored by ORMLite; fields as AdvertEntity.
 */
public class AdvertToEntity implements Serializable {
	/**
	 * generatedId lets the database fill this on insert, so a new row needs no id before it is
	 * created.
	 */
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
	/**
	 * Boxed Integer, like the other numeric fields, so an unset value is stored as NULL rather
	 * than 0.
	 */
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

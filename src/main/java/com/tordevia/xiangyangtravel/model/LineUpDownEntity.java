package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * The direction last chosen for a line, stored by ORMLite under the line name.
 */
public class LineUpDownEntity implements Serializable {
	@DatabaseField(generatedId = true)
	public Integer id;
	@DatabaseField
	public String lineName;
	@DatabaseField
	public Integer upOrDown;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getLineName() {
		return lineName;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public Integer getUpOrDown() {
		return upOrDown;
	}
	public void setUpOrDown(Integer upOrDown) {
		this.upOrDown = upOrDown;
	}
}

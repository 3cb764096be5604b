package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

/**
 * Another line through a stop, as the server lists it; lineUpDown as in LineEntity.
 */
public class DetailOherLine implements Serializable {
	public Integer lineNo;
	public String lineName;
	public String lineUpDown;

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
	public String getLineUpDown() {
		return lineUpDown;
	}
	public void setLineUpDown(String lineUpDown) {
		this.lineUpDown = lineUpDown;
	}
}

/*
 * Holds one serializable page of order history: a list of HistoryOrderListEntity items plus the
 * pageSize, pageToal and rowTotal counts. It has no ORMLite annotations.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;
import java.util.List;

public class HistoryOrderEntity implements Serializable{
	/**
	 * A fixed serialVersionUID keeps streams readable across compatible edits. Changing the value
	 * makes older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -351136858859527169L;
	private List<HistoryOrderListEntity> orderList;
	private Integer pageSize;
	private Integer  pageToal;
	private Integer rowTotal;

	public Integer getPageToal() {
		return pageToal;
	}
	public void setPageToal(Integer pageToal) {
		this.pageToal = pageToal;
	}
	public Integer getRowTotal() {
		return rowTotal;
	}
	public void setRowTotal(Integer rowTotal) {
		this.rowTotal = rowTotal;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * Returns the stored list reference itself, so changes made through it alter this object. It
	 * returns null until setOrderList is called.
	 */
	public List<HistoryOrderListEntity> getOrderList() {
		return orderList;
	}
	public void setOrderList(List<HistoryOrderListEntity> orderList) {
		this.orderList = orderList;
	}
}

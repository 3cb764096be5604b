/*
 * Holds one serializable order-history item: order number, call start and end times, result, bus
 * number, state, isVali, rate and a note. It also carries its own pageToal, rowTotal and pageSize
 * fields, which repeat those of HistoryOrderEntity. It has no ORMLite annotations, and each
 * accessor reads or writes one field.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;

public class HistoryOrderListEntity implements Serializable {
	//订单历史记录
	private static final long serialVersionUID = -82123977513994154L;
	/**
	 * 订单号
	 */
	private Integer orderNo;
	/**
	 * 呼车时间
	 */
	private String callBgTime;
	/**
	 * 取消时间
	 */
	private String callEdTime;
	/**
	 * 呼车状态
	 */
	private Integer orderResult;
	/**
	 * 车辆车牌号
	 */
	private String busNo;
	/**
	 * 订单状态
	 */
	private String orderState;
	/**
	 * 是否播放
	 */
	private Integer isVali;
	/**
	 * 分数
	 */
	private Integer rate;
	/**
	 * 评价备注
	 */
	private String note;
	/**
	 * These paging fields are package-private, unlike the private fields above. They are
	 * independent of the container's fields of the same names: setting one on an item leaves
	 * HistoryOrderEntity unchanged, and the reverse also holds.
	 */
	Integer pageToal;
	Integer rowTotal;
	Integer pageSize;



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
	 * Returns the Integer wrapper, null if never set. Unboxing it into an int without a check
	 * throws NullPointerException.
	 */
	public Integer getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}
	public String getCallBgTime() {
		return callBgTime;
	}
	public void setCallBgTime(String callBgTime) {
		this.callBgTime = callBgTime;
	}
	public String getCallEdTime() {
		return callEdTime;
	}
	public void setCallEdTime(String callEdTime) {
		this.callEdTime = callEdTime;
	}
	public Integer getOrderResult() {
		return orderResult;
	}
	public void setOrderResult(Integer orderResult) {
		this.orderResult = orderResult;
	}
	public String getBusNo() {
		return busNo;
	}
	public void setBusNo(String busNo) {
		this.busNo = busNo;
	}
	public String getOrderState() {
		return orderState;
	}
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
	/**
	 * The wrapper type lets isVali, like rate, stay null when no value was set, which is distinct
	 * from 0.
	 */
	public Integer getIsVali() {
		return isVali;
	}
	public void setIsVali(Integer isVali) {
		this.isVali = isVali;
	}
	public Integer getRate() {
		return rate;
	}
	public void setRate(Integer rate) {
		this.rate = rate;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}


}

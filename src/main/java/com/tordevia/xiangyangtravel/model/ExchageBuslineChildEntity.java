package com.tordevia.xiangyangtravel.model;

/**
 * One stop of a transfer route's leg, shown in the route's expanded list: the stop and the line
 * (name, number, direction) it is on.
 */
public class ExchageBuslineChildEntity extends SearchBuslineEntity {
	String buslineName;
	String stationName;
	Integer buslineNo;

	public ExchageBuslineChildEntity(String buslineName, String stationName, Integer buslineNo, Integer upDown) {
		this.buslineName = buslineName;
		this.stationName = stationName;
		this.buslineNo = buslineNo;
		setUpDown(upDown);
	}

	public String getBuslineName() {
		return buslineName;
	}

	public String getStationName() {
		return stationName;
	}

	public Integer getBuslineNo() {
		return buslineNo;
	}
}

/*
 * Holds the request fields for a car-lease booking: which car, the start and end places, a contact
 * phone, the number of riders, the departure date-time and the sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent;

/**
 * 汽车租赁预约入参
 */
public class CarLeaseParam {
    private String carId;
    private String startPlace;
    private String endPlace;
    private String contactPhone;
    /**
     * The rider count is the only int field here, and it stays 0 if setRidePeopleNum is never
     * called.
     */
    private int ridePeopleNum;
    /**
     * The departure date-time is held as a plain string, and this class neither parses nor checks
     * its format.
     */
    private String departureDateTime;
    private String sign;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setRidePeopleNum(int ridePeopleNum) {
        this.ridePeopleNum = ridePeopleNum;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

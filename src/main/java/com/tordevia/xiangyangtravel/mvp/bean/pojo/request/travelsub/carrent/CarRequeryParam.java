/*
 * Holds the request fields for searching lease cars by brand, sub-brand, seat count and car type,
 * with paging fields and a sign.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent;

/**
 * 汽车租赁车辆查询入参
 */
public class CarRequeryParam {
    private String carBrand;
    private String carChildBrand;
    /**
     * The seat count is kept as a string. Page and count are ints and default to 0 when their
     * setters are not called.
     */
    private String carSeat;
    private String carType;
    private int page;
    private int count;
    private String sign;

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarChildBrand(String carChildBrand) {
        this.carChildBrand = carChildBrand;
    }

    public void setCarSeat(String carSeat) {
        this.carSeat = carSeat;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

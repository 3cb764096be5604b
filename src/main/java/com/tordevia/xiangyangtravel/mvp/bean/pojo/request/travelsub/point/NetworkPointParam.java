/*
 * Mutable holder for a point query: page and count, a current latitude and longitude, a
 * pointbusinessType and a sign. Each has a plain getter and setter, and no value is checked.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.point;

public class NetworkPointParam {
    /**
     * count, page and pointbusinessType are ints, so each reads 0 until set.
     */
    private int count;
    /**
     * Coordinates are kept as strings, so no numeric range check or rounding happens here and the
     * caller's text is returned as is.
     */
    private String nowLatitude;
    private String nowLongitude;
    private int page;
    private int pointbusinessType;
    private String sign;

    public int getCount() {
        return count;
    }

    public String getNowLatitude() {
        return nowLatitude;
    }

    public String getNowLongitude() {
        return nowLongitude;
    }

    public int getPage() {
        return page;
    }

    public int getPointbusinessType() {
        return pointbusinessType;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNowLatitude(String nowLatitude) {
        this.nowLatitude = nowLatitude;
    }

    public void setNowLongitude(String nowLongitude) {
        this.nowLongitude = nowLongitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPointbusinessType(int pointbusinessType) {
        this.pointbusinessType = pointbusinessType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

// Stand-in for the AMap (Gaode) location SDK's fix, com.amap.api.location.AMapLocation: a position
// from the location setting, or an error (a non-zero code, as AMap reports a fix it could not get) when
// there is none.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.latitude = 0;
        this.longitude = 0;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo + "#" + errorCode;
    }

    /** No geocoder here: a fix carries no address. */
    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}

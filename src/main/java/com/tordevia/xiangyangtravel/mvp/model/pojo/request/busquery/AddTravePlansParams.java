/*
 * Holds the string parameters of a travel plan request: start and end coordinates and positions,
 * last station name, recommended line and station, price, station count, travel id, switch, remind
 * and time. SignHelper.getHeaderAndSign turns an instance into JSON, drops sign and hashes the
 * remaining fields as key=value pairs sorted by name.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

/**
 * Sorted for signing, the keys run endLatitude, endLongitude, endPosition, lastStationName,
 * recommendLine, recommendStation, remind, startLatitude, startLongitude, startPosition,
 * totalPrice, totalStationNum, travelId, travelSwitch, travelTime.
 */
public class AddTravePlansParams {

    /**
     * travelTime : 1
     * travelId : 1
     * recommendLine : 1
     * travelSwitch : 1
     * remind : 1
     * recommendStation : 1
     * startPosition : 1
     * totalPrice : 1
     * endPosition : 1
     * totalStationNum : 1
     */

    //终点纬度
    private String endLatitude;
    //终点经度
    private String endLongitude;
    private String endPosition;
    private String lastStationName;
    private String recommendLine;
    /**
     * Because signing sorts keys, recommendLine, recommendStation and remind are hashed in that
     * order whatever their order here.
     */
    private String remind ;
    private String recommendStation;
    /**
     * Coordinates are kept as text and signed exactly as set, so 30.5 and 30.50 produce different
     * signs.
     */
    private String startLatitude;
    private String startLongitude;
    private String startPosition;
    /**
     * Price and station count are also text, so their formatting is part of what gets signed.
     */
    private String totalPrice;
    private String totalStationNum;
    private String travelId;
    private String travelSwitch;
    private String travelTime;

    /**
     * SignHelper removes the sign key before hashing, so the value stored here never changes the
     * computed sign.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    private String sign;


    public String getEndLatitude() {
        return endLatitude;
    }


    public String getEndLongitude() {
        return endLongitude;
    }


    public String getEndPosition() {
        return endPosition;
    }


    public String getLastStationName() {
        return lastStationName;
    }


    public String getRecommendLine() {
        return recommendLine;
    }


    public String getRemind(){return remind;}

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRecommendStation() {
        return recommendStation;
    }


    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartPosition() {
        return startPosition;
    }


    public String getTotalPrice() {
        return totalPrice;
    }


    public String getTotalStationNum() {
        return totalStationNum;
    }


    public String getTravelId() {
        return travelId;
    }


    public String getTravelSwitch() {
        return travelSwitch;
    }


    public String getTravelTime() {
        return travelTime;
    }


    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }


    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }


    public void setEndPosition(String endPosition) {
        this.endPosition = endPosition;
    }


    public void setLastStationName(String lastStationName) {
        this.lastStationName = lastStationName;
    }


    public void setRecommendLine(String recommendLine) {
        this.recommendLine = recommendLine;
    }


    public void setRecommendStation(String recommendStation) {
        this.recommendStation = recommendStation;
    }


    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }


    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }


    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
    }


    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }


    public void setTotalStationNum(String totalStationNum) {
        this.totalStationNum = totalStationNum;
    }


    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }


    public void setTravelSwitch(String travelSwitch) {
        this.travelSwitch = travelSwitch;
    }


    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }
}

/*
 * Carries one bus line's details: line number, end stations, service times, notice and share
 * strings, the current station, two car estimates, the ordered station list and the buses on the
 * line. The outer class and all five nested beans implement Serializable, so the whole object,
 * lists included, can be written with Java serialization or put in an Intent extra as one graph.
 * All values are Strings except the car beans' three int fields. Nothing is validated or
 * converted, and getters hand back the stored objects themselves.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every type used in a field must also implement Serializable; a field of a non-serializable type
 * would make serializing the whole object throw NotSerializableException at run time.
 */
public class BusLineInfo implements Serializable {

    private String reminderSerial;
    private String startStation;
    private String lastStation;
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks their order.
     */
    private String endTime;
    private String collectionId;
    private String busType;
    private String startTime;
    /**
     * Null until set; this bean holds only a station name.
     */
    private NowStationBean nowStation;
    /**
     * The first and second car use two separate classes with identical int fields, so values
     * cannot be assigned from one to the other without copying field by field.
     */
    private FirstCarBean firstCar;
    private String lineNo;
    private SecondCarBean secondCar;
    /**
     * updown is stored as given; no set of allowed values is enforced.
     */
    private String updown;
    private String notice;
    private String stationName;
    private String share;
    /**
     * totalMeters is a String, so any arithmetic needs the caller to parse it first.
     */
    private String totalMeters;
    /**
     * Both lists are stored and returned by reference. A caller that changes the returned list
     * changes this object, and either list may be null when it was never set.
     */
    private List<AllStationsBean> allStations;
    private List<OnlineBusesBean> onlineBuses;

    /**
     * Accessors only read and write fields; none copies, trims or checks values.
     */
    public String getReminderSerial() {
        return reminderSerial;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getBusType() {
        return busType;
    }

    public String getStartTime() {
        return startTime;
    }

    public NowStationBean getNowStation() {
        return nowStation;
    }

    public FirstCarBean getFirstCar() {
        return firstCar;
    }

    public String getLineNo() {
        return lineNo;
    }

    public SecondCarBean getSecondCar() {
        return secondCar;
    }

    public String getUpdown() {
        return updown;
    }

    public String getNotice() {
        return notice;
    }

    public void setReminderSerial(String reminderSerial) {
        this.reminderSerial = reminderSerial;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setNowStation(NowStationBean nowStation) {
        this.nowStation = nowStation;
    }

    public void setFirstCar(FirstCarBean firstCar) {
        this.firstCar = firstCar;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setSecondCar(SecondCarBean secondCar) {
        this.secondCar = secondCar;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStationName() {
        return stationName;
    }

    public String getShare() {
        return share;
    }

    public String getTotalMeters() {
        return totalMeters;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTotalMeters(String totalMeters) {
        this.totalMeters = totalMeters;
    }

    public List<AllStationsBean> getAllStations() {
        return allStations;
    }

    public List<OnlineBusesBean> getOnlineBuses() {
        return onlineBuses;
    }

    public void setAllStations(List<AllStationsBean> allStations) {
        this.allStations = allStations;
    }

    public void setOnlineBuses(List<OnlineBusesBean> onlineBuses) {
        this.onlineBuses = onlineBuses;
    }

    /**
     * The nested beans are static, so they can be built and deserialized without an outer
     * BusLineInfo instance.
     */
    public static class NowStationBean implements Serializable {

        private String stationName;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    public static class FirstCarBean  implements Serializable{

        /**
         * int fields default to 0, so a value that was never set reads the same as a real zero.
         */
        private int distance;
        private int time;
        private int interval;

        public int getDistance() {
            return distance;
        }

        public int getTime() {
            return time;
        }

        public int getInterval() {
            return interval;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Has the same three int fields as FirstCarBean, which also default to 0.
     */
    public static class SecondCarBean implements Serializable {

        private int distance;
        private int time;
        private int interval;

        public int getDistance() {
            return distance;
        }

        public int getTime() {
            return time;
        }

        public int getInterval() {
            return interval;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * One entry of allStations. serialNo is a string, so sorting by it as text would put 10 before
     * 2.
     */
    public static class AllStationsBean implements Serializable  {

        private String stationName;
        /**
         * Longitude comes before latitude here, while OnlineBusesBean names the same kind of
         * values lon and lat.
         */
        private String longitude;
        private String latitude;
        private String serialNo;

        public String getStationName() {
            return stationName;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }


    /**
     * One entry of onlineBuses. lineNo repeats the outer field for each bus, and all seven fields
     * are strings with no checks.
     */
    public static class OnlineBusesBean implements Serializable {

        private String arriveStation;
        private String busNo;
        /**
         * inOutStatus and busDirection are stored as given; no allowed values are checked here.
         */
        private String inOutStatus;
        private String lon;
        private String lat;
        private String lineNo;
        private String busDirection;

        public String getArriveStation() {
            return arriveStation;
        }

        public String getBusNo() {
            return busNo;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getLon() {
            return lon;
        }

        public String getLat() {
            return lat;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getBusDirection() {
            return busDirection;
        }

        public void setArriveStation(String arriveStation) {
            this.arriveStation = arriveStation;
        }

        public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setBusDirection(String busDirection) {
            this.busDirection = busDirection;
        }
    }
}

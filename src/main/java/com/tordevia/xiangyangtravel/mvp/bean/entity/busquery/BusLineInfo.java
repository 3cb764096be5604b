/*
 * Holds the state of one bus line as one object: the line's name, number and time strings, the
 * first and second car beans, the current station, every station on the route, the buses now
 * running on it, and branch-section buses. Each nested bean implements Serializable, so none of
 * them blocks Java serialization of the outer object. The class does no validation or conversion.
 * Each getter returns exactly what the matching setter stored, and unset fields stay null, or 0
 * for the int fields.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.util.List;

public class BusLineInfo implements Serializable {

    private String stationName;
    private String busType;
    private String lastStation;
    private String updown;
    private String startStation;
    /**
     * Kept as a String, unlike the int distances in the car beans, so callers must parse it before
     * comparing or adding.
     */
    private String totalMeters;
    private FirstCarBean firstCar;
    private String notice;
    /**
     * A separate bean from the outer stationName field; the two are set on their own and nothing
     * here keeps them equal.
     */
    private NowStationBean nowStation;
    private String collectionId;
    /*分享id*/
    private String share;
    private String reminderSerial;
    /**
     * startTime and endTime are stored as plain strings with no format check, unlike
     * BusNumberInfo.getDatetime, which reparses its timestamp.
     */
    private String lineNo,lineName,startTime,endTime;
    /*换乘主路线班次数*/
    private int sectionBusCount;
    private SecondCarBean secondCar;
    /*换乘支路线班次数据*/
    private List<OnlineSectionBuses> sectionBusInfo;
    /**
     * Route stations as AllStationsBean entries; the order is whatever the setter received, with
     * no sorting here.
     */
    private List<AllStationsBean> allStations;
    /**
     * sectionBusInfo holds OnlineSectionBuses, a subclass of this element type, so code that reads
     * OnlineBusesBean fields works on entries of both lists.
     */
    private List<OnlineBusesBean> onlineBuses;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen by every
     * other holder of this object; the other list getters behave the same way.
     */
    public List<AllStationsBean> getAllStations() {
        return allStations;
    }

    public String getBusType() {
        return busType;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getEndTime() {
        return endTime;
    }

    public FirstCarBean getFirstCar() {
        return firstCar;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getNotice() {
        return notice;
    }

    public NowStationBean getNowStation() {
        return nowStation;
    }

    public List<OnlineBusesBean> getOnlineBuses() {
        return onlineBuses;
    }

    public String getReminderSerial() {
        return reminderSerial;
    }

    public SecondCarBean getSecondCar() {
        return secondCar;
    }

    public int getSectionBusCount() {
        return sectionBusCount;
    }

    public List<OnlineSectionBuses> getSectionBusInfo() {
        return sectionBusInfo;
    }

    public String getShare() {
        return share;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTotalMeters() {
        return totalMeters;
    }

    public String getUpdown() {
        return updown;
    }

    /**
     * Stores the reference as given: null clears the stations, and later changes to the passed
     * list show through getAllStations.
     */
    public void setAllStations(List<AllStationsBean> allStations) {
        this.allStations = allStations;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstCar(FirstCarBean firstCar) {
        this.firstCar = firstCar;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNowStation(NowStationBean nowStation) {
        this.nowStation = nowStation;
    }

    public void setOnlineBuses(List<OnlineBusesBean> onlineBuses) {
        this.onlineBuses = onlineBuses;
    }

    public void setReminderSerial(String reminderSerial) {
        this.reminderSerial = reminderSerial;
    }

    public void setSecondCar(SecondCarBean secondCar) {
        this.secondCar = secondCar;
    }

    public void setSectionBusCount(int sectionBusCount) {
        this.sectionBusCount = sectionBusCount;
    }

    public void setSectionBusInfo(List<OnlineSectionBuses> sectionBusInfo) {
        this.sectionBusInfo = sectionBusInfo;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTotalMeters(String totalMeters) {
        this.totalMeters = totalMeters;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }


    /**
     * Has the same four int fields as FirstCarBean but is a distinct type with no shared
     * supertype, so an instance of one can't be assigned to the other's field; all four read 0
     * until set.
     */
    public static class SecondCarBean implements Serializable {
        private int distance;
        private int time;
        private int planTime;
        private int interval;

        public int getDistance() {
            return distance;
        }

        public int getInterval() {
            return interval;
        }

        public int getPlanTime() {
            return planTime;
        }

        public int getTime() {
            return time;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setPlanTime(int planTime) {
            this.planTime = planTime;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * Wraps only a station name; getNowStation returns null, not an empty bean, when it was never
     * set, so callers must check before calling getStationName.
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


    /**
     * Stores distance, time, planTime and interval as ints with no units or ranges enforced, so
     * negative values are kept as given; a formatter for both car beans must take the four ints,
     * since the classes share no supertype.
     */
    public static class FirstCarBean implements Serializable {
        private int distance;
        private int time;
        private int planTime;
        private int interval;

        public int getDistance() {
            return distance;
        }

        public int getInterval() {
            return interval;
        }

        public int getPlanTime() {
            return planTime;
        }

        public int getTime() {
            return time;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setPlanTime(int planTime) {
            this.planTime = planTime;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }




    /**
     * serialNo is a String, so sorting by it is textual: "10" sorts before "9" unless a caller
     * parses it; latitude and longitude also need parsing before numeric use.
     */
    public static class AllStationsBean implements Serializable {
        private String latitude;
        private String longitude;
        private String serialNo;
        private String stationName;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

    /**
     * Position and status of one bus; lat and lon are Strings and inOutStatus is passed through
     * exactly as stored, with no check of its value.
     */
    public static class OnlineBusesBean implements Serializable {
        private String inOutStatus;
        private String lat;
        private String lon;
        /**
         * Defaults to false; it is written through setBusSection, whose name drops the is prefix
         * that the field and its getter use.
         */
        private boolean isBusSection;
        private String busDirection;
        private String busNo;
        private String lineNo;
        private String arriveStation;

        public String getArriveStation() {
            return arriveStation;
        }

        public String getBusDirection() {
            return busDirection;
        }

        public String getBusNo() {
            return busNo;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getLat() {
            return lat;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getLon() {
            return lon;
        }

        public boolean isBusSection() {
            return isBusSection;
        }

        public void setArriveStation(String arriveStation) {
            this.arriveStation = arriveStation;
        }

        public void setBusDirection(String busDirection) {
            this.busDirection = busDirection;
        }

        public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

        public void setBusSection(boolean busSection) {
            isBusSection = busSection;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }

    /**
     * Inherits every OnlineBusesBean field and accessor, including Serializable, and adds where
     * the bus goes next; an instance can stand where an OnlineBusesBean is expected, but the three
     * added fields are only reachable after a cast.
     */
    public static class OnlineSectionBuses extends OnlineBusesBean{
         /**
          * Held apart from the inherited lineNo; the two are set separately and may differ.
          */
         private String mainLineNo;
         private String nextArriveStation;
         /*是否在主路线*/
         private boolean nextOnMain;

        public String getMainLineNo() {
            return mainLineNo;
        }

        public String getNextArriveStation() {
            return nextArriveStation;
        }

        public boolean isNextOnMain() {
            return nextOnMain;
        }

        public void setMainLineNo(String mainLineNo) {
            this.mainLineNo = mainLineNo;
        }

        public void setNextArriveStation(String nextArriveStation) {
            this.nextArriveStation = nextArriveStation;
        }

        public void setNextOnMain(boolean nextOnMain) {
            this.nextOnMain = nextOnMain;
        }
    }
}

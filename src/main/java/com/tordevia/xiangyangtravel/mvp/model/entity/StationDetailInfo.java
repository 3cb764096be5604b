/*
 * Holds station detail in three nested levels. The top object keeps a collection id and a list of
 * per-line entries. Each entry keeps a line name, line number, station name and a list of
 * direction details, and each detail keeps the next station, recent vehicle, terminus number and
 * up/down value, all as strings. No level builds its own list, so each list is null until a setter
 * stores one, and getters hand back that same list instance.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import java.util.List;

public class StationDetailInfo {

    private String collectionId;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<StationInfoBean> stationInfo;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public List<StationInfoBean> getStationInfo() {
        return stationInfo;
    }

    public void setStationInfo(List<StationInfoBean> stationInfo) {
        this.stationInfo = stationInfo;
    }

    /**
     * One line at the station; lineInfo holds the details for its directions.
     */
    public static class StationInfoBean {

        private String lineName;
        private String lineNo;
        private String stationName;
        private List<LineInfoBean> lineInfo;

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public List<LineInfoBean> getLineInfo() {
            return lineInfo;
        }

        public void setLineInfo(List<LineInfoBean> lineInfo) {
            this.lineInfo = lineInfo;
        }

        /**
         * Direction detail for one line; updown is raw text, so its allowed values depend on
         * whatever fills the object.
         */
        public static class LineInfoBean {

            private String nextStation;
            private String recentVehicle;
            private String terminusNo;
            private String updown;

            public String getNextStation() {
                return nextStation;
            }

            public void setNextStation(String nextStation) {
                this.nextStation = nextStation;
            }

            public String getRecentVehicle() {
                return recentVehicle;
            }

            public void setRecentVehicle(String recentVehicle) {
                this.recentVehicle = recentVehicle;
            }

            public String getTerminusNo() {
                return terminusNo;
            }

            public void setTerminusNo(String terminusNo) {
                this.terminusNo = terminusNo;
            }

            public String getUpdown() {
                return updown;
            }

            public void setUpdown(String updown) {
                this.updown = updown;
            }
        }
    }
}

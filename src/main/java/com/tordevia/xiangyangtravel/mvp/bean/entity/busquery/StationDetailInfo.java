/*
 * Holds a bus-station query result as a three-level tree. The outer object carries a collection
 * key and a list of StationInfoBean entries. Each entry names a line and a station and carries its
 * own list of LineInfoBean records. Every level is a mutable holder with plain getters and setters
 * and no checks. Lists and strings stay null until a setter fills them, and getters return the
 * stored list itself, so edits made through it change this object.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.util.List;

/**
 * 公交站实体类
 */

public class StationDetailInfo {

    private String collectionId;//收藏关联字段
    /**
     * Null until set; nothing here supplies an empty list, so callers that iterate it need a null
     * check.
     */
    private List<StationInfoBean> stationInfo;

    public String getCollectionId() {
        return collectionId;
    }

    public List<StationInfoBean> getStationInfo() {
        return stationInfo;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setStationInfo(List<StationInfoBean> stationInfo) {
        this.stationInfo = stationInfo;
    }

    /**
     * Static nested, so it can be created without an outer StationDetailInfo instance.
     */
    public static class StationInfoBean {

        private List<LineInfoBean> lineInfo;
        private String lineName;//线路名
        private String lineNo;//换乘线路编码
        private String stationName;

        public List<LineInfoBean> getLineInfo() {
            return lineInfo;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setLineInfo(List<LineInfoBean> lineInfo) {
            this.lineInfo = lineInfo;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        /**
         * Also static. Its four fields are all strings, so any numeric or coded meaning in updown
         * or terminusNo has to be read by the caller.
         */
        public static class LineInfoBean {

            private String nextStation;

            private String recentVehicle;

            private String terminusNo;
            private String updown;

            public String getNextStation() {
                return nextStation;
            }

            public String getRecentVehicle() {
                return recentVehicle;
            }

            public String getTerminusNo() {
                return terminusNo;
            }

            public String getUpdown() {
                return updown;
            }

            public void setNextStation(String nextStation) {
                this.nextStation = nextStation;
            }

            public void setRecentVehicle(String recentVehicle) {
                this.recentVehicle = recentVehicle;
            }

            public void setTerminusNo(String terminusNo) {
                this.terminusNo = terminusNo;
            }

            public void setUpdown(String updown) {
                this.updown = updown;
            }
        }
    }
}

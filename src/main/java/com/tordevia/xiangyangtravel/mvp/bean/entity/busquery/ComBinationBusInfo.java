/*
 * Holds two independent result lists, one of line rows and one of station rows, each row a small
 * bean of strings. Each row type carries its own querySign, so a line row and a station row in the
 * same result can hold different values.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.io.Serializable;
import java.util.List;

public class ComBinationBusInfo implements Serializable {

    /**
     * Null until setLinesList is called, and getLinesList returns this same reference, so callers
     * must treat null and empty as separate cases.
     */
    private List<LinesListBean> linesList;

    private List<StationsListBean> stationsList;

    public List<LinesListBean> getLinesList() {
        return linesList;
    }

    public List<StationsListBean> getStationsList() {
        return stationsList;
    }

    public void setLinesList(List<LinesListBean> linesList) {
        this.linesList = linesList;
    }

    public void setStationsList(List<StationsListBean> stationsList) {
        this.stationsList = stationsList;
    }


    /**
     * Both nested beans implement Serializable, so Java serialization of the outer object
     * includes the rows of both lists.
     */
    public static class LinesListBean implements Serializable {
        /**
         * Named firstStation here but startStation in other beans of this package, so copying
         * between them needs an explicit mapping.
         */
        private String firstStation;
        private String lastStation;
        private String lineName;
        private String lineNo;
        private String querySign;
        /**
         * Stored as a raw string with no check of its allowed values.
         */
        private String updown;

        public String getFirstStation() {
            return firstStation;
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

        public String getQuerySign() {
            return querySign;
        }

        public String getUpdown() {
            return updown;
        }

        public void setFirstStation(String firstStation) {
            this.firstStation = firstStation;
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

        public void setQuerySign(String querySign) {
            this.querySign = querySign;
        }

        public void setUpdown(String updown) {
            this.updown = updown;
        }
    }


    public static class StationsListBean implements Serializable {
        /**
         * Station rows hold only a name and querySign, with no coordinates, unlike AllStationsBean
         * or NearSiteInfo.
         */
        private String querySign;
        private String stationName;

        public String getQuerySign() {
            return querySign;
        }

        public String getStationName() {
            return stationName;
        }

        public void setQuerySign(String querySign) {
            this.querySign = querySign;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}

/*
 * Plain holder for a station: its name, its coordinates as strings, an int distance and its lines
 * as LinesBean rows. Unlike NearByStationInfo it stores distance as an int and lines as a list,
 * and it does not implement Serializable either.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import java.util.List;

public class NearSiteInfo {

    /**
     * Defaults to 0, so an unset distance reads the same as a station at distance 0.
     */
    private int distance;
    private String longitude;
    private String latitude;
    private String stationName;
    private List<LinesBean> lines;

    public int getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStationName() {
        return stationName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Static nested, so instances can be made without a NearSiteInfo; it holds only lineNo and
     * lineName.
     */
    public static class LinesBean {
        private String lineNo;
        private String lineName;

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }
    }

}

/*
 * Plain holder for a nearby station: its name, a distance kept as text and a lines array. It does
 * not implement Serializable.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

public class NearByStationInfo {
    private String stationName;
    private String distance;
    private String[] lines;

    public NearByStationInfo() {
    }

    /**
     * Keeps the given array reference without copying, so later changes to that array show through
     * getLines.
     */
    public NearByStationInfo(String stationName, String distance, String[] lines) {
        this.stationName = stationName;
        this.distance = distance;
        this.lines = lines;
    }

    public String getDistance() {
        return distance;
    }

    public String[] getLines() {
        return lines;
    }

    public String getStationName() {
        return stationName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLines(String[] lines) {
        this.lines = lines;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}

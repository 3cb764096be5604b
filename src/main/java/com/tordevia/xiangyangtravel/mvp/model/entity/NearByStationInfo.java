/*
 * Describes a nearby station by its name, its distance as text and the lines that serve it, set
 * either through the constructor or through setters.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class NearByStationInfo {

    private String stationName;
    private String distance;
    /**
     * The array is stored and returned by reference, so a change made through getLines shows up in
     * this object.
     */
    private String[] lines;

    public NearByStationInfo() {

    }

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

/*
 * Holds a place title with latitude and longitude as doubles, set only in the constructor. There
 * are no setters, so an instance never changes after creation, and being Serializable it can be
 * passed on whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;

/**
 * 可序列化的地点
 */
public class PoiItemSerializable implements Serializable {
    private String title;
    private double latitude;
    private double longitude;

    public PoiItemSerializable(String title, double latitude, double longitude) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

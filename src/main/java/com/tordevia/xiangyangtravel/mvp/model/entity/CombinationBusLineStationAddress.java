/*
 * Models one row of a sectioned, multi-type list built with the BaseRecyclerViewAdapterHelper
 * library: either a section header carrying a string, or an item whose itemType picks its layout.
 * The bus line, POI, bus station and history payloads sit in separate fields, and each stays null
 * until its setter runs.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;

public class CombinationBusLineStationAddress extends SectionMultiEntity implements MultiItemEntity, Serializable {

    private BusLineItem busLineItem;

    private int itemType;

    private PoiItem poiItem;

    private BusStationItem busStationItem;

    private String history;

    /**
     * Builds a non-header item by passing false to the base class, and keeps the given type, which
     * getItemType returns to the multi-type adapter.
     */
    public CombinationBusLineStationAddress(int itemType) {
        super(false);
        this.itemType = itemType;
    }

    /**
     * Builds a header row; the string goes to the base class, not to the history field, so
     * getHistory returns null and itemType stays 0 until they are set.
     */
    public CombinationBusLineStationAddress(boolean header, String history) {
        super(header, history);
    }

    public BusLineItem getBusLineItem() {
        return busLineItem;
    }

    public BusStationItem getBusStationItem() {
        return busStationItem;
    }

    public String getHistory() {
        return history;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setBusLineItem(BusLineItem busLineItem) {
        this.busLineItem = busLineItem;
    }

    public void setBusStationItem(BusStationItem busStationItem) {
        this.busStationItem = busStationItem;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}

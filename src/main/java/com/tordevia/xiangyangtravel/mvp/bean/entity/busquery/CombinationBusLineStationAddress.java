/*
 * One row type for a sectioned, multi-type list; a single class can carry a bus line, a station, a
 * searched place through poiItem, a history entry, or a bus's status through info. The row's kind
 * is fixed at construction through itemType, which has no setter. The remaining fields are filled
 * by setters as that kind needs.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.PoiItemSerializable;

import java.io.Serializable;

/**
 * 公车站点以及线路、搜索地址显示实体
 */
public class CombinationBusLineStationAddress extends SectionMultiEntity implements MultiItemEntity,Serializable {
    /*表示如何展示此条数据*/
    private int itemType;

    /**
     * Leaves itemType at 0, and since itemType has no setter, rows from this constructor always
     * report type 0.
     */
    public CombinationBusLineStationAddress(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Passes false to the single-argument superclass constructor; this is the only place itemType
     * is assigned.
     */
    public CombinationBusLineStationAddress(int itemType) {
        super(false);
        this.itemType = itemType;
    }

    /*查询关键字, firstStation= 首站 lastStation = 尾站，updown= 上下行*/
    private String firstStation,lastStation,updown,lineNo,lineName,querySign,stationName;
    private String history;
    /*搜索位置获取子项*/
    private PoiItemSerializable poiItem;
    /*公车信息*/
    private BusNumberInfo info;

    public String getFirstStation() {
        return firstStation;
    }

    public String getHistory() {
        return history;
    }

    /**
     * Returns the stored BusNumberInfo, whose getters turn its status codes and timestamp into
     * display text.
     */
    public BusNumberInfo getInfo() {
        return info;
    }

    @Override
    public int getItemType() {
        return itemType;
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

    public PoiItemSerializable getPoiItem() {
        return poiItem;
    }

    public String getQuerySign() {
        return querySign;
    }

    public String getStationName() {
        return stationName;
    }

    public String getUpdown() {
        return updown;
    }

    public void setFirstStation(String firstStation) {
        this.firstStation = firstStation;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setInfo(BusNumberInfo info) {
        this.info = info;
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

    public void setPoiItem(PoiItemSerializable poiItem) {
        this.poiItem = poiItem;
    }

    public void setQuerySign(String querySign) {
        this.querySign = querySign;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setUpdown(String updown) {
        this.updown = updown;
    }
}

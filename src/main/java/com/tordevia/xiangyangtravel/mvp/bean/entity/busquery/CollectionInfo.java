/*
 * Holds saved line entries and saved station entries as two lists of the same row type,
 * CollectionCombinationBean. That type also serves as a row for a sectioned, multi-type list
 * adapter from the BaseRecyclerViewAdapterHelper library. Each row records its source in beanType
 * and its layout choice in itemType. Header rows come from the (isHeader, header) constructor and
 * data rows from the no-argument one.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.busquery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionInfo implements Serializable {

    /**
     * Both lists share one element type, so beanType on each element, not the list it came from,
     * is what tells a line row from a station row once it has been taken out.
     */
    private List<CollectionCombinationBean> lineList;
    private List<CollectionCombinationBean> stationList;

    public List<CollectionCombinationBean> getLineList() {
        return lineList;
    }

    public List<CollectionCombinationBean> getStationList() {
        return stationList;
    }

    public void setLineList(List<CollectionCombinationBean> lineList) {
        this.lineList = lineList;
    }

    public void setStationList(List<CollectionCombinationBean> stationList) {
        this.stationList = stationList;
    }

    /*表示当前数据来源*/
    public enum BeanType {
        /*线路集合*/
        LINE_BEAN,
        /*站点集合*/
        STATION_BEAN
    }

    /**
     * Parameterised with itself, and the no-argument constructor passes null as the wrapped item,
     * so a data row keeps its values in its own fields rather than in a wrapped object.
     */
    public static class CollectionCombinationBean extends SectionMultiEntity<CollectionCombinationBean> implements MultiItemEntity,Serializable {
        @Override
        public int getItemType() {
            return itemType;
        }

        private String lineName, lineNo, lineListName, lineListId, id;
        /*开始站点*/
        private String startStation;
        /*终点站点*/
        private String lastStation;
        /*开始时间*/
        private String startTime,endTime;
        /*收藏的公交站点名*/
        private String stationName;
        /*收藏站点经度*/
        private String longitude;
        /*收藏站点纬度*/
        private String latitude;
        /*站点距离*/
        private String distance;
        /*收藏需要的数据来源*/
        private BeanType beanType;
        /*item展示数据模式*/
        private int itemType;
        /*价格*/
        private String price;

        /**
         * Passes isHeader and the header text to the superclass; the data fields stay null and
         * itemType stays 0.
         */
        public CollectionCombinationBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public CollectionCombinationBean() {
            super(null);
        }

        public BeanType getBeanType() {
            return beanType;
        }

        /**
         * distance and price are kept as Strings and returned as set, so any numeric use needs
         * parsing by the caller.
         */
        public String getDistance() {
            return distance;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getLastStation() {
            return lastStation;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLineListId() {
            return lineListId;
        }

        public String getLineListName() {
            return lineListName;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPrice() {
            return price;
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

        /**
         * No constructor sets beanType, so getBeanType returns null until this is called.
         */
        public void setBeanType(BeanType beanType) {
            this.beanType = beanType;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Writes the isHeader field inherited from the superclass, so a row built by the
         * no-argument constructor can be turned into a header afterwards.
         */
        public void setIsHeader(boolean isHeader) {
            this.isHeader = isHeader;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLastStation(String lastStation) {
            this.lastStation = lastStation;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLineListId(String lineListId) {
            this.lineListId = lineListId;
        }

        public void setLineListName(String lineListName) {
            this.lineListName = lineListName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }


}

/*
 * Holds a user's favorites as two lists, lines and stations, of one shared bean type that a
 * sectioned multi-type list adapter can show directly. Each bean extends SectionMultiEntity, so it
 * is either a header row carrying header text or a data row. It also implements MultiItemEntity,
 * so its itemType selects the row layout. beanType separately marks whether a data row holds a
 * line or a station favorite, and the bean has fields for both kinds.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Both lists are held and returned by reference and may be null. Nothing here requires lineList
 * beans to be marked LINE_BEAN or stationList beans to be marked STATION_BEAN.
 */
public class CollectionInfo implements Serializable {

    private List<CollectionCombinationBean> lineList;

    private List<CollectionCombinationBean> stationList;

    public List<CollectionCombinationBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<CollectionCombinationBean> lineList) {
        this.lineList = lineList;
    }

    public List<CollectionCombinationBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<CollectionCombinationBean> stationList) {
        this.stationList = stationList;
    }

    /**
     * 需要显示的 线路/站点收藏组合
     */
    public static class CollectionCombinationBean extends SectionMultiEntity implements MultiItemEntity, Serializable {

        /**
         * Returned by getItemType so the adapter can choose a layout. It defaults to 0 and is
         * independent of beanType and isHeader, so callers must set it to match.
         */
        private int itemType;
        private String id;
        private String lineName;
        private String stationName;
        private String lineListName;

        /**
         * Distance, price, times and coordinates are all strings stored as given.
         */
        private String distance;
        private String lineNo;
        private String price;
        private String startStation;
        private String lastStation;
        private String startTime;
        private String endTime;
        private String longitude;//路线经度
        private String latitude;//路线纬度

        /**
         * 标记组合为采用的是哪种类型数据，站点OR路线
         */
        private BeanType beanType;


        /**
         * Passes null as the wrapped item to SectionMultiEntity, which makes a non-header row; its
         * data lives in this bean's own fields.
         */
        public CollectionCombinationBean() {
            super(null);
        }

        /**
         * Builds a row with the given header flag and header text, for example new
         * CollectionCombinationBean(true, title) for a section header.
         */
        public CollectionCombinationBean(boolean headerData, String header) {
            super(headerData, header);
        }

        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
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

        public String getPrice() {
            return price;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getLastStation() {
            return lastStation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Writes the isHeader field inherited from SectionMultiEntity, so a bean made with the
         * empty constructor can be turned into a header later. The header text is not set here.
         */
        public void setIsHeader(boolean isHeader) {
            this.isHeader = isHeader;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        public void setLastStation(String lastStation) {
            this.lastStation = lastStation;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Required by MultiItemEntity; the adapter uses it to pick the row's layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }


        /**
         * Null until setBeanType is called, since no constructor sets it.
         */
        public BeanType getBeanType() {
            return beanType;
        }

        public void setBeanType(BeanType beanType) {
            this.beanType = beanType;
        }

        /**
         * lineListName is a separate field from lineName, and both are stored as given.
         */
        public String getLineListName() {
            return lineListName;
        }

        public void setLineListName(String lineListName) {
            this.lineListName = lineListName;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }

    /**
     * 路线收藏
     * 站点收藏
     */
    public enum BeanType {
        /**
         * Only two kinds exist; a bean whose beanType is still null belongs to neither.
         */
        LINE_BEAN,
        STATION_BEAN,
    }
}

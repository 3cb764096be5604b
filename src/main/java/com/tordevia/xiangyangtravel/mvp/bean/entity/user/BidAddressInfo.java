/*
 * Holds the city list for online top-up in two levels. Each RegionEntity pairs a first-level name
 * with a list of second-level names and a parameter string. RegionEntity implements the pickerview
 * library's IPickerViewData, so the first-level name is the text that entry supplies to a picker.
 * The index and isUpdate values travel alongside the list.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 线上充值城市列表
 */
public class BidAddressInfo {
    /**
     * dataList : [{"oneLevelName":"a","twoLevelNameList":["a"],"twoLevelParam":"a"}]
     * index : 1
     * isUpdate : 1
     */
    private int index;
    /**
     * isUpdate is kept as a string flag, and index as an int that reads 0 when unset.
     */
    private String isUpdate;
    private List<RegionEntity> dataList;


    public List<RegionEntity> getDataList() {
        return dataList;
    }

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setDataList(List<RegionEntity> dataList) {
        this.dataList = dataList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Non-static inner class; each instance needs an outer BidAddressInfo.
     */
    public class RegionEntity implements IPickerViewData {
        @Override
        public String getPickerViewText() {
            // Returns null if oneLevelName was never set.
            return oneLevelName;
        }

        /**
         * oneLevelName : a
         * twoLevelNameList : ["a"]
         * twoLevelParam : a
         */
        private String oneLevelName;
        private List<String> twoLevelNameList;
        private String twoLevelParam;

        public String getOneLevelName() {
            return oneLevelName;
        }

        public List<String> getTwoLevelNameList() {
            return twoLevelNameList;
        }

        public String getTwoLevelParam() {
            return twoLevelParam;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public void setTwoLevelNameList(List<String> twoLevelNameList) {
            this.twoLevelNameList = twoLevelNameList;
        }

        public void setTwoLevelParam(String twoLevelParam) {
            this.twoLevelParam = twoLevelParam;
        }
    }
}

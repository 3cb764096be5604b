/*
 * Carries a two-level picker list. Each first-level entry supplies its own name as the picker text
 * and holds the names for its second level, plus a parameter string tied to that entry. The outer
 * object adds an index and an update flag alongside the list.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 申领公交卡-获取年级多层级列表数据
 */
public class BidGradeInfo {

    private int                    index;
    private String                 isUpdate;
    private List<GradeOrSchoolData> gradeDataList;

    public List<GradeOrSchoolData> getGradeDataList() {
        return gradeDataList;
    }

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setGradeDataList(List<GradeOrSchoolData> gradeDataList) {
        this.gradeDataList = gradeDataList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * 选择器的一级项，显示一级名称
     */
    public class GradeOrSchoolData implements IPickerViewData {

        /**
         * GradeOrSchoolData is a non-static inner class, so constructing one with new requires an
         * enclosing BidGradeInfo instance.
         */
        private String       oneLevelName;
        private List<String> twoLevelNameList;
        private String       twoLevelParam;

        public String getOneLevelName() {
            return oneLevelName;
        }

        /**
         * Returns oneLevelName, so a null name gives the picker null text; the second-level names
         * play no part in this text.
         */
        @Override
        public String getPickerViewText() {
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

/*
 * Holds the car-rental brand filter as a two-level list. Each OneTwoByTypeData entry gives a brand
 * name and its sub-brand names.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 汽车租赁-品牌筛选
 */
public class CarBrandTypeEntity {
    private List<OneTwoByTypeData> dataList;

    public List<OneTwoByTypeData> getDataList() {
        return dataList;
    }

    /**
     * 品牌，含子品牌名称
     */
    public static class OneTwoByTypeData implements IPickerViewData {
        private String oneLevelName;
        private List<String> twoLevelNameList;

        public String getOneLevelName() {
            return oneLevelName;
        }

        public List<String> getTwoLevelNameList() {
            return twoLevelNameList;
        }

        /**
         * Only the brand name is returned as picker text. The first level therefore shows brands,
         * and twoLevelNameList can supply the matching second-level names.
         */
        @Override
        public String getPickerViewText() {
            return oneLevelName;
        }
    }
}

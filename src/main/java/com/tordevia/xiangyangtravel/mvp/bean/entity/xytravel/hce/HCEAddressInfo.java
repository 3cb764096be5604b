/*
 * Holds an index, an update flag and a list of provinces, each province carrying its own list of
 * city names, as plain fields with no logic. The nested ProvinceCity class is non-static, so each
 * province object needs an enclosing HCEAddressInfo to be created.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce;

import java.util.List;

public class HCEAddressInfo {

    private int index;
    /**
     * A String rather than a boolean, so callers compare text values.
     */
    private String isUpdate;
    /**
     * The getter returns the stored list itself, not a copy, so edits made by a caller change this
     * object.
     */
    private List<ProvinceCity> provinceCityList;

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public List<ProvinceCity> getProvinceCityList() {
        return provinceCityList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setProvinceCityList(List<ProvinceCity> provinceCityList) {
        this.provinceCityList = provinceCityList;
    }

    public class ProvinceCity{
        private String provinceName;
        private List<String> citys;

        public List<String> getCitys() {
            return citys;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCitys(List<String> citys) {
            this.citys = citys;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}

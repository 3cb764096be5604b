/*
 * Holds custom-bus area addresses: an index, an update marker string and a list of areas, each
 * with the addresses inside it.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * 定制公交-区域地址
 */
public class AreaAddressInfo {
    private int index;
    private String isUpdate;
    /**
     * Each AddressInfo can be a first-level picker item that shows its area, and its address list
     * can fill the second level.
     */
    private List<AddressInfo> areaAddressList;

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public List<AddressInfo> getAreaAddressList() {
        return areaAddressList;
    }

    /**
     * 选择器的一级项，显示区域名称
     */
    public static class AddressInfo implements IPickerViewData {
        private String area;
        /**
         * area has no getter, so it is reached only through getPickerViewText.
         */
        private List<String> address;

        public List<String> getAddress() {
            return address;
        }

        @Override
        public String getPickerViewText() {
            return area;
        }
    }
}

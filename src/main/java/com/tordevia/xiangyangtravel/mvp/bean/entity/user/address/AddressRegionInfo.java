/*
 * Holds one region entry with its code and name. As an IPickerViewData it gives the name as picker
 * text, while the code is read through getRegionCode.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 省市区地址
 */
public class AddressRegionInfo implements IPickerViewData {
    private String regionCode;
    private String regionName;

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}

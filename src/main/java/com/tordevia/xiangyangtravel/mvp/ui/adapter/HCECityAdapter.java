/*
 * Shows one row per province with the province name and its supported cities joined by commas.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;

public class HCECityAdapter extends BaseQuickAdapter<HCEAddressInfo.ProvinceCity, BaseViewHolder> {
    public HCECityAdapter() {
        super(R.layout.item_support_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, HCEAddressInfo.ProvinceCity item) {

        StringBuffer stringBuffer = new StringBuffer();
        // Each city is appended with a trailing comma and then the last comma is removed, e.g. [A,
        // B] gives "A,B"; an empty list skips this and shows empty text.
        if (item.getCitys().size() > 0) {
            for (String city : item.getCitys()) {
                stringBuffer.append(city).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        helper.setText(R.id.tv_area_name, item.getProvinceName())
                .setText(R.id.tv_area_content, stringBuffer.toString());
    }
}

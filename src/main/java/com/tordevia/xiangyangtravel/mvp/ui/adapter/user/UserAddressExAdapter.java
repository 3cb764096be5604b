/*
 * Shows saved receiver addresses in item_user_address rows with the name, phone and full address.
 * tv_edit and layout_address are registered as child clicks, so the host handles taps on them
 * through the adapter's item child click listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;

import java.util.List;

public class UserAddressExAdapter extends BaseQuickAdapter<ReceiverAddressInfo, BaseViewHolder> {
    public UserAddressExAdapter(List<ReceiverAddressInfo> data) {
        super(R.layout.item_user_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiverAddressInfo item) {
        helper.setText(R.id.tv_address_name, item.getReceiverPeopleName())
                .setText(R.id.tv_address_phone, item.getReceiverPeoplePhone())
                .setText(R.id.tv_address_detail, item.getReceiverAddress())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.layout_address)
                .setVisible(R.id.tv_address_default, "1".equals(item.getDefaultSelected()));
    }
}

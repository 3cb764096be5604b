/*
 * Binds each receiver address to item_user_address, showing the name, phone and full address. Both
 * the edit text and the whole row are registered for child clicks, so the host tells them apart by
 * view id. The default badge is visible only when isDefault is the string "1"; any other value,
 * including null, leaves it not visible.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;

import java.util.List;

/**
 * 地址 adapter
 **/
public class UserAddressAdapter extends BaseQuickAdapter<PostAddressInfo.ReceiverInfo, BaseViewHolder> {

    /**
     * 地址 adapter.
     */
    public UserAddressAdapter(List<PostAddressInfo.ReceiverInfo> list) {
        super(R.layout.item_user_address, list);
    }

    /**
     * 设置需要展示的数据.
     *
     * @param helper 对象；
     * @param address 数据实体类
     */
    @Override
    protected void convert(BaseViewHolder helper, PostAddressInfo.ReceiverInfo address) {
        helper.setText(R.id.tv_address_name, address.getReceiverName())
                .setText(R.id.tv_address_phone, address.getReceiverPhone())
                .setText(R.id.tv_address_detail, address.getAddress())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.layout_address)
                .setVisible(R.id.tv_address_default, "1".equals(address.getIsDefault()));
    }
}

/*
 * Binds each NFC recharge entity into an item_nfc_recharge row: the title text with its background
 * drawable, a description line and an icon image, all copied straight from the entity's strings
 * and resource ids.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;

public class NFCRechargeAdapter extends BaseQuickAdapter<NFCRechargeQueryEntity, BaseViewHolder> {

    /**
     * No list is passed to the base class, so the adapter starts with no rows until data is handed
     * to it later.
     */
    public NFCRechargeAdapter() {
        super(R.layout.item_nfc_recharge);
    }//end NFCRechargeAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, NFCRechargeQueryEntity nfcRechargeQueryEntity) {
        TextView tvTitle;
        tvTitle = viewHolder.getView(R.id.tv_item_nfc_recharge_query_title);
        tvTitle.setText(nfcRechargeQueryEntity.getTitle());
        tvTitle.setBackgroundResource(nfcRechargeQueryEntity.getTitleBgResId());
        viewHolder.setText(R.id.tv_item_nfc_recharge_query_desc, nfcRechargeQueryEntity.getDesc());
        viewHolder.getView(R.id.tv_item_nfc_recharge_query_title).setBackgroundResource(nfcRechargeQueryEntity.getTitleBgResId());

        ImageView ivIcon;
        ivIcon = viewHolder.getView(R.id.iv_item_nfc_recharge_query_icon);
        // getIcon supplies a drawable resource id, which is shown as the image source rather than
        // as a background.
        ivIcon.setImageResource(nfcRechargeQueryEntity.getIcon());
    }//end convert
}//end NFCRechargeAdapter

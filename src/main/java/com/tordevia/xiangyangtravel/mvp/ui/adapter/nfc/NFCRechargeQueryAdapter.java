/*
 * Fills each item_nfc_recharge_query row from an NFC recharge entity through one chained set of
 * view-holder calls, with no branching.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCRechargeQueryEntity;

public class NFCRechargeQueryAdapter extends BaseQuickAdapter<NFCRechargeQueryEntity, BaseViewHolder> {

    public NFCRechargeQueryAdapter() {
        super(R.layout.item_nfc_recharge_query);
    }//end NFCRechargeQueryAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, NFCRechargeQueryEntity nfcRechargeQueryEntity) {
        // The title background goes on the enclosing rl_recharge_item layout, and the icon id is
        // applied as the background of iv_item_nfc_query, so it is drawn to fill that view's
        // bounds.
        viewHolder
                .setText(R.id.tv_item_recharge_title, nfcRechargeQueryEntity.getTitle())
                .setBackgroundRes(R.id.rl_recharge_item, nfcRechargeQueryEntity.getTitleBgResId())
                .setBackgroundRes(R.id.iv_item_nfc_query, nfcRechargeQueryEntity.getIcon())
                .setText(R.id.tv_item_recharge, nfcRechargeQueryEntity.getTipValue());
    }
}

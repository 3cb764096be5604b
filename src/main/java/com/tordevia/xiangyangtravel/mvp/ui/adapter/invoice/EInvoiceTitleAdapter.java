/*
 * Binds each entry's title, content and per-item background resource into one row of
 * item_einvoice_title.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.EInvoiceTitleEntity;

import java.util.List;

/**
 * 电子发票标题Adapter
 */
public class EInvoiceTitleAdapter extends BaseQuickAdapter<EInvoiceTitleEntity, BaseViewHolder> {

    public EInvoiceTitleAdapter(List<EInvoiceTitleEntity> data) {
        super(R.layout.item_einvoice_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EInvoiceTitleEntity item) {
        helper.setText(R.id.tv_item_title,item.getTitle())
        .setText(R.id.tv_item_content,item.getContent())
                .setBackgroundRes(R.id.rl_item_invoice,item.getTitleBgResId());
    }

}

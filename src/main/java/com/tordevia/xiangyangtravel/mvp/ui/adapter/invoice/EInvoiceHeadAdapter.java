/*
 * Binds each invoice head entry to one row of item_einvoice_head, showing its content text and a
 * default marker, and routes taps on the row to the adapter's child-click listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;

import java.util.List;

/**
 * 电子发票抬头适配器
 */
public class EInvoiceHeadAdapter extends BaseQuickAdapter<InvoiceHeadParam, BaseViewHolder> {

    public EInvoiceHeadAdapter(List<InvoiceHeadParam> data) {
        super(R.layout.item_einvoice_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHeadParam item) {
        // The default marker shows only when getDefaultSetting() is exactly 1; 0 or any other
        // value hides it.
        helper.setText(R.id.tv_head_content,item.getHeadContent())
                .setVisible(R.id.tv_head_default,item.getDefaultSetting()==1)
                .addOnClickListener(R.id.item_invoice_head);
    }

}

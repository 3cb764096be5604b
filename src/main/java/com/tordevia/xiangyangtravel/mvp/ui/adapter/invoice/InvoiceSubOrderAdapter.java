/*
 * Binds each order's amount, with a 元 suffix, and its payment end time into
 * item_invoice_sub_order, and swaps the two prompt labels by pay type.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import android.widget.TextView;

import java.util.List;

public class InvoiceSubOrderAdapter extends BaseQuickAdapter<InvoiceOrderInfo, BaseViewHolder> {

    public InvoiceSubOrderAdapter(List<InvoiceOrderInfo> data) {
        super(R.layout.item_invoice_sub_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderInfo item) {
        helper.setText(R.id.tv_type_name,item.getAmount()+"元")
        .setText(R.id.tv_time_name,item.getPayEndTime());
        // Only pay type 12 changes the prompt labels, to card certification and certification
        // time. Every other type shows the labels from the layout.
        resetPrompt(helper, R.id.tv_type_prompt);
        resetPrompt(helper, R.id.tv_time_prompt);
        // Types 3 and 9 fall through to a no-op, as does every type not listed, so they keep the
        // restored labels.
        switch (item.getPayType()){
            case 3:
            case 9:

                break;
            case 12:
                helper.setText(R.id.tv_type_prompt,"爱心卡认证:")
                .setText(R.id.tv_time_prompt,"认证时间:");
                break;
        }
    }

    /**
     * On its first bind a TextView stores its layout text as a tag under its own id, and each
     * later bind writes that saved text back. A view that showed the type-12 labels and is then
     * recycled for a type-3 order therefore shows the layout labels again.
     */
    private static void resetPrompt(BaseViewHolder helper, int viewId) {
        TextView tv = helper.getView(viewId);
        if (tv.getTag(viewId) == null) tv.setTag(viewId, tv.getText().toString());
        tv.setText((CharSequence) tv.getTag(viewId));
    }

}

/*
 * Binds one transaction-record row per trade entry: the in-time, the settlement amount formatted
 * by MoneyToTxt.parseAmount, and a type label chosen from the trade type code. The constructor
 * takes the initial data list.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;

import java.util.List;

public class HCEInfoTransactionRecordsAdapter extends BaseQuickAdapter<HCEInfoTRS.TradeInfoBean, BaseViewHolder> {
    public HCEInfoTransactionRecordsAdapter(List<HCEInfoTRS.TradeInfoBean> data) {
        super(R.layout.item_hce_info_trans_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HCEInfoTRS.TradeInfoBean item) {
        TextView tvTime = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_time);
        TextView tvAmount = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_amount);
        TextView tvType = helper.itemView.findViewById(R.id.tv_item_hce_info_tr_type);
        String time = item.getInTime();
        // The amount is formatted before the empty check, so a format result that is empty clears
        // the field.
        String amount = MoneyToTxt.parseAmount(item.getSettlementAmount());

        // Empty values clear the view's current text.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(time);
        } else {
            tvTime.setText("");
        }
        if (!TextUtils.isEmpty(amount)) {
            tvAmount.setText(amount);
        } else {
            tvAmount.setText("");
        }
        // Codes "09" and "06" show the consume label and "02" shows the recharge label; any other
        // code, including null, which TextUtils.equals handles, shows the other label.
        if (TextUtils.equals("09", item.getTradeType()) || TextUtils.equals("06", item.getTradeType())) {
            tvType.setText(mContext.getString(R.string.consume));
        } else if (TextUtils.equals("02", item.getTradeType())) {
            tvType.setText(mContext.getString(R.string.recharge));
        } else {
            tvType.setText(mContext.getString(R.string.other));
        }
    }
}

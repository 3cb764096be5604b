/*
 * Fills item_repair_record rows from repair-order records. Five text fields are copied straight
 * from the record, and then the status label is recoloured from the numeric order status. The
 * stored Context is needed only to resolve the colour resources.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;

import java.util.List;

public class RepairRecordAdapter extends BaseQuickAdapter<RepairRecordInfo, BaseViewHolder> {
    private Context mContext;

    public RepairRecordAdapter(Context mContext, List<RepairRecordInfo> data) {
        super(R.layout.item_repair_record, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordInfo item) {
        helper.setText(R.id.tv_repair_title, item.getTypeName())
                .setText(R.id.tv_repair_content, item.getProblemDescribe())
                .setText(R.id.tv_order_time, item.getCreateTime())
                .setText(R.id.tv_repair_net, item.getNetName())
                .setText(R.id.tv_evaluate_status, item.getOrderStatusValue());

        // The colour is set in both branches because row views are recycled, and setting it for
        // only one case would leave a reused row with the previous record's colour. Status 3 takes
        // color_999999, and every other value, for example 1 or 2, takes color_1D6CF7.
        if (item.getOrderStatus() == 3) {
            helper.setTextColor(R.id.tv_evaluate_status,mContext.getResources().getColor(R.color.color_999999));
        }else {
            helper.setTextColor(R.id.tv_evaluate_status,mContext.getResources().getColor(R.color.color_1D6CF7));
        }
    }
}

/*
 * Lists ride-ticket usage records in item_storke_ticket rows as plain text. It needs no Context
 * because nothing is loaded as an image or resolved from resources.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;

import java.util.List;

public class RideTicketStrokeAdapter extends BaseQuickAdapter<RideTicketUseList.StorkeRecordEntity, BaseViewHolder> {
    public RideTicketStrokeAdapter( List<RideTicketUseList.StorkeRecordEntity> data) {
        super(R.layout.item_storke_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,RideTicketUseList.StorkeRecordEntity item) {
        // The suffix and the label are concatenated literally, so a used count of 3 shows as "3次"
        // and the transaction time is prefixed with "交易时间：".
        helper.setText(R.id.tv_record_name, item.getTitle())
                .setText(R.id.tv_record_times, item.getUsedCount()+"次")
                .setText(R.id.tv_record_data, "交易时间："+item.getTransactionTime())
                .setText(R.id.tv_record_status, item.getStatusValue());
    }
}

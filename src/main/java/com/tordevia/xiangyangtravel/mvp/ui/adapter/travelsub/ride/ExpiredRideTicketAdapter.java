/*
 * Renders expired ride tickets into item_expired_ride rows with the ticket name, a formatted end
 * time, a status label and the ticket picture. The Context resolves the format string and serves
 * GlideImageLoader.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;

import java.util.List;

public class ExpiredRideTicketAdapter extends BaseQuickAdapter<ExpiredTicketList.ExpiredTicketEntity, BaseViewHolder> {
    Context mContext;

    public ExpiredRideTicketAdapter(Context mContext, List<ExpiredTicketList.ExpiredTicketEntity> data) {
        super(R.layout.item_expired_ride, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpiredTicketList.ExpiredTicketEntity item) {
        // The end time is the only argument given to the txt_ticket_time template. The resource
        // must therefore hold exactly one placeholder whose type accepts the getEndTime value,
        // otherwise String.format throws while the row binds.
        String time = String.format(mContext.getResources().getString(R.string.txt_ticket_time), item.getEndTime() );
        helper.setText(R.id.tv_ticket_type, item.getTicketName())
                .setText(R.id.tv_ticket_data, time)
                .setText(R.id.btn_ticket_status, item.getTicketStatusValue());
        ImageView iv_pic_url = helper.getView(R.id.iv_pic_url);
        GlideImageLoader.loadImage(mContext, item.getPicUrl(), iv_pic_url);
    }
}

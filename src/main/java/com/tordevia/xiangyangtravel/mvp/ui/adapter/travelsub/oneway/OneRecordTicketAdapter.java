/*
 * Shows a user's ticket records in item_oneway_record rows. Each row has the name and a labelled
 * start time. The ticketStatus string then picks the badge text, colour and background, and the
 * label placed before getEndTime on the second date line. Status "0" is the only case with white
 * text on shape_btn_login_normal. Statuses "1", "3", "4" and "5" are grey. Any other status, null
 * included, sets neither the badge nor the end line, so a recycled row shows whatever it had
 * before.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;

import java.util.List;

public class OneRecordTicketAdapter extends BaseQuickAdapter<TicketRecordList.RecordEntity, BaseViewHolder> {
    Context mContext;

    public OneRecordTicketAdapter(Context mContext,List<TicketRecordList.RecordEntity> data) {
        super(R.layout.item_oneway_record, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketRecordList.RecordEntity item) {
        helper.setText(R.id.tv_ticket_name,item.getTicketName())
                .setText(R.id.tv_ticket_start,"获取时间："+ item.getStartTime());
        // Every branch sets the badge text, the colour, the background and tv_ticket_end together,
        // so a recycled row is fully overwritten whenever a branch matches.
        String ticketStatus = item.getTicketStatus();
        // "0" means waiting to be used, and the end time is labelled as the validity deadline.
        if ("0".equals(ticketStatus)) {
            helper.setText(R.id.tv_ticket_status,"待使用")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_login_normal)
                    .setText(R.id.tv_ticket_end,"有效期至："+item.getEndTime());

        }else if ("1".equals(ticketStatus)) {
            // "1" reuses getEndTime as the time the ticket was used.
            helper.setText(R.id.tv_ticket_status,"已使用")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.color_aaaaaa))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_grey)
                    .setText(R.id.tv_ticket_end,"使用时间："+item.getEndTime());

        }else if ("3".equals(ticketStatus)) {
            // "3" reuses getEndTime as the refund time.
            helper.setText(R.id.tv_ticket_status,"已退款")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.color_aaaaaa))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_grey)
                    .setText(R.id.tv_ticket_end,"退款时间："+item.getEndTime());

        }else if ("4".equals(ticketStatus)) {
            // This branch changes the badge and clears tv_ticket_end.
            helper.setText(R.id.tv_ticket_status,"退款中")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.color_aaaaaa))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_grey)
                    .setText(R.id.tv_ticket_end,"");


        }else if ("5".equals(ticketStatus)) {
            // "5" reuses getEndTime as the expiry time.
            helper.setText(R.id.tv_ticket_status,"已过期")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.color_aaaaaa))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_grey)
                    .setText(R.id.tv_ticket_end,"过期时间："+item.getEndTime());

        }

        // The picture is loaded for every record, whether or not a status branch matched.
        ImageView ivPic = helper.getView(R.id.iv_pic);
        GlideImageLoader.loadImage(mContext,item.getPicUrl(),ivPic);

    }
}

/*
 * Renders given-away tickets in item_give_ticket rows. Each row shows the name, the ticket number,
 * and labelled receive and give-away times. The receiveStatus string then chooses what appears: a
 * status badge, or a line saying who received the ticket. The picture is loaded last, whatever the
 * status.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;

import java.util.List;

public class GiveTicketAdapter extends BaseQuickAdapter<GiveTicketList.GiveTicketEntity, BaseViewHolder> {
    Context mContext;

    public GiveTicketAdapter(Context mContext,List<GiveTicketList.GiveTicketEntity> data) {
        super(R.layout.item_give_ticket, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveTicketList.GiveTicketEntity item) {
        helper.setText(R.id.tv_ticket_name, item.getTicketName())
                .setText(R.id.tv_ticket_no, item.getTicketNo())
                .setText(R.id.tv_ticket_get, "获取时间："+item.getReceiveTime())
                .setText(R.id.tv_ticket_give,"转赠时间："+ item.getGiveAwayTime());
        // The status is compared as a string with the literal on the left, so a null status
        // matches no branch. For any value other than "0", "1" or "2", neither view's visibility
        // or text is touched, and a recycled row keeps its earlier state.
        String status = item.getReceiveStatus();
        // "0" shows a white-on-shape_btn_login_normal "未领取" badge and hides the receiver line.
        if ("0".equals(status)) {
            helper.setVisible(R.id.tv_ticket_status,true)
                    .setText(R.id.tv_ticket_status,"未领取")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.white))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_login_normal);
            helper.setVisible(R.id.tv_ticket_receive,false);
        }else if ("1".equals(status)) {
            // "1" hides the badge and shows the receiver's phone followed by "领取" on a grey
            // background.
            helper.setVisible(R.id.tv_ticket_status,false)
                    .setText(R.id.tv_ticket_receive, item.getReceivePhone()+"领取")
                    .setBackgroundRes(R.id.tv_ticket_receive,R.drawable.shape_btn_grey)
                    .setVisible(R.id.tv_ticket_receive,true);

        }else if ("2".equals(status)) {
            // "2" shows a grey-text, grey-background "已失效" badge and hides the receiver line.
            helper.setVisible(R.id.tv_ticket_status,true)
                    .setText(R.id.tv_ticket_status,"已失效")
                    .setTextColor(R.id.tv_ticket_status,mContext.getResources().getColor(R.color.color_aaaaaa))
                    .setBackgroundRes(R.id.tv_ticket_status,R.drawable.shape_btn_grey);
            helper.setVisible(R.id.tv_ticket_receive,false);

        }
        ImageView ivPic = helper.getView(R.id.iv_pic);
        GlideImageLoader.loadImage(mContext,item.getPicUrl(),ivPic);

    }
}

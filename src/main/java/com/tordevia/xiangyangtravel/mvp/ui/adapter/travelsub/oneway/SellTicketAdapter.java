/*
 * Lists tickets for sale using the same item_available_ticket layout and entity as the available
 * list. Each row shows the name, the unit price formatted by MoneyToTxt with a yuan sign, and the
 * count with an uppercase "X" prefix. The picture is loaded through GlideImageLoader with the
 * stored context.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;

import java.util.List;

public class SellTicketAdapter extends BaseQuickAdapter<AvailableTicketList.AvailableTicketEntity, BaseViewHolder> {
    Context mContext;

    public SellTicketAdapter(Context mContext,List<AvailableTicketList.AvailableTicketEntity> data) {
        super(R.layout.item_available_ticket, data);
        this.mContext=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, AvailableTicketList.AvailableTicketEntity item) {
        helper.setText(R.id.tv_ticket_name,item.getTicketName())
                .setText(R.id.tv_ticket_price,"￥"+ MoneyToTxt.parseAmount(item.getUnitPrice()))
                .setText(R.id.tv_ticket_size,"X"+item.getTicketNum());
        ImageView ivPic = helper.getView(R.id.iv_pic_url);
        GlideImageLoader.loadImage(mContext,item.getPicUrl(),ivPic);
    }
}

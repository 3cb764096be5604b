/*
 * Lists available tickets in item_available_ticket rows. Each row shows the name, the unit price
 * formatted by MoneyToTxt with a yuan sign, an "x" count badge shown only for counts above one,
 * and a picture loaded through GlideImageLoader.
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

public class AvailableTicketAdapter extends BaseQuickAdapter<AvailableTicketList.AvailableTicketEntity, BaseViewHolder> {
    /**
     * Context supplied by the caller and used only for image loading.
     */
    Context mContext;

    public AvailableTicketAdapter(Context mContext,List<AvailableTicketList.AvailableTicketEntity> data) {
        super(R.layout.item_available_ticket, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AvailableTicketList.AvailableTicketEntity item) {
        helper.setText(R.id.tv_ticket_name,item.getTicketName())
                .setText(R.id.tv_ticket_price,"￥"+ MoneyToTxt.parseAmount(item.getUnitPrice()))
                .setText(R.id.tv_ticket_size,"x"+item.getTicketNum());
        // Both branches set visibility because rows are recycled. A row reused from a count-3
        // ticket must hide its badge again for a count of 1, and a count of 2 shows "x2".
        if (item.getTicketNum() <= 1) {
            helper.setVisible(R.id.tv_ticket_size, false);
        }else {
            helper.setVisible(R.id.tv_ticket_size,true);
        }
        ImageView ivPic = helper.getView(R.id.iv_pic_url);
        GlideImageLoader.loadImage(mContext,item.getPicUrl(),ivPic);
    }
}

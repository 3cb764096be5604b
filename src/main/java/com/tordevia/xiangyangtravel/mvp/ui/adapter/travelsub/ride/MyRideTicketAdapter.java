/*
 * Renders the user's owned ride tickets into item_my_ride rows, showing the ticket name, the
 * remaining-use text, the status label and the picture. The Context resolves the string template
 * and feeds GlideImageLoader.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;

import java.util.List;

public class MyRideTicketAdapter extends BaseQuickAdapter<MyRideTicketList.MyRideTicketEntity, BaseViewHolder> {
    Context mContext;

    public MyRideTicketAdapter(Context mContext, List<MyRideTicketList.MyRideTicketEntity> data) {
        super(R.layout.item_my_ride, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRideTicketList.MyRideTicketEntity item) {
        // getUseCount is the single format argument, so the placeholders in txt_residue_times must
        // match it in count and type. If the template had a second specifier, binding would fail
        // with a MissingFormatArgumentException.
        String txt = String.format(mContext.getResources().getString(R.string.txt_residue_times), item.getUseCount());
        helper.setText(R.id.tv_ticket_type, item.getTicketName())
                .setText(R.id.tv_ticket_times, txt)
                .setText(R.id.btn_ticket_status, item.getTicketStatusValue());
        ImageView iv_pic_url = helper.getView(R.id.iv_pic_url);
        GlideImageLoader.loadImage(mContext, item.getPicUrl(), iv_pic_url);
    }
}

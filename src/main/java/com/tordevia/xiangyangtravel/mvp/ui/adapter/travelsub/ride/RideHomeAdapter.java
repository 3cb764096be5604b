/*
 * Builds the purchasable ride-ticket list from item_ride_home rows with the ticket name, a
 * discount line, the original price shown struck through, the current price and the picture.
 * btn_to_buy is registered as a child click, so the hosting screen receives taps through the
 * adapter's item child click listener with the row position, not from a listener set here.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;

import java.util.List;

public class RideHomeAdapter extends BaseQuickAdapter<RideTicketList.RideTicketEntity, BaseViewHolder> {
    Context mContext;

    public RideHomeAdapter(Context mContext, List<RideTicketList.RideTicketEntity> data) {
        super(R.layout.item_ride_home, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RideTicketList.RideTicketEntity item) {
        // The template receives two arguments in a fixed order, the maximum saving first and the
        // discount total second. Reordering them here without changing the resource would swap the
        // values shown.
        String discount = String.format(mContext.getResources().getString(R.string.txt_rideticket_discount), item.getMaxSaveMoney(), item.getDiscountTotal());
        helper.setText(R.id.tv_ticket_type, item.getTicketName())
                .setText(R.id.tv_ticket_discount, discount)
                .setText(R.id.tv_original_ticket, "￥" + MoneyToTxt.parseAmount(item.getOriginalPrice()))
                .setText(R.id.tv_discount_ticket,"￥" + MoneyToTxt.parseAmount(item.getCurrentPrice()))
                .addOnClickListener(R.id.btn_to_buy);
        TextView tvOriginal = helper.getView(R.id.tv_original_ticket);
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is set alongside the
        // strike-through to keep the text smoothed. Repeating this on each bind is harmless
        // because the same flags are written again.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView iv_pic_url = helper.getView(R.id.iv_pic_url);
        GlideImageLoader.loadImage(mContext, item.getPicUrl(), iv_pic_url);
    }
}

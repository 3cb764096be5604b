/*
 * Renders a user's active coupons in a BaseQuickAdapter list. Each row shows price, rule type,
 * name, a unit suffix, an optional logo loaded via Glide, an expiry hint driven by the
 * remaining-days count, and the due date. The category code then sets the title and date colours
 * and the row background. The expiry-hint template is read once in the constructor and reused for
 * every row.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;

import java.util.List;

/**
 * 我的优惠券列表
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    private Context mContext;
    private String remainDate;

    public CouponListAdapter(Context context, List<CouponEntity> data) {
        super(R.layout.item_user_coupon, data);
        mContext = context;
        // Format template filled with the day count by String.format; it must contain a matching
        // placeholder.
        remainDate = mContext.getResources().getString(R.string.txt_remain_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        helper.setText(R.id.tv_coupon_price, item.getCouponAmount())
                .setText(R.id.tv_coupon_type, item.getRuleType())
                .setText(R.id.tv_coupon_title, item.getCouponName());
        String ruleType = item.getRuleType();
        helper.setText(R.id.tv_coupon_unit, "折扣券".equals(ruleType) ? "折" : "元");

        //设置卡券图片
        if (!TextUtils.isEmpty(item.getLogoUrl())) {
            // The logo is loaded asynchronously into the row's image view, looked up directly from
            // itemView.
            ImageView coupon_brand = (ImageView) helper.itemView.findViewById(R.id.iv_coupon_brand);
            GlideImageLoader.loadImage(mContext, item.getLogoUrl(), coupon_brand);
        } else {
            // Clearing the image stops a recycled row from keeping the previous coupon's logo.
            helper.setImageBitmap(R.id.iv_coupon_brand, null);
        }
        String days = item.getDays();

        if (!TextUtils.isEmpty(days)) {
            // parseInt throws NumberFormatException on non-numeric text. Worked cases: "3" shows
            // the remaining-days hint, "1" or "0" shows due today, "5" or "-2" hides the hint.
            int i = Integer.parseInt(days);
            if (i > 1 && i <= 3) {
                helper.setVisible(R.id.tv_time_tip, true).setText(R.id.tv_time_tip, String.format(remainDate, item.getDays()));
            } else if (i == 0 || i == 1) {
                helper.setVisible(R.id.tv_time_tip, true).setText(R.id.tv_time_tip, "今日到期");
            } else {
                helper.setVisible(R.id.tv_time_tip, false);
            }
        } else {
            helper.setVisible(R.id.tv_time_tip, false);
        }

        // With no due time the row shows the ride-code activation prompt instead of a date.
        helper.setText(R.id.tv_coupon_time, TextUtils.isEmpty(item.getDueTime()) ? "开通乘车码即可使用" : (item.getDueTime() + "到期"));

        String categoryType = item.getCategoryType();
        if (TextUtils.isEmpty(categoryType)) {
            return;
        }
        // Each known code sets title and date to the same colour plus a matching background;
        // unknown codes leave the layout defaults, which a recycled row may not reset.
        switch (categoryType) {
            case "0":
                helper.setTextColor(R.id.tv_coupon_title, mContext.getResources().getColor(R.color.color_bus_code))
                        .setTextColor(R.id.tv_coupon_time, mContext.getResources().getColor(R.color.color_bus_code))
                        .setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_car_effective);
                break;
            case "1":
                helper.setTextColor(R.id.tv_coupon_title, mContext.getResources().getColor(R.color.color_network_car))
                        .setTextColor(R.id.tv_coupon_time, mContext.getResources().getColor(R.color.color_network_car))
                        .setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_taxi_effective);
                break;
            case "2":
                helper.setTextColor(R.id.tv_coupon_title, mContext.getResources().getColor(R.color.color_travel_market))
                        .setTextColor(R.id.tv_coupon_time, mContext.getResources().getColor(R.color.color_travel_market))
                        .setBackgroundRes(R.id.layout_coupon_item, R.mipmap.pic_bg_tourism);
                break;
        }

    }
}

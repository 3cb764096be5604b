/*
 * Binds points-redemption orders to item_integral_redeem rows. Each row shows the image, title,
 * quantity as "X" plus the count, and order date, plus a status badge whose background and text
 * both come from the order status code. A child click is registered on rl_order. The price line
 * follows three cases: cash only, points only, or points plus cash, each with 20dip digits and an
 * 11dip unit.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.integral;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;

import java.util.List;

/**
 * 功能描述: 积分兑换记录
 */
public class IntegralRedeemAdapter extends BaseQuickAdapter<ProductRedeemInfo, BaseViewHolder> {
    /**
     * Context used by GlideImageLoader when loading each order's product image.
     */
    private Context mContext;

    public IntegralRedeemAdapter(Context mContext, List<ProductRedeemInfo> data) {
        super(R.layout.item_integral_redeem, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductRedeemInfo item) {
        ImageView iv_product = (ImageView) helper.getView(R.id.iv_product);
        //商品图片加载
        GlideImageLoader.loadImage(mContext, item.getImage(), iv_product);
        helper.setText(R.id.tv_product_title, item.getGoodsName());
        // A quantity of 2 renders as "X2". addOnClickListener routes taps on rl_order to the
        // item-child-click listener.
        helper.setText(R.id.tv_number, "X" + item.getGoodsNum())
                .setText(R.id.tv_time, item.getGoodsOrderDate()).addOnClickListener(R.id.rl_order);

        // Status "0" (shown as 已完成) gets the grey badge and every other code the yellow one. The
        // status must be non-null because equals is called on it.
        helper.setBackgroundRes(R.id.tv_product_status, item.getGoodsOrderStatus().equals("0") ? R.drawable.shape_integral_status_grey : R.drawable.shape_integral_stataus_yellow);
        // The badge text comes from getStatusValue, so background and label are both chosen from
        // the same status string.
        helper.setText(R.id.tv_product_status, getStatusValue(item.getGoodsOrderStatus()));

        //商品定价
        SpannableString spannableString_price;
        AbsoluteSizeSpan bigSize_price, smallSize_price;

        //所需积分
        SpannableString spannableString_integral;
        AbsoluteSizeSpan bigSize_integral, smallSize_integral;
        // With no points required, tv_integral is hidden and tv_amount alone shows the cash price.
        if (item.getIntegralAmount() == 0) {
            helper.setVisible(R.id.tv_integral, false);
            spannableString_price = new SpannableString(MoneyToTxt.parseAmount(item.getGoodsPrice()) + "元");
            bigSize_price = new AbsoluteSizeSpan(20, true);
            // The single 元 unit is split off. If parseAmount returns "30", "30元" has length 3, so
            // 0..2 gets 20dip and 2..3 gets 11dip.
            spannableString_price.setSpan(bigSize_price, 0, spannableString_price.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            smallSize_price = new AbsoluteSizeSpan(11, true);
            spannableString_price.setSpan(smallSize_price, spannableString_price.length() - 1, spannableString_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_amount, spannableString_price);
        } else {
            helper.setVisible(R.id.tv_integral, true);
            // For a points-only order, tv_amount is blanked so only the points text appears.
            if (item.getGoodsPrice() == 0) {
                spannableString_integral = new SpannableString(item.getIntegralAmount() + "积分");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // "200积分" has length 5, so the digits 0..3 are 20dip and the two-character 积分 at
                // 3..5 is 11dip.
                spannableString_integral.setSpan(bigSize_integral, 0, spannableString_integral.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_integral = new AbsoluteSizeSpan(11, true);
                spannableString_integral.setSpan(smallSize_integral, spannableString_integral.length() - 2, spannableString_integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_integral, spannableString_integral);
                helper.setText(R.id.tv_amount, "");
            } else {
                spannableString_integral = new SpannableString(item.getIntegralAmount() + "积分+");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // With the three-character suffix 积分+, "200积分+" has length 6, so 0..3 is large and
                // 3..6 small. The cash text then follows in tv_amount.
                spannableString_integral.setSpan(bigSize_integral, 0, spannableString_integral.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_integral = new AbsoluteSizeSpan(11, true);
                spannableString_integral.setSpan(smallSize_integral, spannableString_integral.length() - 3, spannableString_integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_integral, spannableString_integral);

                spannableString_price = new SpannableString(MoneyToTxt.parseAmount(item.getGoodsPrice()) + "元");
                bigSize_price = new AbsoluteSizeSpan(20, true);
                spannableString_price.setSpan(bigSize_price, 0, spannableString_price.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_price = new AbsoluteSizeSpan(11, true);
                spannableString_price.setSpan(smallSize_price, spannableString_price.length() - 1, spannableString_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_amount, spannableString_price);
            }
        }
    }

    /**
     * Maps an order status code to its label: "0" 已完成, "1" 已发货, "2" 待发货, "3" 待收货. Any other code
     * keeps the 未知状态 default. A null code throws NullPointerException, as a switch on a String
     * does.
     */
    public String getStatusValue(String status) {
        String result = "未知状态";
        switch (status) {
            case "0":
                result = "已完成";
                break;
            case "1":
                result = "已发货";
                break;
            case "2":
                result = "待发货";
                break;
            case "3":
                result = "待收货";
                break;
        }
        return result;
    }
}

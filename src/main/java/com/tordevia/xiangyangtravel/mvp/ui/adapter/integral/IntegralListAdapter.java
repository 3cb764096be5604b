/*
 * Renders product cards for a points-mall list into item_product_list. Each bind loads the image
 * through GlideImageLoader with the stored Context, sets the title, registers a child click on
 * rl_item_product, then builds the price line. A zero points amount hides tv_integral and shows
 * cash only, a zero cash price shows points only, and when both are non-zero the card shows "N积分+"
 * beside the cash price. In each text the number gets a 20dip span and the trailing unit an 11dip
 * span.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;

import java.util.List;

public class IntegralListAdapter extends BaseQuickAdapter<ProductIntegralInfo, BaseViewHolder> {

    /**
     * Context passed to GlideImageLoader on every bind, held for the adapter's lifetime.
     */
    private Context mContext;

    public IntegralListAdapter(Context mContext, List<ProductIntegralInfo> data) {
        super(R.layout.item_product_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductIntegralInfo item) {
        ImageView iv_product = (ImageView) helper.getView(R.id.iv_product);
        //商品图片加载
        GlideImageLoader.loadImage(mContext, item.getImage(), iv_product);
        helper.setText(R.id.tv_product_title, item.getGoodsName());
        // Registering rl_item_product as a child-click target sends taps on the card to the
        // owner's item-child-click listener rather than the plain item click.
        helper.addOnClickListener(R.id.rl_item_product);
        //商品定价
        SpannableString spannableString_price;
        AbsoluteSizeSpan bigSize_price, smallSize_price;

        //所需积分
        SpannableString spannableString_integral;
        AbsoluteSizeSpan bigSize_integral, smallSize_integral;
        // Zero points means a cash-only product, so the points view is hidden and only tv_amount
        // is filled.
        if (item.getIntegralAmount() == 0) {
            helper.setVisible(R.id.tv_integral, false);
            spannableString_price = new SpannableString(MoneyToTxt.parseAmount(item.getGoodsPrice()) + "元");
            bigSize_price = new AbsoluteSizeSpan(20, true);
            // The last character is the 元 unit. If parseAmount returns "12.50", "12.50元" has
            // length 6, so the 20dip span covers 0..5 and the 11dip span covers 5..6.
            spannableString_price.setSpan(bigSize_price, 0, spannableString_price.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            smallSize_price = new AbsoluteSizeSpan(11, true);
            spannableString_price.setSpan(smallSize_price, spannableString_price.length() - 1, spannableString_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_amount, spannableString_price);
        } else {
            helper.setVisible(R.id.tv_integral, true);
            // Points are required here. With a zero cash price, tv_amount is set to an empty
            // string so no price shows beside the points.
            if (item.getGoodsPrice() == 0) {
                spannableString_integral = new SpannableString(item.getIntegralAmount() + "积分");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // The unit 积分 is two characters. For 100 points, "100积分" has length 5, so the
                // digits 0..3 get 20dip and 3..5 get 11dip.
                spannableString_integral.setSpan(bigSize_integral, 0, spannableString_integral.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_integral = new AbsoluteSizeSpan(11, true);
                spannableString_integral.setSpan(smallSize_integral, spannableString_integral.length() - 2, spannableString_integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_integral, spannableString_integral);
                helper.setText(R.id.tv_amount, "");
            } else {
                spannableString_integral = new SpannableString(item.getIntegralAmount() + "积分+");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // Here the suffix 积分+ is three characters. "100积分+" has length 6, so 0..3 is large
                // and 3..6 small, and the cash price follows in tv_amount.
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
}

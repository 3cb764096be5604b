/*
 * Renders points-exchange product cards into item_integral_product. Each bind loads the image via
 * GlideImageLoader with the stored Context, sets the title and marks ll_item_product as a
 * child-click target. It then picks one of three price layouts from the points and cash amounts.
 * Zero points hides tv_integral and shows cash only, zero cash shows points and blanks tv_amount,
 * and otherwise tv_integral reads "N积分+" with the cash in tv_amount. The number in each text is
 * sized 20dip and the unit suffix 11dip.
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

/**
 * 功能描述: 积分商品兑换
 */
public class IntegralProductAdapter extends BaseQuickAdapter<ProductIntegralInfo, BaseViewHolder> {
    /**
     * Needed by GlideImageLoader.loadImage on every bind.
     */
    private Context mContext;
    public IntegralProductAdapter(Context mContext, List<ProductIntegralInfo> data) {
        super(R.layout.item_integral_product, data);
        this.mContext =mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductIntegralInfo item) {
        ImageView iv_product = (ImageView) helper.getView(R.id.iv_product);
        //商品图片加载
        GlideImageLoader.loadImage(mContext, item.getImage(), iv_product);
        // setText returns the holder, so the child-click registration chains on. Taps on
        // ll_item_product reach the owner through the item-child-click listener.
        helper.setText(R.id.tv_product_title, item.getGoodsName()).addOnClickListener(R.id.ll_item_product);
        //商品定价
        SpannableString spannableString_price;
        AbsoluteSizeSpan bigSize_price, smallSize_price;

        //所需积分
        SpannableString spannableString_integral;
        AbsoluteSizeSpan bigSize_integral,smallSize_integral;
        // In the cash-only case the points view is hidden rather than cleared.
        if (item.getIntegralAmount() == 0) {
            helper.setVisible(R.id.tv_integral, false);
            spannableString_price = new SpannableString(MoneyToTxt.parseAmount(item.getGoodsPrice()) + "元");
            bigSize_price = new AbsoluteSizeSpan(20, true);
            // Length minus one splits off the single 元 character. If parseAmount gives "8", "8元"
            // has length 2, so 0..1 is 20dip and 1..2 is 11dip.
            spannableString_price.setSpan(bigSize_price, 0, spannableString_price.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            smallSize_price = new AbsoluteSizeSpan(11, true);
            spannableString_price.setSpan(smallSize_price, spannableString_price.length() - 1, spannableString_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_amount, spannableString_price);
        } else {
            helper.setVisible(R.id.tv_integral, true);
            // In the points-only case tv_amount is set to an empty string so no cash is shown.
            if (item.getGoodsPrice() == 0) {
                spannableString_integral = new SpannableString(item.getIntegralAmount() + "积分");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // For 50 points, "50积分" has length 4, so 0..2 is large and 2..4 small, since 积分 is
                // two characters.
                spannableString_integral.setSpan(bigSize_integral, 0, spannableString_integral.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_integral = new AbsoluteSizeSpan(11, true);
                spannableString_integral.setSpan(smallSize_integral, spannableString_integral.length() - 2, spannableString_integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_integral, spannableString_integral);
                helper.setText(R.id.tv_amount, "");
            } else {
                spannableString_integral = new SpannableString(item.getIntegralAmount()+ "积分+");
                bigSize_integral = new AbsoluteSizeSpan(20, true);
                // The suffix 积分+ is three characters. "50积分+" has length 5, giving 0..2 large and
                // 2..5 small.
                spannableString_integral.setSpan(bigSize_integral, 0, spannableString_integral.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                smallSize_integral = new AbsoluteSizeSpan(11, true);
                spannableString_integral.setSpan(smallSize_integral, spannableString_integral.length() - 3, spannableString_integral.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_integral, spannableString_integral);

                // The cash part of a points-plus-cash price uses the same 元 split as the cash-only
                // case.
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

/*
 * Fills the daily sign-in strip from IntegralDayEntity items. Every cell shows the day's points
 * and "N天", and a signed day also gets the signed background, icon and text colours.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.integral;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralDayEntity;

import java.util.List;

public class IntegralSignAdapter extends BaseQuickAdapter<IntegralDayEntity, BaseViewHolder> {

    private Context mContext;

    public IntegralSignAdapter(Context mContext, List<IntegralDayEntity> data) {
        super(R.layout.item_sign_integral, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDayEntity item) {

        // Colours are resolved through the stored Context's Resources: color_FFB526 for the day
        // label and color_white for the points amount.
        if (item.isSign()) {
            helper.setBackgroundRes(R.id.rl_sign, R.drawable.shape_integral_sign)
                    .setImageResource(R.id.iv_sign, R.mipmap.integral_pic_sign)
                    .setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.color_FFB526))
                    .setTextColor(R.id.tv_sign_amount, mContext.getResources().getColor(R.color.color_white));
        }
        // This runs for signed and unsigned days alike, so day 3 shows "3天" either way.
        helper.setText(R.id.tv_sign_amount, item.getGetIntegral())
                .setText(R.id.tv_day, item.getDay() + "天");
    }
}

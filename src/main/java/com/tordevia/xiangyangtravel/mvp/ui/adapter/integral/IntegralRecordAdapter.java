/*
 * Shows each points record in item_integral_record. The entity's title, date-time and points
 * amount are copied straight into three text views with no formatting or branching.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.integral;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;

import java.util.List;

/**
 * 功能描述: 积分列表Adapter
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralNumberInfo.IntegralNumberEntity, BaseViewHolder> {

    private Context mContext;

    public IntegralRecordAdapter(List<IntegralNumberInfo.IntegralNumberEntity> data) {
        super(R.layout.item_integral_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralNumberInfo.IntegralNumberEntity item) {
        // The calls are chained because each BaseViewHolder.setText returns the same holder.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getDateTime()).setText(R.id.tv_amount, item.getIntegralAmount());
    }

}

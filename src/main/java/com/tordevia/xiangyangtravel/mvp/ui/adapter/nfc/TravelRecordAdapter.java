/*
 * Shows travel records as item_travel_record rows, copying each record's date, description and
 * amount into three text views.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.nfc;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;

import java.util.List;

public class TravelRecordAdapter extends BaseQuickAdapter<TravelRecordEntity, BaseViewHolder> {

    private Context mContext;

    /**
     * The given list becomes the adapter's backing data, so changes to it appear only after the
     * adapter is notified.
     */
    public TravelRecordAdapter(Context context, List<TravelRecordEntity> list) {
        super(R.layout.item_travel_record, list);
        mContext = context;
    }//end TravelRecordAdapter

    @Override
    protected void convert(BaseViewHolder viewHolder, TravelRecordEntity travelRecordEntity) {
        // The amount is shown exactly as getAmount returns it; no formatting is applied here.
        viewHolder.setText(R.id.tv_record_time, travelRecordEntity.getDate())
                .setText(R.id.tv_record_name, travelRecordEntity.getDesc())
                .setText(R.id.tv_record_value, travelRecordEntity.getAmount());
    }//end convert
}//end TravelRecordAdapter

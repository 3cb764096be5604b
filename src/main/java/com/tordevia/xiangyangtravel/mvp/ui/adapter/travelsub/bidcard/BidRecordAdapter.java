/*
 * Binds each application record to the item_bid_record layout, filling the applicant, business
 * type, apply time and step status text. The whole row container is registered as a child click,
 * so the hosting screen handles taps through the adapter's child-click listener and gets the row
 * position.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;

import java.util.List;

/**
 * 申请记录 adapter
 **/
public class BidRecordAdapter extends BaseQuickAdapter<BidRecordInfo.BidRecordEntity, BaseViewHolder> {

    /**
     * 申请记录 adapter.
     */
    public BidRecordAdapter(List<BidRecordInfo.BidRecordEntity> list) {
        super(R.layout.item_bid_record, list);
    }

    /**
     * 设置需要展示的数据.
     *
     * @param helper 对象；
     * @param record 数据实体类
     */
    @Override
    protected void convert(BaseViewHolder helper, BidRecordInfo.BidRecordEntity record) {
        helper.setText(R.id.tv_applicant, record.getApplyPeople())
                .setText(R.id.tv_business_type, record.getBusinessTypeValue())
                .setText(R.id.tv_apply_time, record.getApplyTime())
                .setText(R.id.tv_status, record.getStepIndexValue())
                .addOnClickListener(R.id.layout_bid_record);
    }
}

/*
 * Shows a plain list of school name strings in item_bid_school rows; each row container is
 * registered for child clicks, so a selection reaches the host through the child-click listener
 * with its position.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;

import java.util.List;

/**
 * 学校列表 adapter
 **/
public class BidSchoolAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 学校列表 adapter.
     */
    public BidSchoolAdapter(List<String> list) {
        super(R.layout.item_bid_school, list);
    }

    /**
     * 设置需要展示的数据.
     *
     * @param helper 对象；
     * @param school 学校名称
     */
    @Override
    protected void convert(BaseViewHolder helper, String school) {
        helper.setText(R.id.tv_school_name, school)
                .addOnClickListener(R.id.layout_school);
    }
}

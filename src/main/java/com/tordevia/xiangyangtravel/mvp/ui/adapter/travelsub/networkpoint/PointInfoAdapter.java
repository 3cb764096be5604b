/*
 * Binds each NetworkPointInfo into an item_network_point row, showing its name, distance,
 * timetable and business code. It registers the row's info layout as a clickable child so that the
 * host screen can react to taps on a point.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.networkpoint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;

import java.util.List;

public class PointInfoAdapter extends BaseQuickAdapter<NetworkPointInfo, BaseViewHolder> {
    public PointInfoAdapter(List<NetworkPointInfo> data) {
        super(R.layout.item_network_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetworkPointInfo item) {
        // addOnClickListener hands taps on layout_point_info to the child-click listener that the
        // host sets on this adapter.
        helper.setText(R.id.tv_point_name, item.getPointName())
                .setText(R.id.tv_point_distance, item.getDistance())
                .setText(R.id.tv_business_hours, item.getPointTimeTable())
                .setText(R.id.tv_business_content, item.getPointBusinesssCode())
                .addOnClickListener(R.id.layout_point_info);

    }
}

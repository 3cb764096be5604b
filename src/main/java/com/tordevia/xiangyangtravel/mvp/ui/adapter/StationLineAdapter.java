/*
 * Fills item_station_line rows from StationInfoBean items, putting the line name in one text view
 * and every direction's formatted text, joined into a multi-line string, in another.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.StationDetailInfo;

import java.util.List;

/**
 * 站点详情中经过该站的线路，每个方向一行：开往、下一站、最近车辆
 */
public class StationLineAdapter extends BaseQuickAdapter<StationDetailInfo.StationInfoBean, BaseViewHolder> {

    public StationLineAdapter() {
        // Starts with no data; rows arrive later through the quick adapter's own data methods.
        super(R.layout.item_station_line, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDetailInfo.StationInfoBean item) {
        StringBuilder directions = new StringBuilder();
        List<StationDetailInfo.StationInfoBean.LineInfoBean> lineInfo = item.getLineInfo();
        // A line with no direction data still shows its name, with empty direction text.
        if (lineInfo != null) {
            for (StationDetailInfo.StationInfoBean.LineInfoBean direction : lineInfo) {
                // A newline goes only between entries, so two directions give exactly one break
                // and no trailing one.
                if (directions.length() > 0) {
                    directions.append('\n');
                }
                // The string resource takes three arguments in order: terminus number, next
                // station and nearest vehicle.
                directions.append(mContext.getString(R.string.station_line_direction,
                        direction.getTerminusNo(), direction.getNextStation(), direction.getRecentVehicle()));
            }
        }
        helper.setText(R.id.tv_station_line_name, item.getLineName())
                .setText(R.id.tv_station_line_directions, directions.toString());
    }
}

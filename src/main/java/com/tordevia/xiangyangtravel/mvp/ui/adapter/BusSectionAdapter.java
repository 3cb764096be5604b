/*
 * Lists buses on a line section; each row shows bus number, current station and next station,
 * chosen by in/out status. Status "1" shows the next-station row only when a next station exists,
 * and setVisible keeps its space when hidden. Status "0" always shows it. Any other status sets
 * nothing, so the row keeps what it showed before.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;

public class BusSectionAdapter extends BaseQuickAdapter<BusLineInfo.OnlineSectionBuses, BaseViewHolder> {

    /**
     * Uses one layout for every row and has no data until it is set.
     */
    public BusSectionAdapter() {
        super(R.layout.item_bus_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusLineInfo.OnlineSectionBuses item) {

        String inOutStatus = item.getInOutStatus();

        if (TextUtils.equals(inOutStatus, "1")) {
            helper.setText(R.id.tv_bus_no, item.getBusNo())
                    .setText(R.id.tv_current_station, item.getArriveStation())
                    .setText(R.id.tv_next_station, item.getNextArriveStation());

            helper.setVisible(R.id.ll_next_station, !TextUtils.isEmpty(item.getNextArriveStation()));
        } else if (TextUtils.equals(inOutStatus, "0")) {
            helper.setText(R.id.tv_bus_no, item.getBusNo())
                    .setText(R.id.tv_current_station, item.getArriveStation())
                    .setText(R.id.tv_next_station, item.getNextArriveStation())
                    .setVisible(R.id.ll_next_station, true);
        }
    }
}

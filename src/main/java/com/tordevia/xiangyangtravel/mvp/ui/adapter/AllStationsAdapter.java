/*
 * Draws one row per station of a bus line, with a divider line, a 1-based stop number, the station
 * name and markers for buses at or heading to that station. Before binding, the caller supplies
 * the current station name and the online bus list through the setters. convert compares each
 * bus's arrival station with the row's station name and reads its in/out status: "1" counts as at
 * the station and "0" as on the way. When several buses share a marker, a count badge replaces the
 * single bus number, and a tap opens a bottom dialog that lists their numbers.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AllStationsAdapter extends BaseQuickAdapter<BusLineInfo.AllStationsBean, BaseViewHolder> {

    /**
     * Compared by text with each row's station name; the matching row gets the highlighted images
     * and the current-station label.
     */
    private String mCurrentStation;

    /**
     * Held by reference and scanned for each bound row; the setters only assign, so rows already
     * on screen change only when the adapter is refreshed.
     */
    private List<BusLineInfo.OnlineBusesBean> mOnLineBusList;

    private String mDirection;
    public AllStationsAdapter() {
        super(R.layout.item_bus_line_info_station, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusLineInfo.AllStationsBean item) {
        final View divider_up = helper.itemView.findViewById(R.id.view_bus_line_item_divider_up);
        final View divider_down = helper.itemView.findViewById(R.id.view_bus_line_item_divider_down);
        // Position sets which divider ends are hidden here and the stop number at the end of
        // convert.
        final int position = helper.getAdapterPosition();

        // Hiding the upper divider on the first row and the lower one on the last keeps the line
        // from running past the ends; with 5 stations, position 0 loses its top half and position
        // 4 its bottom half.
        if (position == 0) {
            divider_up.setVisibility(View.INVISIBLE);
        } else {
            divider_up.setVisibility(View.VISIBLE);
        }

        if (position == getData().size() - 1) {
            divider_down.setVisibility(View.INVISIBLE);
        } else {
            divider_down.setVisibility(View.VISIBLE);
        }


        final TextView tvArriveBusNo = helper.itemView.findViewById(R.id.tv_item_bls_bus_ots_arrival_bus_no);
        final TextView tvLeaveBusNo = helper.itemView.findViewById(R.id.tv_item_bls_bus_ots_on_the_way_bus_no);

        final TextView tvOnTheWay = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_way);
        final TextView tvOnTheStation = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_station);

        final TextView tvIsSelectedStation = helper.itemView.findViewById(R.id.tv_item_bls_is_selected_station);

        final TextView tvBusSerial = helper.itemView.findViewById(R.id.tv_item_bls_bus_serial);
        final TextView tvStationName = helper.itemView.findViewById(R.id.tv_item_bls_station_name);
        final TextView tvCurrentStation = helper.itemView.findViewById(R.id.tv_item_bls_current_station);
        final TextView tvOnTheStationCount = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_station_badge);
        final TextView tvOnTheWayCount = helper.itemView.findViewById(R.id.tv_item_bls_bus_on_the_way_badge);

        final String stationName = item.getStationName();
        item.getSerialNo();

        if (!TextUtils.isEmpty(stationName)) {
            tvStationName.setText(stationName);
        }

        // Both backgrounds are reset to the normal images first because views are recycled, so a
        // row that was highlighted before does not keep that look.
        tvIsSelectedStation.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_n));
        tvBusSerial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_n));
        if (TextUtils.equals(mCurrentStation, stationName)) {
            tvCurrentStation.setVisibility(View.VISIBLE);
            tvIsSelectedStation.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_p));
            tvBusSerial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_p));
        } else {
            tvCurrentStation.setVisibility(View.INVISIBLE);

            // i counts every bus in the list, not just matches, so the reset below applies only
            // when the list is null or empty.
            int i = 0;
            if (mOnLineBusList != null && !mOnLineBusList.isEmpty()) {
                for (BusLineInfo.OnlineBusesBean onlineBusBean : mOnLineBusList) {
                    i = i + 1;
                    if (TextUtils.equals(onlineBusBean.getArriveStation(), stationName)) {
                        // Any bus sitting at this station (status "1") switches the row to the 's'
                        // images; several such buses just set them again.
                        if (TextUtils.equals(onlineBusBean.getInOutStatus(), "1")) {
                            tvIsSelectedStation.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_s));
                            tvBusSerial.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_bg_s));
                        }
                    }
                }
            }

            if (i == 0) {
                tvIsSelectedStation.setBackground(mContext.getResources().getDrawable(R.mipmap.busquery_linedetails_pic_site_n));
            }

        }


        // Both markers start hidden and are shown only if a bus below matches this station.
        tvOnTheStation.setVisibility(View.INVISIBLE);
        tvOnTheWay.setVisibility(View.INVISIBLE);

        int onStationCount = 0;
        int onWayCount = 0;

        final List<String> lstOnTheStationBusNO = new ArrayList<>();
        final List<String> lstOnTheWayBusNO = new ArrayList<>();

        // Buses at this station are split by status into at-station and on-the-way counts and
        // number lists, and other statuses are ignored. An empty bus number is counted but not
        // listed, so a list can be shorter than its count.
        if (mOnLineBusList != null && !mOnLineBusList.isEmpty()) {
            for (BusLineInfo.OnlineBusesBean onlineBusBean : mOnLineBusList) {

                if (TextUtils.equals(onlineBusBean.getArriveStation(), stationName)
                        && TextUtils.equals(onlineBusBean.getInOutStatus(), "1")) {
                    onStationCount++;

                    tvOnTheStation.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(onlineBusBean.getBusNo())) {
                        lstOnTheStationBusNO.add(onlineBusBean.getBusNo());
                    }

                } else if (TextUtils.equals(onlineBusBean.getArriveStation(), stationName)
                        && TextUtils.equals(onlineBusBean.getInOutStatus(), "0")) {
                    onWayCount++;

                    tvOnTheWay.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(onlineBusBean.getBusNo())) {
                        lstOnTheWayBusNO.add(onlineBusBean.getBusNo());
                    }

                }
            }
        }

        tvOnTheStationCount.setVisibility(View.VISIBLE);
        // With more than one bus, the badge shows the count and the single number is hidden; for
        // example, 3 buses give a badge of "3". With exactly one listed bus the badge goes and its
        // number is shown. With none, or one bus with no number, both are hidden.
        if (onStationCount > 1) {
            tvOnTheStationCount.setText(String.valueOf(onStationCount));
            tvArriveBusNo.setVisibility(View.INVISIBLE);
        } else {
            tvOnTheStationCount.setVisibility(View.GONE);

            if (onStationCount == 1 && lstOnTheStationBusNO != null && !lstOnTheStationBusNO.isEmpty()) {
                tvArriveBusNo.setVisibility(View.VISIBLE);
                String busNo = lstOnTheStationBusNO.get(0);

                if (!TextUtils.isEmpty(busNo)) {
                    tvArriveBusNo.setText(busNo);
                }
            } else {
                tvArriveBusNo.setVisibility(View.INVISIBLE);
            }
        }

        if (onStationCount > 0) {
            // The dialog opens only when at least two numbers were collected, so tapping a
            // single-bus marker does nothing.
            tvOnTheStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lstOnTheStationBusNO.size() > 1) {
                        BottomDialogUtils.getInitialization().showAngleDialog(mContext, lstOnTheStationBusNO);
                    }
                }
            });
        }


        tvOnTheWayCount.setVisibility(View.VISIBLE);
        // Same rule as the at-station badge, applied to buses on the way.
        if (onWayCount > 1) {
            tvOnTheWayCount.setText(String.valueOf(onWayCount));
            tvLeaveBusNo.setVisibility(View.INVISIBLE);
        } else {
            tvOnTheWayCount.setVisibility(View.GONE);
            if (onWayCount == 1 && lstOnTheWayBusNO != null && !lstOnTheWayBusNO.isEmpty()) {
                tvLeaveBusNo.setVisibility(View.VISIBLE);

                String busNo = lstOnTheWayBusNO.get(0);

                if (!TextUtils.isEmpty(busNo)) {
                    tvLeaveBusNo.setText(busNo);
                }
            } else {
                tvLeaveBusNo.setVisibility(View.INVISIBLE);
            }
        }

        if (onWayCount > 0) {
            tvOnTheWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lstOnTheWayBusNO.size() > 1) {
                        BottomDialogUtils.getInitialization().showAngleDialog(mContext, lstOnTheWayBusNO);
                    }
                }
            });
        }
        // Stop numbers are 1-based: position 0 shows "1".
        tvBusSerial.setText(String.valueOf(helper.getAdapterPosition()+1));
        
    }



    public void setCurrentStation(String currentStation) {
        mCurrentStation = currentStation;
    }

    public void setOnlineBusList(List<BusLineInfo.OnlineBusesBean> onlineBusList) {
        mOnLineBusList = onlineBusList;
    }



    public void setDirection(String direction) {
        mDirection = direction;
    }

}

/*
 * Lists ride records grouped by month. Type 1 rows are month headers that show the month and total
 * spend. Type 0 rows are rides that show boarding time, payment status text, line name and amount.
 * Two helpers turn the raw payment status code into a label and a yyyy-MM month into its Chinese
 * form.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.ScanInfoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 乘车路线列表适配器。
 */

public class BusRouteAdapter extends BaseMultiItemQuickAdapter<ScanInfoData, BaseViewHolder> {


    public BusRouteAdapter() {
        super(null);
        addItemType(0, R.layout.item_user_route);
        addItemType(1, R.layout.item_route_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanInfoData item) {

        switch (item.getItemType()) {
            case 1:
                // Header text comes from getDisplayMonths, so an unparseable month is shown as
                // given.
                helper.setText(R.id.tv_route_title, getDisplayMonths(item.getMonths()))
                        .setText(R.id.tv_route_cosume,"消费："+item.getMoneySum()+"元");
                break;

            case 0:
                // Taps on cv_route_content reach the adapter's child-click listener.
                helper.setText(R.id.tv_trip_time, item.getInTime())
                        .setText(R.id.tv_trip_status,getTripStatus(item.getPayStatus()))
                        .setText(R.id.tv_trip_buscar, item.getInLineName()+"路")
                        .setText(R.id.tv_trip_count, item.getSettlementAmount()+"元")
                        .addOnClickListener(R.id.cv_route_content);

                break;
        }
    }


    /**
     * Maps status codes to labels: 01 and 04 are completed, 02 is unpaid, 03 and 06 are refunded,
     * 05 is payment failed, and anything else is unknown. The switch on a String needs payStatus
     * to be non-null, otherwise it throws NullPointerException.
     */
    private String getTripStatus(String payStatus){
        String status = "未知";
        switch (payStatus){
            case "02":
                status = "未支付";
                break;
            case "03":
            case "06":
                status = "已退款";
                break;
            case "05":
                status = "支付失败";
                break;
            case "01":
            case "04":
                status = "已完成";
                break;
        }
        return status;

    }
    public String getDisplayMonths(String date) {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM");

        Date date1 = null;
        try {
            date1 = s1.parse(date);
            // The output pattern replaces the parser only after a successful parse, so the format
            // call below uses the yyyy年MM月 pattern.
            s1 = new SimpleDateFormat("yyyy年MM月");
        } catch (ParseException e) {
            e.printStackTrace();
            // unparseable month: show the raw text
            return date;
        }

        return s1.format(date1);
    }
}

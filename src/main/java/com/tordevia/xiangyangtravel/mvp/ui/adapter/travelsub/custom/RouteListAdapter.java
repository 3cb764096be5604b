/*
 * Shows custom-bus routes in item_bus_custom rows, filling the line name, endpoints and departure
 * time. It then picks one of three action buttons by the list kind fixed at construction: common
 * lists show the common button, recommended lists the recommend button, and recruitment lists the
 * reserve button. The reserve button's text switches between its inflated text and the
 * already-reserved string according to the reservation status. Only the button shown is registered
 * for child clicks.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.custom;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;

import java.util.List;

/**
 * 定制线路列表 adapter
 **/
public class RouteListAdapter extends BaseQuickAdapter<CustomRouteInfo.RouteDetailInfo, BaseViewHolder> {
    /**
     * Callers pass one of these as the constructor's type, but convert matches against the
     * literals 1, 2 and 3, so changing a value here would not change which branch runs.
     */
    public static int ROUTE_TYPE_COMMON = 1; //常用专线列表
    public static int ROUTE_TYPE_RECOMMEND = 2; //推荐专线列表
    public static int ROUTE_TYPE_RECRUIT = 3; //开通招募专线列表
    int mType;

    /**
     * 定制线路列表 adapter.
     */
    public RouteListAdapter(List<CustomRouteInfo.RouteDetailInfo> list, int type) {
        super(R.layout.item_bus_custom, list);
        // The type is fixed for the adapter's life; any value other than 1 to 3 leaves all three
        // buttons as the layout defines them.
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomRouteInfo.RouteDetailInfo info) {
        helper.setText(R.id.tv_custom_number, info.getLinenoName())
                .setText(R.id.tv_custom_start, info.getStartPoint())
                .setText(R.id.tv_custom_end, info.getEndPoint())
                .setText(R.id.tv_custom_time, info.getDepartureTime());
        switch (mType) {
            case 1://常用专线列表设置按钮显示及监听
                helper.addOnClickListener(R.id.btn_item_common)
                        .setVisible(R.id.btn_item_common, true)
                        .setVisible(R.id.btn_item_recommend, false)
                        .setVisible(R.id.btn_item_reserve, false);
                break;
            case 2://推荐专线列表设置按钮显示及监听
                helper.addOnClickListener(R.id.btn_item_recommend)
                        .setVisible(R.id.btn_item_common, false)
                        .setVisible(R.id.btn_item_recommend, true)
                        .setVisible(R.id.btn_item_reserve, false);
                break;
            case 3://开通招募专线列表设置预约按钮显示及监听
                // Both branches register and show only the reserve button; a status other than 0
                // also sets its text to the already-reserved string, while status 0 restores the
                // text the button had when its layout was inflated.
                TextView reserveView = helper.getView(R.id.btn_item_reserve);
                // The first time this view is bound, its tag slot keyed by the button's id stores
                // the button's original text. Later binds of the recycled row reuse that tag, so a
                // row that once showed the reserved text can get its first text back.
                if (reserveView.getTag(R.id.btn_item_reserve) == null) {
                    reserveView.setTag(R.id.btn_item_reserve, reserveView.getText().toString());
                }
                if (info.getReservationStatus() == 0) {
                    helper.setText(R.id.btn_item_reserve, (String) reserveView.getTag(R.id.btn_item_reserve));
                    helper.addOnClickListener(R.id.btn_item_reserve)
                            .setVisible(R.id.btn_item_common, false)
                            .setVisible(R.id.btn_item_recommend, false)
                            .setVisible(R.id.btn_item_reserve, true);
                } else {
                    helper.addOnClickListener(R.id.btn_item_reserve)
                            .setVisible(R.id.btn_item_common, false)
                            .setVisible(R.id.btn_item_recommend, false)
                            .setVisible(R.id.btn_item_reserve, true);
                    // mContext is the base adapter's context field, used here to read the reserved
                    // string resource.
                    helper.setText(R.id.btn_item_reserve, mContext.getResources().getString(R.string.text_have_reserve));
                }
                break;
            default:
        }
    }
}

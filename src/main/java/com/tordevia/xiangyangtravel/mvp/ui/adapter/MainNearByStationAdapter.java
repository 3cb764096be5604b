/*
 * Renders each nearby bus stop as a row with its name, its distance in metres or kilometres, and
 * up to three line chips in a flow layout. Taps on the row go to station details, line details or
 * turn-by-turn navigation. Tapping the name or the "more" chip opens StationInfoDetailActivity,
 * and tapping a line chip opens BusLineDetailActivity. Tapping the image runs a one-shot location
 * request and then plans a route from the current position to the stop. setFragmentManager should
 * be called before that tap, and destroyLocationService when the owner ends, because the location
 * service is obtained lazily and kept in a field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.NavigationDialog;

import java.text.DecimalFormat;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class MainNearByStationAdapter extends BaseQuickAdapter<NearSiteInfo, BaseViewHolder> {

    /**
     * The most lines shown as chips; when a stop has more, a fourth "more" chip follows the first
     * three.
     */
    public static final int COLUMN_COUNT = 3;

    /**
     * Distances below this many metres are shown in metres, the rest in kilometres.
     */
    public static final int THOUSAND = 1000;

    CommonProgressDialog mCommonProgressDialog;

    private AMapLocationService mAMapLocationService;

    /**
     * Always two decimals. For example, 1234 metres becomes 1.234 and is shown as "1.23".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat(".00");

    FragmentManager mFM;

    public MainNearByStationAdapter() {
        // Starts with no data; rows come from the list handed to BaseQuickAdapter later.
        super(R.layout.item_main_near_by_station, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NearSiteInfo item) {
        ImageView mIvNearByImg = helper.getView(R.id.iv_near_by_img);
        TextView mTvItemMainNearByStationName = helper.getView(R.id.tv_item_main_near_by_station_name);
        TextView mTvItemMainNearByStationDistance = helper.getView(R.id.tv_item_main_near_by_station_distance);
        TextView mTvItemMainNearByStationDistanceUnit = helper.getView(R.id.tv_item_main_near_by_station_distance_unit);

        FlowLayout mFlowLayout = helper.getView(R.id.fl_flow);
        // Rows are recycled, so chips left from the previously bound stop are removed before new
        // ones are added.
        mFlowLayout.removeAllViews();

        mTvItemMainNearByStationName.setText(item.getStationName());
        mTvItemMainNearByStationName.setOnClickListener(v -> goStationDetail(item.getStationName()));

        int distance = item.getDistance();
        // For example, 850 shows "850" with the metre unit, and 2500 becomes 2.5 and shows "2.50"
        // with the kilometre unit.
        if (distance < THOUSAND) {
            mTvItemMainNearByStationDistance.setText(String.valueOf(distance));
            mTvItemMainNearByStationDistanceUnit.setText(R.string.meter);
        } else {
            mTvItemMainNearByStationDistance.setText(mDecimalFormat.format((float) (distance / 1000.0)));
            mTvItemMainNearByStationDistanceUnit.setText(R.string.kilometer);
        }

        final List<NearSiteInfo.LinesBean> lines = item.getLines();
        // This context supplies the string, colour and drawable lookups and the navigation dialog.
        final Context context = getRecyclerView().getContext();
        if (lines != null) {
            int linesSize = lines.size();
            // With one to three lines, each line gets its own chip. An empty list adds none, and
            // null lines leave the flow layout empty.
            if (linesSize <= COLUMN_COUNT) {
                for (int i = 0; i < linesSize; i++) {
                    View views = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView site = views.findViewById(R.id.tv_bus_line);
                    site.setText(lines.get(i).getLineName());
                    // The index is copied into a final variable so the lambda can capture it.
                    final int finalI = i;
                    site.setOnClickListener(v -> {
                        goBusLineDetail(lines.get(finalI).getLineNo(), item.getStationName(), lines.get(finalI).getLineName());
                    });
                    mFlowLayout.addView(views);
                }
            } else {
                // the last slot links to the station detail instead of a line
                for (int i = 0; i < COLUMN_COUNT + 1; i++) {
                    View views = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView site = views.findViewById(R.id.tv_bus_line);
                    View.OnClickListener clickListener;
                    if (i == 3) {
                        site.setText(context.getString(R.string.txt_item_more));
                        site.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        site.setBackground(context.getResources().getDrawable(R.drawable.bg_item_busline_more));
                        clickListener = v -> goStationDetail(item.getStationName());
                    } else {
                        site.setText(lines.get(i).getLineName());
                        final int finalI = i;
                        clickListener = v -> {
                            goBusLineDetail(lines.get(finalI).getLineNo(), item.getStationName(), lines.get(finalI).getLineName());
                        };
                    }
                    site.setOnClickListener(clickListener);
                    mFlowLayout.addView(views);
                }
            }
        }

        // The progress dialog stays up until a location callback fires, and each callback
        // dismisses it.
        mIvNearByImg.setOnClickListener(v -> {
            mCommonProgressDialog = new CommonProgressDialog(mContext);
            mCommonProgressDialog.show();
            if (mAMapLocationService == null) {
                // The instance is kept in the field so destroyLocationService can release it
                // later.
                mAMapLocationService = AMapLocationService.getInstance();
            }
            mAMapLocationService.setOnceLocationLatest(true)
                    .init(mContext, new AMapLocationService.AMapLocationUtilsListener() {
                        @Override
                        public void onLocationSuccess(double longitude, double latitude, String locationInfo) {
                            mCommonProgressDialog.dismiss();
                            // Records the fix in static fields of CommonConstants, which outlive
                            // this adapter.
                            CommonConstants.LONGITUDE = longitude;
                            CommonConstants.LATITUDE = latitude;
                            LatLng LatLng0 = new LatLng(latitude, longitude);
                            // Stop coordinates arrive as strings and are parsed here, latitude
                            // first as LatLng expects. A value that does not parse throws
                            // NumberFormatException inside the callback.
                            LatLng LatLng1 = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                            NavigationDialog dialog = new NavigationDialog(context, mFM);
                            // Plans a route from the current position to the stop; a false result
                            // shows an alert instead.
                            boolean navigationSucess = dialog.routeplanToNavi("我的位置", item.getStationName(), LatLng0, LatLng1, 0);
                            if (!navigationSucess) {
                                DialogUtils.showAlertDialog(context, "没有可导航的软件");
                            }

                        }

                        @Override
                        public void onLocationError(String errorInfo) {
                            mCommonProgressDialog.dismiss();
                            DialogUtils.showAlertDialog(mContext, errorInfo);
                        }
                    }).startLocation();
        });
    }

    private void goBusLineDetail(String lineNo, String stationName, String busFullName) {
        //点击公交线路
        Intent intent = new Intent(mContext, BusLineDetailActivity.class);
        // Extras for BusLineDetailActivity. The direction is fixed to "0", and key_where_is_from
        // is 2 for taps from this list.
        intent.putExtra("key_bus_line_no", lineNo);
        intent.putExtra("key_bus_line_direction", "0");
        intent.putExtra("key_bus_line_now_station", stationName);
        intent.putExtra("key_bus_line_name", busFullName);
        intent.putExtra("key_where_is_from", 2);
        ActivityUtils.startActivity(intent);
    }

    private void goStationDetail(String lineNo) {
        //点击公交站点
        Intent intent = new Intent(mContext, StationInfoDetailActivity.class);
        // Callers pass the station name, which is sent as key_bus_station_name.
        intent.putExtra("key_bus_station_name", lineNo);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 在生命周期结束的时候记得释放定位服务
     */
    public void destroyLocationService() {
        // Does nothing if the navigation image was never tapped, because the service is only
        // obtained on that tap.
        if (mAMapLocationService != null) {
            mAMapLocationService.destroyLocation();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        // Handed to every NavigationDialog created on a navigation tap, so it should be set before
        // the first one.
        mFM = fragmentManager;
    }
}

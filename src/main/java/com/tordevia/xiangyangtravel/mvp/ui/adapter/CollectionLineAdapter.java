/*
 * Renders a sectioned list of saved bus lines and saved stations, with a header row between
 * sections. The constructor maps each view type to a layout, and convert sends each row to the
 * binder for its type; convertHead fills the headers. Station rows show distance in meters or
 * kilometers and up to three line-name chips plus a "more" chip. Tapping a station's image gets
 * one current position, stores it in CommonConstants, and passes the device position and the
 * station to NavigationDialog using the fragment manager given to setFragmentManager.
 * destroyAMapLocationService releases the location service that the first tap creates.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.map.MyAMapUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.NavigationDialog;

import java.text.DecimalFormat;

import org.apmem.tools.layouts.FlowLayout;

public class CollectionLineAdapter extends BaseSectionMultiItemQuickAdapter<CollectionInfo.CollectionCombinationBean, BaseViewHolder> {

    /**
     * Delimiter used to split a station's line-name string into chips.
     */
    public static final String SEPARATOR_COMMA = ",";
    /**
     * Meters per kilometer; distances below this are shown in meters, and those at or above it are
     * shown in kilometers.
     */
    public static final int THOUSAND = 1000;

    /**
     * View type keys; convert switches on these, and the constructor binds each one to its row
     * layout.
     */
    public static final int ITEM_TYPE_COLLECTION_LINE = 1;
    public static final int ITEM_TYPE_COLLECTION_STATION = 2;

    /**
     * Highest number of line names shown as chips; a longer list shows this many names and then
     * one "more" chip.
     */
    public static final int COLUMN_COUNT = 3;

    /**
     * Passed to NavigationDialog when a station image is tapped; null until setFragmentManager is
     * called.
     */
    FragmentManager mFM;

    /**
     * Created on the first image tap, reused by later taps, and released through
     * destroyAMapLocationService.
     */
    private AMapLocationService mAMapLocationService;
    /**
     * Replaced by a new dialog on each tap so that the location callbacks dismiss the one
     * currently showing.
     */
    CommonProgressDialog mCommonProgressDialog;

    /**
     * Formats kilometers with two decimals, e.g. 1500 m becomes 1.5 km, shown as "1.50".
     */
    private DecimalFormat mDecimalFormat;

    public CollectionLineAdapter() {
        // section_collection is the header row layout; the data starts as null, so rows come later
        // through the base adapter's data methods.
        super(R.layout.section_collection, null);

        mDecimalFormat = new DecimalFormat(".00");

        addItemType(ITEM_TYPE_COLLECTION_LINE, R.layout.item_main_collection_line);
        addItemType(ITEM_TYPE_COLLECTION_STATION, R.layout.item_main_collection_station);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        // Rows whose type is neither key are only logged and stay unbound.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_COLLECTION_LINE:
                collectionLineItem(helper, item);
                break;
            case ITEM_TYPE_COLLECTION_STATION:
                collectionStationItem(helper, item);
                break;
            default:
                com.orhanobut.logger.Logger.e("====>>convert()-->itemViewType not found");
                break;
        }
    }

    /**
     * 收藏专线item
     */
    private void collectionLineItem(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        // Binds the six text fields of a saved line; the price is trimmed of surrounding
        // whitespace before display.
        TextView tvLineName = helper.getView(R.id.tv_item_main_collection_line_name);
        TextView tvStartStation = helper.getView(R.id.tv_item_main_collection_line_start_station);
        TextView tvLastStation = helper.getView(R.id.tv_item_main_collection_line_end_station);
        TextView tvFirst = helper.getView(R.id.tv_item_main_collection_line_first);
        TextView tvLast = helper.getView(R.id.tv_item_main_collection_line_last);
        TextView tvPrice = helper.getView(R.id.tv_item_main_collection_line_price);

        String lineName = item.getLineName();
        String startStation = item.getStartStation();
        String lastStation = item.getLastStation();
        String startTime = item.getStartTime();
        String lastTime = item.getEndTime();
        String price = item.getPrice();

        // An empty field clears the view, so a recycled row shows no text from its previous
        // item.
        if (!TextUtils.isEmpty(lineName)) {
            tvLineName.setText(lineName);
        } else {
            tvLineName.setText("");
        }

        if (!TextUtils.isEmpty(startStation)) {
            tvStartStation.setText(startStation);
        } else {
            tvStartStation.setText("");
        }

        if (!TextUtils.isEmpty(lastStation)) {
            tvLastStation.setText(lastStation);
        } else {
            tvLastStation.setText("");
        }

        if (!TextUtils.isEmpty(startTime)) {
            tvFirst.setText(startTime);
        } else {
            tvFirst.setText("");
        }

        if (!TextUtils.isEmpty(lastTime)) {
            tvLast.setText(lastTime);
        } else {
            tvLast.setText("");
        }

        if (!TextUtils.isEmpty(price)) {
            tvPrice.setText(price.trim());
        } else {
            tvPrice.setText("");
        }
    }

    /**
     * 收藏站点item
     */
    private void collectionStationItem(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        ImageView ivNearByImg = helper.getView(R.id.iv_near_by_img);
        TextView tvNameStation = helper.getView(R.id.tv_item_main_near_by_station_name);
        TextView tvNearByDistance = helper.getView(R.id.tv_item_main_near_by_station_distance);
        TextView tvNearByDistanceUnit = helper.getView(R.id.tv_item_main_near_by_station_distance_unit);
        FlowLayout flLineList = helper.getView(R.id.fl_flow);

        // Holders are recycled, so the chips and image listener from the previous station are
        // cleared first; without this, chips would pile up and a station with no line list would
        // keep the old station's navigation tap.
        flLineList.removeAllViews();
        ivNearByImg.setOnClickListener(null);

        // An empty name skips setText, so the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(item.getStationName())) {
            tvNameStation.setText(item.getStationName());
        }

        if (!TextUtils.isEmpty(item.getDistance())) {
            // The distance string is parsed as whole meters, so a non-numeric value throws
            // NumberFormatException; e.g. "850" shows 850 with the meter unit.
            int distance = Integer.valueOf(item.getDistance());
            if (distance < THOUSAND) {
                tvNearByDistance.setText(String.valueOf(distance));
                tvNearByDistanceUnit.setText(R.string.meter);
            } else {
                tvNearByDistance.setText(mDecimalFormat.format((float) (distance / (double) THOUSAND)));
                tvNearByDistanceUnit.setText(R.string.kilometer);
            }
        }

        if (!TextUtils.isEmpty(item.getLineListName())) {
            // E.g. "1,2,5" splits into three names and gives three plain chips.
            String[] lineListStrings = item.getLineListName().split(SEPARATOR_COMMA);
            int lineListStringsLength = lineListStrings.length;
            // The RecyclerView's context supplies strings, colors and drawables here and in the
            // navigation callback.
            Context context = getRecyclerView().getContext();
            if (lineListStringsLength <= COLUMN_COUNT) {
                for (int i = 0; i < lineListStringsLength; i++) {
                    View view = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView tvLine = view.findViewById(R.id.tv_bus_line);
                    tvLine.setText(lineListStrings[i]);
                    flLineList.addView(view);
                }
            } else {
                // Four chips are built: the first three names and a "more" chip, e.g. "1,2,5,7,9"
                // shows 1, 2, 5 and the "more" chip.
                int showCount = COLUMN_COUNT + 1;
                for (int i = 0; i < showCount; i++) {
                    View view = View.inflate(mContext, R.layout.add_near_site, null);
                    TextView tvLine = view.findViewById(R.id.tv_bus_line);
                    if (i == (showCount - 1)) {
                        tvLine.setText(context.getString(R.string.txt_item_more));
                        tvLine.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        tvLine.setBackground(context.getResources().getDrawable(R.drawable.bg_item_busline_more));
                    } else {
                        tvLine.setText(lineListStrings[i]);
                    }
                    flLineList.addView(view);
                }
            }

            // Navigation is wired only when the station has a line-name list.
            ivNearByImg.setOnClickListener(v -> {
                mCommonProgressDialog = new CommonProgressDialog(mContext);
                mCommonProgressDialog.show();
                if (mAMapLocationService == null) {
                    mAMapLocationService = AMapLocationService.getInstance();
                }
                // Each tap requests a fresh position; both callbacks dismiss the progress dialog
                // before anything else.
                mAMapLocationService
                        .setOnceLocationLatest(true)
                        .init(mContext, new AMapLocationService.AMapLocationUtilsListener() {
                            @Override
                            public void onLocationError(String s) {
                                mCommonProgressDialog.dismiss();
                                DialogUtils.showAlertDialog(mContext, s);
                            }

                            @Override
                            public void onLocationSuccess(double longitude, double latitude, String s) {
                                mCommonProgressDialog.dismiss();
                                // Saves the fix in shared static fields so other code can read the
                                // last known device position.
                                CommonConstants.LONGITUDE = longitude;
                                CommonConstants.LATITUDE = latitude;
                                // The station coordinates are strings parsed as doubles and
                                // converted with gps2gcj02, while the device fix is used as the
                                // start point without conversion.
                                Double latitudeDouble = Double.valueOf(item.getLatitude());
                                Double longitudeDouble = Double.valueOf(item.getLongitude());
                                LatLng endPoint = MyAMapUtils.gps2gcj02(mContext, latitudeDouble, longitudeDouble);
                                LatLng startPoint = new LatLng(latitude, longitude);
                                NavigationDialog navigationDialog = new NavigationDialog(context, mFM);
                                // Asks NavigationDialog to plan a route from the device to the
                                // station; a false result raises an alert instead.
                                boolean isRequestSuccess =
                                        navigationDialog.routeplanToNavi("我的位置", item.getStationName(), startPoint,
                                                endPoint, 0);
                                if (!isRequestSuccess) {
                                    DialogUtils.showAlertDialog(context, "没有可导航的软件");
                                }
                            }
                        })
                        .startLocation();
            });
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CollectionInfo.CollectionCombinationBean item) {
        // Header rows show only the section's header text.
        helper.setText(R.id.tv_item_main_collection_section, item.header);
    }

    /**
     * Stores the fragment manager that NavigationDialog receives when a station image is tapped.
     */
    public void setFragmentManager(FragmentManager fm) {
        mFM = fm;
    }

    public void destroyAMapLocationService(){
        // Does nothing if no image tap has created the service.
        if(mAMapLocationService != null){
            mAMapLocationService.destroyLocation();
        }
    }
}

/*
 * Offers route planning in whichever of the Gaode, Baidu and Tencent map apps are installed. The
 * constructor checks once which packages exist. routeplanToNavi then passes those flags to a
 * ChooseMapDialog. When the user picks an app, the matching go*Map method builds that app's route
 * URI from the start and end names, the coordinates and the travel mode, and starts it as an
 * ACTION_VIEW intent bound to that package. The flags are not refreshed afterwards, so an instance
 * does not see apps installed or removed later.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.tordevia.xiangyangtravel.app.utils.map.CoordinateUtils;
import com.tordevia.xiangyangtravel.app.utils.map.MyAMapUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.ChooseMapDialog;

import io.reactivex.annotations.NonNull;

public class NavigationDialog {
    /**
     * Used for the installed-app checks, coordinate conversion and starting the map apps; each
     * go*Map method skips startActivity when it is null.
     */
    private Context mContext;
    private FragmentManager fragmentManager;
    private boolean isInstallTencentMap;
    private boolean isInstallBaiduMap;
    private boolean isInstallGaodeMap;

    public NavigationDialog(Context context, FragmentManager fragmentManager) {
        mContext = context;
        this.fragmentManager = fragmentManager;
        // Must run here, because routeplanToNavi only reads the flags and never checks the
        // packages again.
        initInstallMapInfo();
    }

    /**
     * @param startPoint:     出发地点名称
     * @param arrivePoint:    目的地名称
     * @param startLatLng        百度坐标系  lat and lng
     * @param arriveLatLng   百度坐标系  lat and lng
     * @param way :出行方式，1=公交，2=自驾，3=步行
     */
    private void goBaiduMap(String startPoint, String arrivePoint, double[] startLatLng, double[] arriveLatLng, int way) {
        // The destination array goes through MyAMapUtils.gaoDeToBaidu before use. Index 1 and then
        // index 0 of the result are written after "latlng:", and startLatLng is written in the
        // same order.
        double[] latlng = MyAMapUtils.gaoDeToBaidu(mContext, arriveLatLng[0], arriveLatLng[1]);
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("baidumap://map/direction?");


        // With a null start no origin parameter is added at all.
        if (startLatLng != null) {
            uriBuilder.append("origin=name:").append(Uri.encode(startPoint)).append("|latlng:")
                    .append(startLatLng[1]).append(",").append(startLatLng[0])
                    .append("&");
        }
        uriBuilder.append("destination=name:").append(Uri.encode(arrivePoint)).append("|latlng:")
                .append(latlng[1]).append(",").append(latlng[0])
                .append("&mode="); //导航路线方式

        //出行方式，1=公交，2=自驾，3=步行
        String wayStr = "walking"; //公共交通transit；驾车driving；步行walking；
        // Mode mapping: way 1 gives transit and 2 gives driving. 3, or any other value including
        // 0, gives walking.
        switch (way) {
            case 1:
                wayStr = "transit";
                break;
            case 2:
                wayStr = "driving";
                break;
            default:
                wayStr = "walking";
        }
        uriBuilder.append(wayStr);
        com.orhanobut.logger.Logger.d("百度地图：" + uriBuilder.toString());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将功能Scheme以URI的方式传入data
        intent.setData(Uri.parse(uriBuilder.toString()));
        // setPackage binds the intent to the Baidu app, so no app chooser is shown.
        intent.setPackage("com.baidu.BaiduMap");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }


    /**
     * @param slat:     出发地点纬度
     * @param slon:     出发地点经度
     * @param sname:    出发地点名称
     * @param dlat:     目的地点纬度
     * @param dlon:     目的地点经度
     * @param dname:    目的地点名称
     * @param way :出行方式，1=公交，2=自驾，3=步行
     */
    private void goGaodeMap(String sname, String dname, String slat, String slon, String dlat, String dlon, int way) {
        StringBuilder uriBuilder = new StringBuilder();
        // Only the destination is passed through gps2gcj02, while slat and slon go into the URI as
        // given. An empty start therefore produces "slat=&slon=".
        LatLng gaodeLatLng = MyAMapUtils.gps2gcj02(mContext, Double.parseDouble(dlat), Double.parseDouble(dlon));
        uriBuilder.append("amapuri://route/plan/?sid=BGVIS1")
                .append("&slat=").append(slat)   //出发地点纬度
                .append("&slon=").append(slon)  //出发地点经度
                .append("&sname=").append(Uri.encode(sname))    //出发地点名称
                .append("&did=BGVIS2")
                .append("&dlat=").append(gaodeLatLng.latitude)     //目的地点纬度
                .append("&dlon=").append(gaodeLatLng.longitude)     //目的地点经度
                .append("&dname=").append(Uri.encode(dname))    //目的地点名称
                .append("&dev=0&t=");

        /**出行方式，1=公交，2=自驾，3=步行*/
        int wayNum = 0;
        // The t value: way 1 gives 1, way 2 gives 0 and any other way gives 2. For example,
        // walking (3) ends the URI with "&t=2".
        switch (way) {
            case 1:
                wayNum = 1;
                break;
            case 2:
                wayNum = 0;
                break;
            default:
                wayNum = 2;
        }
        uriBuilder.append(wayNum);
       com.orhanobut.logger.Logger.d("高德地图：" + uriBuilder.toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将功能Scheme以URI的方式传入data
        intent.setData(Uri.parse(uriBuilder.toString()));
        intent.setPackage("com.autonavi.minimap");
        if (mContext != null) {
            mContext.startActivity(intent);
        }

    }

    /**
     * @param slat      : 出发地点纬度
     * @param slon      : 出发地点经度
     * @param sname     : 出发地点名称
     * @param dlat      : 目的地点纬度
     * @param dlon      : 目的地点经度
     * @param dname     : 目的地点名称
     *                  type 可选值：
     *                  bus（公共交通）
     *                  drive（驾车）
     *                  walk（步行）；
     *                  默认值：walk
     * @param way :出行方式，1=公交，2=自驾，3=步行
     */
    private void goTencentMap(String sname, String dname, String slat, String slon, String dlat, String dlon, int way) {
        //type 可选值：bus（公共交通）；drive（驾车）；walk（步行）；默认值：walk；
        StringBuilder builder = new StringBuilder();
        builder.append("qqmap://map/routeplan?");
        String wayStr = "walk";
        // Same mode rule as the other apps: 1 gives bus, 2 gives drive and anything else gives
        // walk.
        switch (way) {
            case 1:
                wayStr = "bus";
                break;
            case 2:
                wayStr = "drive";
                break;
            default:
                wayStr = "walk";
        }

        // Coordinates are written latitude first as "lat,lon"; with an empty start, fromcoord
        // becomes just ",".
        builder.append("type=")
                .append(wayStr)
                .append("&from=").append(Uri.encode(sname))
                .append("&fromcoord=").append(slat).append(",").append(slon)
                .append("&to=").append(Uri.encode(dname))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&coord_type=1&policy=0&refer=")
                .append("天府通");

        com.orhanobut.logger.Logger.d("腾讯地图：" + builder.toString());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将功能Scheme以URI的方式传入data
        intent.setData(Uri.parse(builder.toString()));
        intent.setPackage("com.tencent.map");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Each flag is true only if its package is found installed at the moment this runs.
     */
    private void initInstallMapInfo() {
        isInstallGaodeMap = AppUtils.isAppInstalled("com.autonavi.minimap");
        isInstallBaiduMap = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        isInstallTencentMap = AppUtils.isAppInstalled("com.tencent.map");
    }

    /**
     * 地图路径规划
     *
     * @param startPoint:  出发地点名称
     * @param arrivePoint: 目的地名称
     * @param startLatLng: 出发地点经纬度
     * @param endLatLng:   目的地点经纬度
     * @param type:        出行方式，1=公交，2=自驾，3=步行
     */
    @SuppressLint("NewApi")
    public boolean routeplanToNavi(@NonNull String startPoint,
                                   @NonNull String arrivePoint,
                                   LatLng startLatLng,
                                   LatLng endLatLng,
                                   int type) {
        // True when at least one map app is installed. It is also the return value, so true means
        // the picker was shown.
        boolean canGoWithMap = false;
        if (isInstallGaodeMap || isInstallBaiduMap || isInstallTencentMap) {
            canGoWithMap = true;
        }

        // With a map app present but no destination, the method returns false without showing
        // anything. With no app installed it also returns false, whatever endLatLng is.
        if (canGoWithMap && endLatLng == null) {
            return false;
        }

        if (canGoWithMap) {
            final ChooseMapDialog chooseMapDialog = new ChooseMapDialog();
            Bundle bd = new Bundle();
            bd.putBoolean(ChooseMapDialog.IS_TENCENTMAP_INSTALLED, isInstallTencentMap);
            bd.putBoolean(ChooseMapDialog.IS_BAIDUMAP_INSTALLED, isInstallBaiduMap);
            bd.putBoolean(ChooseMapDialog.IS_GAODEMAP_INSTALLED, isInstallGaodeMap);
            chooseMapDialog.setArguments(bd);
            String startLatStr = "";
            String startLngStr = "";

            // A start of exactly (0,0) counts as missing and leaves both strings empty. For
            // example, LatLng(0,0) gives "" and "", while LatLng(32.0, 0) keeps "32.0" and "0.0".
            if (startLatLng != null && (startLatLng.latitude != 0 || startLatLng.longitude != 0)) {
                startLatStr = String.valueOf(startLatLng.latitude);
                startLngStr = String.valueOf(startLatLng.longitude);
            }

            // Final copies, so the anonymous listener below can capture them.
            final String startLat = startLatStr;
            final String startLng = startLngStr;
            final String endtLat = String.valueOf(endLatLng.latitude);
            final String endLng = String.valueOf(endLatLng.longitude);


            chooseMapDialog.setOnItemChooseListener(new ChooseMapDialog.OnItemChooseListener() {
                @Override
                public void onChooseGaode() {
                    goGaodeMap(startPoint, arrivePoint, startLat, startLng, endtLat, endLng, type);
                    chooseMapDialog.dismiss();
                }

                @Override
                public void onChooseBaidu() {
                    //目标地点
                    try {
                        double[] startLatlngBaidu = null;
                        // Longitude is passed before latitude here, and the result goes straight
                        // to goBaiduMap as arriveLatLng.
                        double[] endLatlngBaidu = CoordinateUtils.INSTANCE.gcj02tobd09(Double.valueOf(endLng), Double.valueOf(endtLat));
                        if (endtLat != "" && startLng != "") {
                            startLatlngBaidu = CoordinateUtils.INSTANCE.gcj02tobd09(Double.valueOf(startLng), Double.valueOf(startLat));
                            goBaiduMap(startPoint, arrivePoint, startLatlngBaidu, endLatlngBaidu, type);
                        } else {
                            goBaiduMap(startPoint, arrivePoint, startLatlngBaidu, endLatlngBaidu, type);
                        }

                    } catch (NumberFormatException e) {
                        // A NumberFormatException from Double.valueOf is printed and no map is
                        // started, but the picker is still dismissed below.
                        e.printStackTrace();
                    }

                    chooseMapDialog.dismiss();
                }

                @Override
                public void onChooseTencent() {
                    goTencentMap(startPoint, arrivePoint, startLat, startLng, endtLat, endLng, type);
                    chooseMapDialog.dismiss();
                }
            });
            // Shown through the given FragmentManager; each choice callback starts its map first
            // and then dismisses the picker.
            chooseMapDialog.show(fragmentManager);
        }
        return canGoWithMap;
    }
}

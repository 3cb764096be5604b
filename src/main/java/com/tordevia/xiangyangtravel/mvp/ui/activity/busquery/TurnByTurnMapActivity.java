/*
 * Shows the bus route plans from a route search on a map, with one swipeable page per plan holding
 * a step summary and detail text, and a list fragment of the plan's steps in a bottom sheet.
 * initData reads the search result from the intent, then builds per-plan fragments, pages and map
 * overlays in that order, each list indexed the same as the result's path list. Selecting a page
 * lights its dot, shows its fragment and redraws its overlay on the map. An event carrying the
 * user's chosen line for each step rewrites that plan's text and redraws the current overlay. The
 * map buttons zoom, locate the user or close the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.service.LocationService;
import com.tordevia.xiangyangtravel.app.utils.app.CommonUtils;
import com.tordevia.xiangyangtravel.app.utils.map.AMapUtils;
import com.tordevia.xiangyangtravel.app.utils.overlay.BusRouteOverlay;
import com.tordevia.xiangyangtravel.app.utils.ui.DensityUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusStepScheme;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.MapViewFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.TurnByTurnMapListFragment;
import com.tordevia.xiangyangtravel.mvp.ui.widget.AutoHeightViewPager;
import com.tordevia.xiangyangtravel.mvp.ui.widget.AutoNewLineLayout;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 此类用途：查询到的线路逐向行驶地图
 */
public class TurnByTurnMapActivity extends BaseActivity {


    @BindView(R.id.turn_view_page)
    AutoHeightViewPager turnViewPage;
    @BindView(R.id.turn_title_layout)
    LinearLayout turnTitleLayout;
    @BindView(R.id.pointer_layout)
    LinearLayout pointerLayout;
    /**
     * 存放View的集合内容
     */
    List<View> pageViewLists = new ArrayList<>();//pageView的集合
    /**
     * 当前页面索引
     */
    private int mCurrentIndex;
    /**
     * 有哪些方案
     */
    private List<BusPath> busPathList = new ArrayList<>();
    /**
     * One overlay per plan, in the same order as busPathList; built by createBusRouteOverlay and
     * drawn by addMapBusLine.
     */
    private List<BusRouteOverlay> busRouteOverlayList = new ArrayList<>();
    private BusRouteResult mBusRouteResult;
    private AMap aMap;

    /**
     * 公交下拉列表
     */
    private List<TurnByTurnMapListFragment> fragmentList = new ArrayList<>();
    private ViewPageAdapter mViewPagerAdapter;
    /**
     * Page to open first, taken from the intent extra; 0 when the extra is absent.
     */
    private int getIntentPostion;

    private RxPermissions mRxPermissions;

    private Marker locationMarker;
    private LatLng mLatLng;

    /**
     * Active per-step choices handed to the overlay when drawing; null until the first choice
     * event, after which each page change replaces it with a fresh unchosen list.
     */
    private List<BusStepScheme> busStepSchemeList;//配置选择的方案  上车的站点那些号线
    /**
     * One list of step choices per plan, index-aligned with busPathList; entries start blank, are
     * replaced by choice events, and the page detail text is rendered from them.
     */
    private List<List<BusStepScheme>> mAllBusStepSchemeList;

    private String startName, endName;

    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.bottom_sheet_coordinatorLayout)
    CoordinatorLayout bottomSheetCoordinatorLayout;
    /**
     * Controls the bottom sheet that holds the step list fragment.
     */
    private BottomSheetBehavior behavior;

    /**
     * Gap in dp kept between the top of the coordinator layout and the sized bottom sheet; starts
     * at 25 and is replaced by the status bar height converted to dp when that height is non-zero.
     */
    private int marginTop = 25;
    /**
     * Stops onWindowFocusChanged from sizing the sheet more than once; the layout listener also
     * sets it after resizing.
     */
    private boolean isSetBottomSheetHeight;
    @BindView(R.id.turn_by_turn_frame_layout)
    FrameLayout turnByTurnFrameLayout;
    /**
     * When true, the layout listener resizes the sheet whenever the navigation bar's visibility
     * changes; isHid holds the last seen visibility so that only a change triggers it.
     */
    private boolean isHasNavigationBar = false;
    private boolean isHid = false;

    /**
     * 所需的所有权限信息
     */
    private static final String[] REQUEST_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTransparent(this);
            //布局延伸到状态栏下并使用浅色状态栏
            //获取当前窗口视图
            View decorView = getWindow().getDecorView();
            //设置窗口状态
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_turn_by_turn_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAllBusStepSchemeList = new ArrayList<>();
        mRxPermissions = new RxPermissions(this);
        // A zero status bar height keeps the default gap of 25.
        if (CommonUtils.getStatusHeight(this) != 0) {
            marginTop = (int) DensityUtil.pxToDp(CommonUtils.getStatusHeight(this));
        }
        // Precondition: the intent must carry the route result, since its paths are read below.
        mBusRouteResult = getIntent().getParcelableExtra("bus_result");
        getIntentPostion = getIntent().getIntExtra("bus_line_postion", 0);
        startName = getIntent().getStringExtra("bus_line_postion_start_name");
        endName = getIntent().getStringExtra("bus_line_postion_end_name");
        // The map comes from the MapViewFragment in the layout; it must be obtained before
        // createBusRouteOverlay, because each overlay is built with it.
        if (aMap == null) {
            MapView mapView = ((MapViewFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapView();
            if (mapView != null) {
                aMap = mapView.getMap();
                aMap.getUiSettings().setZoomControlsEnabled(false);
            }
        }
        busPathList = mBusRouteResult.getPaths();
        // Order matters: fragments and blank choice lists come first because initViewPage reads
        // mAllBusStepSchemeList per plan, and overlays must exist before a page selection draws
        // one.
        initAllFragment();
        initViewPage();
        createBusRouteOverlay();
        // The listener is attached before setCurrentItem, so opening a non-zero page fires
        // onPageSelected; for example, setCurrentItem(2) triggers onPageSelected(2).
        turnViewPage.addOnPageChangeListener(onPageChangeListener);
        // Setting page 0 on a pager already at 0 fires no page-change callback, so the first page
        // is selected by hand.
        if (getIntentPostion == 0) {
            onPageChangeListener.onPageSelected(0);
        }
        turnViewPage.setCurrentItem(getIntentPostion);
        // behavior is assigned before setListener, which sets the sheet state immediately.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(false);
        behavior.setSkipCollapsed(true);
        setListener();
        // An empty listener still makes the title layout clickable, so taps on it are consumed
        // there instead of reaching views behind it.
        turnTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * For each plan i, creates a list fragment holding that plan's steps and the start and end
     * names, tagged with index i, plus a matching list of blank step choices, one per step; a
     * 3-step plan at position 1 gets a fragment and a 3-entry blank list at index 1.
     */
    private void initAllFragment() {
        fragmentList.clear();
        if (busPathList != null && busPathList.size() > 0) {
            for (int i = 0; i < busPathList.size(); i++) {
                List<BusStep> busSteps = busPathList.get(i).getSteps();
                TurnByTurnMapListFragment fragment = TurnByTurnMapListFragment.newInstance((ArrayList<BusStep>) busSteps, startName, endName);
                fragment.setBusPathIndex(i);
                fragmentList.add(fragment);
                //每个步骤对应一个未选择的方案
                List<BusStepScheme> stepBusSchemes = new ArrayList<>();//没有选择
                for (BusStep busStep : busSteps) {
                    BusStepScheme busStepScheme = new BusStepScheme();
                    stepBusSchemes.add(busStepScheme);
                }
                mAllBusStepSchemeList.add(stepBusSchemes);
            }
        }
    }

    /**
     * Builds one page view per plan, stored in pageViewLists at the plan's index: a wrapping
     * summary of the plan's segments, a 3 px divider line, and a text view with detail text
     * rendered from the plan's current step choices.
     */
    private void initViewPage() {
        mViewPagerAdapter = new ViewPageAdapter();
        if (busPathList != null && busPathList.size() > 0) {
            for (int i = 0; i < busPathList.size(); i++) {
                BusPath busPath = busPathList.get(i);
                List<BusStepScheme> busStepSchemeList = mAllBusStepSchemeList.get(i);
                LinearLayout.LayoutParams llParamsall = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(llParamsall);
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llParam.topMargin = DensityUtil.dpToPx(10);
                llParam.leftMargin = DensityUtil.dpToPx(15);
                llParam.rightMargin = DensityUtil.dpToPx(15);
                AutoNewLineLayout autoNewLineLayout = AMapUtils.busTurnByTurnView(this, busPath);
                if (autoNewLineLayout != null) {
                    linearLayout.addView(autoNewLineLayout);
                }
                autoNewLineLayout.setLayoutParams(llParam);
                LinearLayout.LayoutParams marginParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3);
                marginParam.topMargin = DensityUtil.dpToPx(10);
                marginParam.bottomMargin = DensityUtil.dpToPx(10);
                View view = new View(this);
                view.setLayoutParams(marginParam);
                view.setBackgroundColor(getResources().getColor(R.color.line_color));
                linearLayout.addView(view);
                LinearLayout.LayoutParams tv_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv_param.leftMargin = DensityUtil.dpToPx(15);
                tv_param.rightMargin = DensityUtil.dpToPx(15);
                TextView textView = new TextView(this);
                // The fixed id lets receiveChooseBusStepScheme find this text view inside a given
                // page later; each page is a separate view tree, so the shared id resolves per
                // page.
                textView.setId(R.id.route_planing_detail_view_page_view_route_detail);
                //步骤方案下的介绍
                String str = AMapUtils.busTurnByTurnTextSinglePathDetails(busPath, busStepSchemeList);
                textView.setText(str);
                textView.setTextColor(getResources().getColor(R.color.text_black_3));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setLayoutParams(tv_param);
                linearLayout.addView(textView);
                pageViewLists.add(linearLayout);
            }
            // The adapter is set only after every page exists, since getCount reads the size of
            // pageViewLists; dots are created only when there are plans.
            turnViewPage.setAdapter(mViewPagerAdapter);
            mViewPagerAdapter.notifyDataSetChanged();
            //设置ViewPager适配器等
            getcircle();
        }
    }

    /**
     * 获取小圆点
     */
    private void getcircle() {
        // One dot per page, 15 by 15 px and 10 px apart, with no left margin on the first; all
        // start disabled, and onPageSelected enables only the current one so its background
        // drawable can mark it. The dot count must match the page count because onPageSelected
        // indexes pointerLayout's children by page position.
        for (int i = 0; i < pageViewLists.size(); i++) {
            View pointerView = new View(this);//小点
            //添加背景
            pointerView.setBackgroundResource(R.drawable.turn_by_turn_map_circle);
            pointerView.setEnabled(false);
            //构建布局管理器
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            if (i != 0) {
                params.leftMargin = 10;//小圆点边距
            }
            pointerLayout.addView(pointerView, params);
        }
    }

    /**
     * ViewPager适配器
     */
    public class ViewPageAdapter extends androidx.viewpager.widget.PagerAdapter {
        /**
         * Pages are built ahead of time, so the adapter only attaches and detaches the stored view
         * for each position; instantiateItem returns the view itself as the page key, which is why
         * isViewFromObject compares identity.
         */
        @Override
        public int getCount() {
            //返回view的数量
            return pageViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            //返回的view是否是由instantiateItem初始化的view
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViewLists.get(position));//添加view
            return pageViewLists.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //销毁view
            container.removeView(pageViewLists.get(position));
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // The previous dot is switched off by its stored index before the new one is lit;
            // mCurrentIndex starts at 0, so the first call simply relights dot 0.
            pointerLayout.getChildAt(mCurrentIndex).setEnabled(false);// 让前一个设置回false
            pointerLayout.getChildAt(position).setEnabled(true);// 让现在的，可以设置为true
            mCurrentIndex = position;//修改当前的位置
            // Shows the selected plan's step list in the frame layout; the transaction from
            // switchFragment is committed here.
            if (fragmentList != null && fragmentList.size() > position) {
                switchFragment(fragmentList.get(position)).commit();
            }
            //根据新的索引，重绘路线信息
            //根据步骤方案重新绘制
            if (busStepSchemeList != null) {
                int stepSize = busPathList.get(position).getSteps().size();//就有几个步骤
                busStepSchemeList = new ArrayList<>();
                for (int i = 0; i < stepSize; i++) {
                    BusStepScheme busStepScheme = new BusStepScheme();
                    busStepScheme.setStep(i);
                    busStepSchemeList.add(busStepScheme);
                }
            }
            // Drawing is deferred by posting it to the pager's message queue, so it runs after the
            // current page change, and after the rest of initData when called from there; the
            // Completable only schedules that work.
            Completable.complete().observeOn(Schedulers.from(turnViewPage::post)).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onComplete() {
                    // Skips drawing when no overlay exists for this position, for example when the
                    // result had no paths.
                    if (busRouteOverlayList != null && busRouteOverlayList.size() > position) {
                        addMapBusLine(busRouteOverlayList.get(position));
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * One overlay per path in the result, all sharing the search's start and target points; with
     * no result or no paths the list stays empty and nothing is drawn.
     */
    private void createBusRouteOverlay() {
        busRouteOverlayList.clear();
        if (mBusRouteResult == null || mBusRouteResult.getPaths() == null) {
            return;
        }
        for (int i = 0; i < mBusRouteResult.getPaths().size(); i++) {
            BusRouteOverlay busRouteOverlay = new BusRouteOverlay(
                    this,
                    aMap,
                    mBusRouteResult.getPaths().get(i),
                    mBusRouteResult.getStartPos(),
                    mBusRouteResult.getTargetPos());
            busRouteOverlayList.add(busRouteOverlay);
        }
    }

    @OnClick({R.id.map_plus_img, R.id.map_minus_img, R.id.map_location_img, R.id.turn_by_turn_back})
    public void mapOnClick(View view) {
        // The zoom buttons fall through to an animated camera change; the location and back
        // buttons return early because they need no camera update.
        CameraUpdate cu = null;
        switch (view.getId()) {
            case R.id.map_plus_img:
                cu = CameraUpdateFactory.zoomIn();
                break;
            case R.id.map_minus_img:
                cu = CameraUpdateFactory.zoomOut();
                break;
            case R.id.map_location_img:
                myLocation();
                return;
            case R.id.turn_by_turn_back:
                finish();
                return;
            default:
                Logger.e("====>>mapOnClick--> view id is not defined");
                return;
        }
        changeCamera(cu, null, true);
    }

    /**
     * Animates over 300 ms when isChange is true, otherwise moves the camera at once; the callback
     * is only used by the animation.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean isChange) {
        if (isChange) {
            aMap.animateCamera(update, 300, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    @SuppressLint("CheckResult") /*开启定位*/
    private void myLocation() {
        // Location is requested only when the permissions are granted; RxPermissions emits true
        // only if every requested permission is granted, otherwise the settings dialog is shown.
        mRxPermissions.request(REQUEST_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Takes a single fix. The marker is created on the first fix and moved
                            // on later ones, and mLatLng is kept so addMapBusLine can restore the
                            // marker after clearing the map. The camera zooms to level 14 on the
                            // fix, and failures are ignored.
                            LocationService.INSTANCE.initLocation().setOnceLocation().getLocation(new LocationService.LocationListener() {
                                @Override
                                public void result(AMapLocation amapLocation) {
                                    mLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());//实例化自己的经纬度
                                    if (locationMarker == null) {
                                        locationMarker = aMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                                                .anchor(0.5f, 0.5f));//中心点
                                    } else {
                                        locationMarker.setPosition(mLatLng);
                                    }
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));//移动地图到当前位置
                                }

                                @Override
                                public void fail(String error) {

                                }
                            });
                        } else {
                            noLocationPermission();
                        }
                    }
                });
    }

    /**
     * 无权限的情况下
     */
    public void noLocationPermission() {
        // Confirming closes the dialog and opens the app's permission settings.
        DialogUtils.showAlertDialog(TurnByTurnMapActivity.this, getString(R.string.no_location_permission_please_allow), (dialog, which) -> {
            dialog.dismiss();//关闭对话框
            com.hjq.permissions.PermissionUtils.gotoPermissionSettings(getBaseContext());
        });
    }

    private void setListener() {
        // The sheet starts hidden.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        try {
            // Window layout changes are watched so that the sheet can be resized when the
            // navigation bar appears or disappears.
            getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (isHasNavigationBar) {
                        boolean isShow = isNavigationBarShow();
                        if (isHid != isShow) {
                            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                            // Sheet height is the coordinator height minus marginTop in pixels; if
                            // the coordinator is 2000 px high and dpToPx(marginTop) gives 75 px,
                            // the sheet becomes 1925 px.
                            layoutParams.height = bottomSheetCoordinatorLayout.getHeight() - DensityUtil.dpToPx(marginTop);
                            bottomSheet.setLayoutParams(layoutParams);
                            isSetBottomSheetHeight = true;
                        }
                        isHid = isShow;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float v) {
            }

            @Override
            public void onStateChanged(View view, int i) {
            }
        });
    }

    /**
     * 判断虚拟按键栏是否显示
     */
    public boolean isNavigationBarShow() {
        // The bar counts as shown when the full display height differs from the height available
        // to the app; a real height of 2340 against a usable 2214 gives true, and equal heights
        // give false.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    // 首次获得焦点时手动设置底部面板高度
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The coordinator has a measured height only after layout, so the first focus gain is used
        // to size the sheet; the flag keeps later focus changes from repeating it.
        if (!isSetBottomSheetHeight) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = bottomSheetCoordinatorLayout.getHeight() - DensityUtil.dpToPx(marginTop);
            bottomSheet.setLayoutParams(layoutParams);
            isSetBottomSheetHeight = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first collapses an expanded sheet and is consumed; in any other state it goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_route_planing")
    public void receiveChooseBusStepScheme(Message message) {
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_TAG_ROUTE_PLANING_CHOOSE_SCHEME:
                busStepSchemeList = (List<BusStepScheme>) message.obj;
                for (BusStepScheme busStepScheme : busStepSchemeList) {
                }
                mAllBusStepSchemeList.set(message.arg1, busStepSchemeList);
                for (BusStepScheme busStepScheme : busStepSchemeList) {
                    Logger.d("====>>busStepScheme:" + busStepScheme.toString());
                }
                //获取到步骤
                BusPath busPath = busPathList.get(message.arg1);
                LinearLayout ll = (LinearLayout) pageViewLists.get(message.arg1);
                String str = AMapUtils.busTurnByTurnTextSinglePathDetails(busPath, busStepSchemeList);
                TextView currentTV = ll.findViewById(R.id.route_planing_detail_view_page_view_route_detail);
                // An empty result leaves the previous detail text in place.
                if (!TextUtils.isEmpty(str)) {
                    currentTV.setText(str);
                }
                Logger.e("busStepSchemeList" + busStepSchemeList.toString());
                //更新所选择路线的路径
                if (busRouteOverlayList != null && busRouteOverlayList.size() > mCurrentIndex) {
                    addMapBusLine(busRouteOverlayList.get(mCurrentIndex));
                }
                break;
            default:
                Logger.e("=====>>receiveChooseBusStepScheme()-->> 收到未指定的消息");
        }
    }

    /**
     * 添加公交线路至地图路径
     *
     * @param busRouteOverlay
     */
    private void addMapBusLine(BusRouteOverlay busRouteOverlay) {
        // clear removes every overlay and marker from the map, including the location marker, so
        // that marker is re-added afterwards when a position is known; the overlay receives the
        // active step choices before it is drawn and the camera is fitted to it.
        aMap.clear();
        busRouteOverlay.removeFromMap();
        if (busRouteOverlay != null) {
            busRouteOverlay.setBusLineList(busStepSchemeList);
            busRouteOverlay.addToMap();
            busRouteOverlay.zoomToSpan();
        }
        //“我的位置”地点标注点
        if (mLatLng != null) {
            locationMarker = aMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));
        }
    }


    private Fragment currentFragment = null;//=======>>获取到当前的viewpager的子fragment
    /**
     * The first time a fragment is shown it is added to the frame layout and the previous one is
     * hidden; on later calls the current one is hidden and the target shown, so each plan's
     * fragment keeps its state. The caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {// 第一次使用switchFragment()时currentFragment为null，所以要判断一下
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction
                    .add(R.id.turn_by_turn_frame_layout, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // Recorded before the commit, so the next call hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }

}

/*
 * Bus query home screen: an advertisement banner at the top, and three child pages in a ViewPager
 * tied to a TabLayout, with a separate row of indicator labels. Favorites is page 0, nearby
 * stations page 1 and route planning page 2. The presenter's getAdvertisement is called on resume,
 * on later visible hints and on tag "1" bus events; it answers through showBanner. Banner page
 * changes are reported to TCAgent only while isVisible is true and the index differs from
 * lastSelect. Banner clicks open WebViewActivity. Selecting page 0 without a login opens the login
 * guide.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.image.BannerImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusQueryMainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationMapNearByActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.NearByStationMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.RoutePlanningMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tendcloud.tenddata.TCAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BusQueryMainFragment extends BaseFragment<BusQueryMainPresenter> implements BusQueryContract.BusQueryMainView, OnBannerListener {
    @BindView(R.id.ll_bus_query_search_all)
    LinearLayout mLlSearchAll;
    @BindView(R.id.banner_bus_query_main)
    Banner mBanner;
    @BindView(R.id.tv_bus_query_main_near_by_station_indicator)
    TextView mTvNearByStationIndicator;
    @BindView(R.id.view_bus_query_main_near_by_station_indicator)
    View mViewNearByStationIndicator;
    @BindView(R.id.tv_bus_query_main_route_planning_indicator)
    TextView mTvRoutePlanningIndicator;
    @BindView(R.id.view_bus_query_main_route_planning_indicator)
    View mViewRoutePlanningIndicator;
    @BindView(R.id.tv_bus_query_main_favorite_line_indicator)
    TextView mTvFavoriteLineIndicator;
    @BindView(R.id.view_bus_query_main_favorite_line_indicator)
    View mViewFavoriteLineIndicator;
    @BindView(R.id.iv_title_right)
    ImageView mIvRight;
    @BindView(R.id.toolbar_tl_tab)
    TabLayout tabLayout;
    @BindView(R.id.fragment_bus_query_main)
    ViewPager viewPager;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    /**
     * These three pages are created once in initData and kept across view recreation.
     */
    private BaseFragment mNearByStationFragment;
    private BaseFragment mRoutePlanningFragment;
    private CollectionLineMainFragment mFavoriteLineFragment;
    /**
     * The list last given to showBanner. Both banner listeners index into it by position.
     */
    private List<AdvertisementInfo> mBanners;
    /**
     * Tab titles in fragmentList order, read by ViewPagerAdapter.getPageTitle.
     */
    private String[] titles = new String[]{"我的收藏", "附近站点", "线路规划"};
    /**
     * Lets setUserVisibleHint skip fetching on the first visible hint; only later visible hints
     * refetch.
     */
    private boolean isFirstVisible = true;
    private ArrayList<NearSiteInfo> mListPoiItem;
    @OnClick({R.id.ll_bus_query_main_near_by_station,
            R.id.ll_bus_query_main_route_planning,
            R.id.ll_bus_query_main_favorite_line,
            R.id.ll_bus_query_search_all,
            R.id.iv_title_right})
    public void clickSwitchFragment(View view) {
        // Stays null only in branches that return, so the launch at the end always has an intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_bus_query_search_all:
                intent = new Intent(getActivity(), SearchAllActivity.class);
                break;
            // Indicator row taps update the labels and move the pager. The indices 1, 2 and 0 must
            // match fragmentList order. They return because no activity is started.
            case R.id.ll_bus_query_main_near_by_station:
                switchNearByStation();
                viewPager.setCurrentItem(1);
                return;
            case R.id.ll_bus_query_main_route_planning:
                switchRoutePlanning();
                viewPager.setCurrentItem(2);
                return;
            case R.id.ll_bus_query_main_favorite_line:
                switchFavoriteLine();
                viewPager.setCurrentItem(0);
                return;
            case R.id.iv_title_right:
                // Without an attached activity there is no context for the intent.
                if (getActivity() == null) {
                    return;
                }
                intent = new Intent(getActivity(), StationMapNearByActivity.class);
                break;
            default:
                Logger.e("====>>switch fragment error");
                return;
        }
        ActivityUtils.startActivity(intent);
    }

    public static BusQueryMainFragment newInstance() {
        return new BusQueryMainFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBusQueryComponent.builder().appComponent(appComponent).busQueryModule(new BusQueryModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bus_query_main, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is null until injection, so the fetch is skipped then. Otherwise the banner
        // is refetched on every resume.
        if (mPresenter != null) {
            mPresenter.getAdvertisement();
        }
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Favorites needs a login. Otherwise the login guide opens and the favorites page
                // is told to show no data. The pager does not report the initial page, so this
                // runs only when page 0 is selected later.
                if (position == 0 && !LoginJudjeUtils.isLogin(getActivity())) {
                    IntentUtils.go2LoginGuid();
                    mFavoriteLineFragment.setNoData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.adaptionFakeStatusBar(getActivity(), mFakeStatusBar);
        // A one-shot listener that removes itself on its first call and only logs the banner's
        // measured size.
        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Logger.d("====>>getViewTreeObserver()-->width:" + mBanner.getWidth() + "-->height:" + mBanner.getHeight());
            }
        });
        // Made once: the child manager keeps these pages when this fragment's view is made again.
        if (mFavoriteLineFragment == null) {
            mNearByStationFragment = NearByStationMainFragment.getInstance();
            mRoutePlanningFragment = RoutePlanningMainFragment.getInstance();
            mFavoriteLineFragment = CollectionLineMainFragment.newInstance();
        }
        // The order here fixes the page indices used by clickSwitchFragment, titles and getItem.
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(mFavoriteLineFragment);
        fragmentList.add(mNearByStationFragment);
        fragmentList.add(mRoutePlanningFragment);
        // Set up before the adapter exists; TabLayout picks up the adapter set below and builds
        // its tabs from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        APPUtils.setTabWidth(tabLayout, 40);
        // The pages are held by this fragment's child manager, so they follow this fragment's view.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList));
        // Added once per initData, on the pager of the current view.
        initListener();
    }

    /**
     * Each switch method marks one label as selected and the other two as unselected. They need an
     * attached context for the colors.
     */
    public void switchNearByStation() {
        mViewNearByStationIndicator.setVisibility(View.VISIBLE);
        mViewRoutePlanningIndicator.setVisibility(View.INVISIBLE);
        mViewFavoriteLineIndicator.setVisibility(View.INVISIBLE);
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }

    public void switchRoutePlanning() {
        mViewRoutePlanningIndicator.setVisibility(View.VISIBLE);
        mViewNearByStationIndicator.setVisibility(View.INVISIBLE);
        mViewFavoriteLineIndicator.setVisibility(View.INVISIBLE);
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }

    public void switchFavoriteLine() {
        mViewFavoriteLineIndicator.setVisibility(View.VISIBLE);
        mViewRoutePlanningIndicator.setVisibility(View.INVISIBLE);
        mViewNearByStationIndicator.setVisibility(View.INVISIBLE);
        mTvFavoriteLineIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_selected));
        mTvNearByStationIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
        mTvRoutePlanningIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_color_bus_query_main_range_unselected));
    }

    public void setData(Object data) {

    }

    @Override
    public void showBanner(List<AdvertisementInfo> banners) {
        // Every call replaces the list, the loader, both listeners and the delay, then restarts
        // the banner.
        mBanners = banners;
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mBanners);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // report each banner exposure once while this page is visible
                if (isVisible && lastSelect != i) {
                    lastSelect = i;
                    Log.i("dev", "bus==" + i);
                    String id = mBanners.get(i).getBannerId();
                    String url = mBanners.get(i).getBannerUrl();
                    // Same "1&" label format as the click event. A null id gives "1&null" through
                    // string concatenation.
                    String label = "1&" + id;
                    Map<String, Object> eventMap = new HashMap<>();
                    eventMap.put("url", url);
                    TCAgent.onEvent(getActivity(), "AdExposureNew", label, eventMap);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        // Messages appear as an alert dialog rather than a snackbar.
        DialogUtils.showAlertDialog(getContext(), msg);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {

    }

    @Override
    public void OnBannerClick(int position) {
        // A null or empty list, or an empty url, sends no event and opens nothing.
        if (mBanners != null && mBanners.size() > 0) {
            String url = mBanners.get(position).getBannerUrl();
            if (!TextUtils.isEmpty(url)) {
                String id = mBanners.get(position).getBannerId();
                String label = "1&" + id;
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("url", url);
                TCAgent.onEvent(getActivity(), "AdClickNew", label, eventMap);
                Intent intentWebView = new Intent(getActivity(), WebViewActivity.class);
                // WebViewActivity reads the target from "URL" and its heading from "TITLE".
                intentWebView.putExtra("URL", url);
                intentWebView.putExtra("TITLE", "广告");
                startActivity(intentWebView);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base behaviour runs first; the fetch and the isVisible update follow.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                if (mPresenter != null) {
                    mPresenter.getAdvertisement();
                }
            }
        }
        // Records the latest hint. A false hint or onStop stops exposure reporting.
        isVisible = isVisibleToUser;

    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

    /**
     * Shared by the visible hint, onStop, setResumeVisible and the banner page listener.
     */
    boolean isVisible=false;
    /**
     * -1 means nothing has been reported yet, so the first selected index always reports.
     */
    int lastSelect=-1;
    /**
     * Runs on the main thread for events tagged "1". It refetches the banner and keeps
     * message.obj, which must be null or an ArrayList of NearSiteInfo, or the cast throws
     * ClassCastException.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "1")
    public void onStationNearByDataSend(Message message) {
        if (mPresenter != null) {
            mPresenter.getAdvertisement();
        }
        List poiItems = (List) message.obj;
        mListPoiItem = poiItems == null ? null : (ArrayList<NearSiteInfo>) poiItems;
    }

    /**
     * Turns exposure reporting on without a visible hint; it stays on until onStop or a false
     * hint.
     */
    public void setResumeVisible() {
        isVisible=true;
    }


    /**
     * Serves the fixed list built in initData through this fragment's child manager.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The indicator update is a side effect. FragmentPagerAdapter calls getItem only for a
            // position whose page is not yet in the manager, so the labels do not change on every
            // swipe.
            switch (position) {
                case 0:
                    switchFavoriteLine();
                    break;
                case 1:
                    switchNearByStation();
                    break;
                case 2:
                    switchRoutePlanning();
                    break;
                default:
                    break;
            }
            // The same instances are returned each time; the adapter never creates pages itself.
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed like fragmentList. getCount is 3, matching the three titles.
            return titles[position];
        }
    }
}

/*
 * Drives the home tab: it builds a fixed five-column grid of service shortcuts, and through the
 * injected presenter loads the banner carousel, announcements, news, unread-message state and a
 * coupon offer, which come back through the View callbacks. The first load runs from initData;
 * pull-to-refresh and the unread_messages event reload the home page, while onResume and later
 * visible hints refresh messages and user info for a cached user. Many entry points first pass the
 * grey-release gate in onGreyLimit and then a login check that sends logged-out users to
 * GatewayActivity. Banner and news exposures and clicks are reported to TCAgent, and the shared
 * isVisible flag limits banner exposure reports to times when the tab is on screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants.HomeItemTitle;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.image.BannerImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerHomePageComponent;
import com.tordevia.xiangyangtravel.di.module.HomePageModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePagerBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ConvenientActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.OnlineMallActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelMoreActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.CardBidListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.CustomBusActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcHomeQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.AnnouncementsAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HomePagerAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.NewsAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tendcloud.tenddata.TCAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter's View contract and OnBannerListener, so banner taps arrive in
 * OnBannerClick on this fragment.
 */
public class HomePageFragment extends BaseFragment<HomePagePresenter>
        implements HomePageContract.View, com.youth.banner.listener.OnBannerListener {

    @BindView(R.id.layout_qrcode)
    LinearLayout layoutQrcode;
    @BindView(R.id.ll_netcar)
    LinearLayout llNetCar;
    @BindView(R.id.ll_welcome_prompt)
    LinearLayout llWelcomePrompt;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    @BindView(R.id.banner_home_main)
    Banner mBanner;
    @BindView(R.id.rv_announcements)
    RecyclerView mAnnouncements;
    @BindView(R.id.tv_news_more)
    TextView newsMore;
    @BindView(R.id.rv_home)
    RecyclerView recyclerView;
    @BindView(R.id.iv_title_right_badge)
    View rightBadge;
    @BindView(R.id.iv_title_right)
    ImageView mTitleRightView;

    @BindView(R.id.rclv_home_news)
    RecyclerView mNews;

    /**
     * Starts true so the first visible hint is skipped and onResume makes the requests at that
     * point; every later hint makes them itself.
     */
    private boolean isFirstVisible = true; // 用于解决重复请求用户信息

    @Override
    public void OnBannerClick(int position) {


        // Position indexes mBanners directly, which is the same list handed to setImages. Banners
        // with no URL are neither reported nor opened.
        if (mBanners != null && !mBanners.isEmpty()) {
            String bannerUrl = mBanners.get(position).getBannerUrl();
            if (!TextUtils.isEmpty(bannerUrl)) {
                // Concatenating with an empty string turns the id into a string, giving "null"
                // when the id is null.
                String eventId = "" + mBanners.get(position).getBannerId();
                Map<String, String> kv1 = new HashMap<>();
                kv1.put("url", bannerUrl);
                // The click event is keyed by the bare banner id with the target URL as its one
                // parameter, then the URL opens with an empty title.
                TCAgent.onEvent(getActivity(), "AdClickNew", eventId, kv1);
                toWebView(bannerUrl, "");
            }
        }


    }


    @Override
    public void getHomePageFail() {

    }

    @Override
    public void getHomePageInfoSuccess() {

    }

    /**
     * Last banner list from the presenter, read by both the click handler and the page-selected
     * listener.
     */
    private List<AdvertisementInfo> mBanners;

    @Override
    public void getLoadAdvertisingResp(List<AdvertisementInfo> banners) {
        // Stored before the banner is configured so the listeners already see the new list when
        // the first page is selected.
        this.mBanners = banners;
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(banners);
        mBanner.setOnBannerListener(this);


        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Exposure is reported only while isVisible is true, that is after a visible hint
                // or setResumeVisible and before onStop or a hidden hint.
                if (isVisible) {
                    // Suppresses repeat reports for the same page: selecting 2 then 2 again sends
                    // one event, while 3 then 2 sends two.
                    if (lastSelect == position) {
                        return;
                    }
                    lastSelect = position;
                    String bannerId = mBanners.get(position).getBannerId();
                    String bannerUrl = mBanners.get(position).getBannerUrl();
                    // 广告id_标识符
                    String eventId = "" + bannerId;
                    // 广告跳转的链接
                    Map<String, String> kv1 = new HashMap<>();
                    kv1.put("url", bannerUrl);
                    // Exposures use the bare banner id as the event label.
                    TCAgent.onEvent(getActivity(), "AdExposureNew", eventId, kv1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // banner轮播间隔
        mBanner.setDelayTime(3 * 1000);
        // Called last, after the loader, images, listeners and the autoplay delay of 3 * 1000 =
        // 3000 ms between pages are set.
        mBanner.start();
    }

    @Override
    public void getMessageListSuccess(MessageListInfo testBaseBean) {

        // A null result is handled like an unread count of "0": the badge is hidden and the
        // launcher shortcut badge is cleared. Any other count, including null or empty, shows the
        // badge.
        if (testBaseBean == null || "0".equals(testBaseBean.getUnReadSize())) {
            tvUnread.setVisibility(View.GONE);
            //清除角标
            ShortcutBadgerUtils.getInstance(getActivity().getApplicationContext()).removeAllShortcutBadger();

        } else {
            tvUnread.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getNoticeInfosRespBean(List<HomePageInfo.NoticeInfosRespBean> bean) {

        // A null or empty notice list becomes one placeholder notice named with the welcome
        // prompt, so the announcement list is never empty. A null list gets a new ArrayList first;
        // an empty list is appended to in place, which changes the caller's list.
        if (bean == null || bean.size() == 0) {
            if (bean == null) {
                bean = new ArrayList<>();
            }
            HomePageInfo.NoticeInfosRespBean infosRespBean = new HomePageInfo.NoticeInfosRespBean();
            infosRespBean.setNewsName(getString(R.string.prompt_welcome_app));

            bean.add(infosRespBean);
        }
        // The possibly replaced list is passed on, so the placeholder reaches the adapter.
        setAnnouncements(bean);

    }

    @Override
    public void getNewsInfosResp(List<HomePageInfo.NewsInfosRespBean> bean) {

        // Every news item is reported as an exposure on each delivery, including every refresh,
        // keyed by its bare news id.
        if (!bean.isEmpty()) {
            for (HomePageInfo.NewsInfosRespBean br : bean) {
                String Id = br.getNewsId();
                String mNewsUrl = br.getNewsUrl();

                // 广告id_标识符
                String eventId = "" + Id;
                // 广告跳转的链接
                Map<String, String> kv1 = new HashMap<>();
                kv1.put("url", mNewsUrl);
                TCAgent.onEvent(getActivity(), "AdExposureNew", eventId, kv1);
            }
        }
        // The adapter and its click listener are built once; later deliveries only swap data
        // through setNewData, keeping the same adapter on the RecyclerView.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(bean);
            newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter's current data rather than the captured list, so taps
                    // still resolve correctly after setNewData replaces it.
                    HomePageInfo.NewsInfosRespBean data = (HomePageInfo.NewsInfosRespBean) adapter.getData().get(position);

                    // 广告id_标识符
                    String eventId = "2&" + data.getNewsId();
                    // 广告跳转的链接
                    Map<String, String> kv1 = new HashMap<>();
                    // Clicks prefix the id with "2&", so news id 15 is reported as "2&15", while
                    // the exposure for the same item uses "15".
                    kv1.put("url", data.getNewsUrl());
                    TCAgent.onEvent(getActivity(), "AdClickNew", eventId, kv1);
                    toWebView(data.getNewsUrl(), data.getNewsName());

                }
            });
            mNews.setAdapter(newsAdapter);
        } else {
            newsAdapter.setNewData(bean);
        }
    }

    /**
     * Both adapters start null and are created on the first delivery; the null check is what
     * separates a first load from a refresh.
     */
    private NewsAdapter newsAdapter = null;
    private AnnouncementsAdapter announcementsAdapter = null;

    /**
     * Binds notices to the announcement list, creating the adapter once and replacing its data
     * afterwards.
     */
    private void setAnnouncements(List<HomePageInfo.NoticeInfosRespBean> bean) {

        if (announcementsAdapter == null) {
            announcementsAdapter = new AnnouncementsAdapter(bean);
            announcementsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ends any running pull-to-refresh before leaving. Every notice opens the same
                    // message page; the tapped item itself is not read.
                    refreshLayouts.finishRefresh(true);
                    //公用的标题
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    // The base URL comes from the backend.url system property, falling back to a
                    // built-in default when it is unset; the message route and type=Android are
                    // appended to it.
                    i.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/mynewmessage?type=Android");
                    i.putExtra("TITLE", "");
                    startActivity(i);
                }
            });
            mAnnouncements.setAdapter(announcementsAdapter);
        } else {

            announcementsAdapter.setNewData(bean);

        }

    }

    /**
     * Starts at -1 so the first selected page, position 0 included, is always reported.
     */
    int lastSelect = -1;

    @BindView(R.id.swipeLayout_near_by_station_main)
    SmartRefreshLayout refreshLayouts;

    /**
     * Creates the fragment without arguments; all content comes from the presenter after initData.
     */
    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }


    @BindView(R.id.iv_read_unread)
    TextView tvUnread;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The message icon and both badges start hidden; within this class only tvUnread is shown
        // again, by getMessageListSuccess, while mTitleRightView and rightBadge stay hidden.
        mTitleRightView.setVisibility(View.GONE);
        rightBadge.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        mTitleRightView.setImageResource(R.mipmap.travel_header_icon_message);

        mAnnouncements.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNews.setLayoutManager(new LinearLayoutManager(getActivity()));

        StatusBarUtils.adaptionFakeStatusBar(getActivity(), mFakeStatusBar);

        // The shortcut grid is static and built before any request, so it appears even when
        // mPresenter is null.
        homePager();

        // Refresh tuning and the first loads are skipped when injection left mPresenter null; the
        // refresh listener below is registered in either case.
        if (mPresenter != null) {
            refreshLayouts.setEnableLoadMore(false);
            refreshLayouts.setHeaderMaxDragRate(1.5f);
            refreshLayouts.setDragRate(0.6f);
            // SmartRefreshLayout takes the header height in dp; a drag rate of 0.6 moves the
            // header at 60% of finger travel, and a max drag rate of 1.5 lets it stretch to 1.5
            // times the header height.
            refreshLayouts.setHeaderHeight(80);
            // The refresh layout goes to the presenter with each home-page request, here, on every
            // pull and on each unread_messages event.
            mPresenter.getHomePage(refreshLayouts);
            // The coupon check runs once per view creation and is not repeated on refresh.
            mPresenter.ifShowCoupon();
        }

        refreshLayouts.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A pull reloads the home page only; messages and user info are refreshed by
                // onResume and visible hints instead.
                mPresenter.getHomePage(HomePageFragment.this.refreshLayouts);
            }

        });


        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so it runs once.
                mBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = mBanner.getWidth();
                int h = mBanner.getHeight();
            }
        });

    }

    /**
     * Builds the fifteen shortcut entries in display order; with five columns they fill three full
     * rows.
     */
    public void homePager() {
        List<HomePagerBean> homePagerBeanList = new ArrayList<>();
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_charge, HomeItemTitle.STICKERCHARGE));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_query, HomeItemTitle.TOPUPQUERY));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_bid, HomeItemTitle.STUDENTLOVECARD));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_love, HomeItemTitle.TICKETSERVICE));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_shopping, HomeItemTitle.ONLINEMALL));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_bus, HomeItemTitle.CUSTOMBUS));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_branches, HomeItemTitle.BRANCHES));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_exchange, HomeItemTitle.INTEGRALEXHANGE));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_prize, HomeItemTitle.LUCKDRAW));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_convient, HomeItemTitle.CONVENIENT));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_school, HomeItemTitle.DRIVINGBUSINESS));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.icon_function_wx, HomeItemTitle.CARREPAIRSERVICES));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_ad, HomeItemTitle.MAINTENANCESERVICES));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_lease, HomeItemTitle.CARRENTAL));
        homePagerBeanList.add(new HomePagerBean(R.mipmap.travel_function_icon_more, HomeItemTitle.MOREANDMORE));

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);

        recyclerView.setLayoutManager(manager);

        HomePagerAdapter adapter = new HomePagerAdapter(getActivity(), homePagerBeanList);

        recyclerView.setAdapter(adapter);

        // Dispatches on the type string the adapter passes back with each tap; a string that
        // matches no case does nothing, so these labels and the entries above must agree for a tap
        // to work.
        adapter.setOnItemClickListener((view, position, type) -> {

            switch (type) {
                case "贴卡充值":
                    sW();
                    break;
                case "充值查询":
                    go2ChargeQuery();
                    break;
                case "电子单程票":
                    go2OneWayTicket();
                    break;
                case "优惠卡申办":
                    go2Promotional();
                    break;
                case "爱心卡认证":
                    go2AiKa();
                    break;
                case "线上商城":
                    go2WebMall();
                    break;
                case "定制公交":
                    // Custom bus, outlets and advertising pass only the grey-release gate, with no
                    // login check.
                    onGreyLimit("", () -> startActivity(new Intent(getActivity(), CustomBusActivity.class)));
                    break;
                case "网点查询":
                    onGreyLimit("", () -> startActivity(new Intent(getActivity(), NetworkPointActivity.class)));
                    break;
                case "广告服务":
                    onGreyLimit("", () -> startActivity(new Intent(getActivity(), BusAdvActivity.class)));
                    break;
                case "积分兑换":
                    go2Inteal();
                    break;
                case "幸运抽奖":
                    go2Draw();
                    break;
                case "便民襄阳":
                    go2Convient();
                    break;
                case "汽车租赁":
                    go2Rent();
                    break;
                case "松鼠养车":
                    go2Repair();
                    break;
                case "驾校业务":
                    go2driveTrain();
                    break;
                case "更多":
                    go2More();
                    break;
                case "乘车票":
                    go2BusTravelTicket();
                    break;
                default:

                    break;
            }

        });
    }


    /**
     * Runs the callback only when isUnGreyUser reports the user is outside the limit for
     * limitCodes; otherwise it shows the grey-release toast and stops. Every caller in this class
     * passes an empty code.
     */
    private void onGreyLimit(String limitCodes, LoginJudjeUtils.onGreyLimitListener onGreyLimitListener) {

        //灰度限制 控制
        if (LoginJudjeUtils.isUnGreyUser(getActivity(), limitCodes)) {
            onGreyLimitListener.onNotLimitNext();
        } else {
            ToastUtil.showShort(getResources().getString(R.string.user_grey_hint));

        }

    }

    /**
     * Needs login but skips the grey gate; logged-out users go to the gateway screen.
     */
    private void go2OneWayTicket() {
        if (LoginJudjeUtils.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), OneWayTicketActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GatewayActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 跳转优惠卡申办
     */
    private void go2Promotional() {
        String limitCode = "";
        // Login is checked inside the callback, so a grey-limited user gets the toast without
        // being sent to log in.
        onGreyLimit(limitCode, () -> {
            startActivity(
                    LoginJudjeUtils.isLogin(getActivity())
                            ? new Intent(getActivity(), CardBidListActivity.class)
                            : new Intent(getActivity(), GatewayActivity.class)
            );

        });
    }


    /**
     * Same login-or-gateway choice as go2OneWayTicket, also without the grey gate.
     */
    private void go2BusTravelTicket() {
        if (LoginJudjeUtils.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), RideTicketActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GatewayActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils rather than this fragment's
     * startActivity.
     */
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the View given to HomePageModule and
        // injects mPresenter.
        DaggerHomePageComponent
                .builder()
                .appComponent(appComponent)
                .homePageModule(new HomePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "log_out")
    private void outLogin(String msg) {
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "unread_messages")
    private void unRead(String msg) {

        // Any unread_messages event reloads the whole home page; the event's string is not read.
        mPresenter.getHomePage(refreshLayouts);


    }

    /**
     * Set by setUserVisibleHint and setResumeVisible and cleared in onStop; only the banner page
     * listener reads it.
     */
    boolean isVisible = false;

    @Override
    public void onResume() {
        super.onResume();

        // A cached user counts as logged in: messages, message details and user info are
        // requested, and the welcome prompt gives way to announcements. With no user the prompt
        // shows and announcements hide. setUserVisibleHint repeats this branch, so the two must
        // change together.
        if (UserCacheImpl.getInstance().getUser(getActivity()) != null && mPresenter != null) {
            mPresenter.getMessage();
            mPresenter.getMessageDetailListNew();
            mPresenter.getUserInfo();
            llWelcomePrompt.setVisibility(View.GONE);
            mAnnouncements.setVisibility(View.VISIBLE);

        } else {
            llWelcomePrompt.setVisibility(View.VISIBLE);
            mAnnouncements.setVisibility(View.GONE);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner exposure reports while the fragment is not on screen.
        isVisible = false;
    }

    /**
     * Lets the host mark the tab visible again, since onResume does not set isVisible.
     */
    public void setResumeVisible() {
        isVisible = true;
    }

    /**
     * Ends any running pull-to-refresh, then opens WebViewActivity with the same URL and TITLE
     * extras the other web entry points use.
     */
    private void toWebView(String url, String title) {
        refreshLayouts.finishRefresh(true);

        //公用的标题
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra("URL", url);
        i.putExtra("TITLE", title);
        startActivity(i);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The first visible hint only clears the flag; later ones repeat the onResume refresh,
            // because switching tabs in a pager may not resume the fragment.
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                if (UserCacheImpl.getInstance().getUser(getActivity()) != null && mPresenter != null) {
                    mPresenter.getMessage();
                    mPresenter.getMessageDetailListNew();
                    mPresenter.getUserInfo();
                    llWelcomePrompt.setVisibility(View.GONE);
                    mAnnouncements.setVisibility(View.VISIBLE);

                } else {
                    llWelcomePrompt.setVisibility(View.VISIBLE);
                    mAnnouncements.setVisibility(View.GONE);

                }
            }
        }
        // Stored after the refresh so banner exposure reports start when the tab is shown and stop
        // when it is hidden.
        isVisible = isVisibleToUser;
    }

    public void setData(Object data) {

    }

    @OnClick({R.id.iv_title_right, R.id.ll_bus_query_search_all, R.id.rl_announcement, R.id.tv_announcement_more, R.id.tv_news_more})
    public void onClick(View view) {
        // Only the web-view branches use this intent; search builds its own.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // 展开 scroll view
        refreshLayouts.finishRefresh(true);
        switch (view.getId()) {
            //搜索
            case R.id.ll_bus_query_search_all:
                ActivityUtils.startActivity(new Intent(getActivity(), SearchAllActivity.class));
                break;
            //新闻更多
            case R.id.tv_news_more:
                intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/newslist?type=Android");
                intent.putExtra("TITLE", "");
                startActivity(intent);
                break;
            // The message icon, the announcement bar and its more link all open the message page
            // for logged-in users and the gateway screen for others.
            case R.id.iv_title_right:
            case R.id.rl_announcement:
            case R.id.tv_announcement_more:
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/mynewmessage?type=Android");
                    intent.putExtra("TITLE", "");
                    startActivity(intent);
                } else {
                    Intent gatewayIntent = new Intent(getActivity(), GatewayActivity.class);
                    startActivity(gatewayIntent);
                }

                break;
            default:
                break;
        }
    }


    @OnClick({R.id.layout_qrcode, R.id.ll_netcar, R.id.ll_mobile_phone, R.id.ll_supermarket})
    public void onViewClicked(View view) {

        // Ends the refresh before any tile is handled. Each tile first drops fast repeat taps
        // through ButtonRepeatUtils, keyed by its view id, and then goes through the grey gate.
        refreshLayouts.finishRefresh(true);
        String limitCode;

        if (view.getId() == R.id.layout_qrcode) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.layout_qrcode)) {
                return;
            }
            limitCode = "";
            onGreyLimit(limitCode, () -> {
                Intent intent;
                // Logged-in users see the QR code if it is already opened and the opening guide if
                // not, both with isInitToolbar set true; logged-out users go to the gateway
                // without that extra.
                if (LoginJudjeUtils.isLogin(getActivity())) {
                    // 已开通乘车码直接展示，否则进入开通引导
                    if (LoginJudjeUtils.userIsOpenQR(getActivity())) {
                        intent = new Intent(getActivity(), ByBusQrCodeActivity.class);
                    } else {
                        intent = new Intent(getActivity(), BusQRcodeGuideActivity.class);
                    }
                    intent.putExtra("isInitToolbar", true);
                } else {
                    intent = new Intent(getActivity(), GatewayActivity.class);
                }
                startActivity(intent);
            });
        } else if (view.getId() == R.id.ll_netcar) {
            // 我的网约车
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_netcar, 2000L)) {
                // Taps on this tile within 2000 ms of the last one are dropped; the window is
                // given explicitly here, unlike the other tiles.
                return;
            }
            limitCode = "";
            onGreyLimit(limitCode, () -> {
                startActivity(
                        LoginJudjeUtils.isLogin(getActivity())
                                ? new Intent(getActivity(), NetCarAActivity.class)
                                : new Intent(getActivity(), GatewayActivity.class)
                );
            });
        } else if (view.getId() == R.id.ll_mobile_phone) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_mobile_phone)) {
                return;
            }
            limitCode = "";
            onGreyLimit(limitCode, () -> {
                if (!LoginJudjeUtils.isLogin(getActivity())) {
                    // Logged-out users go through IntentUtils.go2LoginGuid here, not straight to
                    // GatewayActivity.
                    IntentUtils.go2LoginGuid();
                } else {

                    if (mPresenter != null) {
                        // The tile opens no screen itself; it only requests the HCE status from
                        // the presenter.
                        mPresenter.getHCEStatus();
                    }
                }
            });
        } else if (view.getId() == R.id.ll_supermarket) {
            if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_supermarket)) {
                return;
            }
            limitCode = "";
            // Needs only the grey gate, no login.
            onGreyLimit(limitCode, () -> startActivity(new Intent(getActivity(), XYTravelActivity.class)));
        }

    }

    /**
     * 显示代金券领取弹框
     */
    @Override
    public void showCouponDialog(CouponShowInfo couponShowInfo) {
        // Returns without a dialog when there is no info or the coupon list is null or empty.
        if (couponShowInfo == null) {
            return;
        }
        List<CouponEntity> couponList = couponShowInfo.getCouponSetList();
        if (couponList == null || couponList.isEmpty()) {
            return;
        }
        DialogUtils.showCouponDialog(getActivity(), couponShowInfo,
                (dialog, confirm) ->
                {
                    // In the dialog callback only a cached user claims, and only the first coupon
                    // is sent to receiveCoupons: a list of three claims just index 0.
                    if (UserCacheImpl.getInstance().getUser(getActivity()) != null) {
                        if (mPresenter != null && couponShowInfo != null) {
                            List<CouponEntity> couponEntities = couponShowInfo.getCouponSetList();
                            if (couponEntities.size() >= 1) {
                                mPresenter.receiveCoupons(couponEntities.get(0));
                            }
                        }
                    }
                });
    }


    /**
     * NFC-capable devices get the swipe screen set to the senile card query type; others fall back
     * to the manual query screen. No login is needed.
     */
    private void go2AiKa() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            Intent intent;
            if (APPUtils.isNFCAble(getActivity())) {
                intent = new Intent(getActivity(), SenileNFCSwipeActivity.class);
                intent.putExtra("key_nfc_card_type", "key_nfc_card_type_senile_card_query");
            } else {
                intent = new Intent(getActivity(), SenileCardQueryActivity.class);
            }
            startActivity(intent);
        });
    }

    /**
     * NFC support is checked before login, so a device without NFC shows the alert even to a
     * logged-out user; with NFC, login picks between the swipe screen and the gateway.
     */
    private void sW() {
        if (APPUtils.isNFCAble(getActivity())) {
            if (LoginJudjeUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), NfcSwipeActivity.class);
                intent.putExtra("key_nfc_card_type", "key_nfc_card_type_bus_card_query");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), GatewayActivity.class);
                startActivity(intent);
            }
        } else {
            DialogUtils.showAlertDialog(getActivity(), getString(R.string.nfc_recharge_query_alert_nfc_unable));
        }
    }

    /**
     * This helper and those for convenience, rental, repair, driving school and the mall open
     * their screen after the grey gate alone, with no login check.
     */
    private void go2ChargeQuery() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), NfcHomeQueryActivity.class));

        });
    }

    private void go2Convient() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), ConvenientActivity.class));

        });
    }

    private void go2Rent() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), CarLeaseActivity.class));

        });
    }

    private void go2Repair() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), RepairHomeActivity.class));

        });
    }

    private void go2driveTrain() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), DriveSchoolActivity.class));

        });
    }

    private void go2WebMall() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {
            startActivity(new Intent(getActivity(), OnlineMallActivity.class));
        });
    }

    /**
     * Skips the grey gate. Logged-in users with real-name verification get the lottery page;
     * others get a two-button dialog and reach the verification screen only if they confirm.
     */
    private void go2Draw() {

        if (LoginJudjeUtils.isLogin(getActivity())) {

            if (UserCacheImpl.getInstance().getUser(getActivity()).isRealName()) {


                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // No TITLE extra is set here, unlike the other web entry points.
                intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/lottery?type=Android");
                startActivity(intent);

            } else {

                DialogUtils.showTwoDialog(getActivity(),
                        "该号码尚未完成实名认证，您需要首次使用前进行实名认证", "", "", (dialog, confirm) -> {
                            if (confirm) {

                                Intent intent = new Intent(getActivity(), RealNameActivity.class);
                                startActivity(intent);

                            }
                        });
            }
        } else {
            Intent intent = new Intent(getActivity(), GatewayActivity.class);
            startActivity(intent);
        }
    }

    private void go2Inteal() {
        String limitCode = "";
        onGreyLimit(limitCode, () -> {

            Intent intent;
            if (LoginJudjeUtils.isLogin(getActivity())) {
                // An integral freeze status of "1" shows the frozen toast, and the return leaves
                // the callback before any screen opens; any other value, null included, continues
                // to the redeem screen.
                if ("1".equals(UserCacheImpl.getInstance().getUser(getActivity()).getIntegralFreezeStatus())) {
                    ToastUtil.showCenterShort(getActivity(), "用户积分模块已冻结");
                    return;
                }
                intent = new Intent(getActivity(), InteRedeemActivity.class);

            } else {
                intent = new Intent(getActivity(), GatewayActivity.class);
            }
            startActivity(intent);

        });
    }


    /**
     * Opens the full service list with no grey gate and no login check.
     */
    private void go2More() {
        Intent intent;
        intent = new Intent(getActivity(), TravelMoreActivity.class);
        startActivity(intent);
    }


}

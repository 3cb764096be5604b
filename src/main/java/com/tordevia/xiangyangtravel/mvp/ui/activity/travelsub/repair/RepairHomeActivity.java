/*
 * Shows a repair-service home screen with a banner carousel, a four-column grid of service types
 * and a list of outlets. All three are filled from presenter requests made on start and again on
 * each pull-to-refresh. The presenter answers through getBannerSuccess, getTypeSuccess,
 * getNetsSuccess or showMessage, and each of these closes the refresh spinner. Taps on types,
 * outlets, banners and the title's more view start other activities; the type grid and the more
 * view send users who are not logged in to GatewayActivity instead. Banner clicks and page changes
 * are also reported as TCAgent events.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.image.RepairBannerLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRepairServiceComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairHomePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair.RepairNetAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.repair.RepairTypeAdapter;
import com.tendcloud.tenddata.TCAgent;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairHomeActivity extends BaseActivity<RepairHomePresenter> implements RepairServiceContract.View,
        com.youth.banner.listener.OnBannerListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.banner_repair_home)
    Banner bannerRepairHome;
    @BindView(R.id.rv_repair_type)
    RecyclerView rvRepairType;
    @BindView(R.id.rv_repair_net)
    RecyclerView rvRepairNet;
    @BindView(R.id.srl_repair_home)
    SmartRefreshLayout srlRepairHome;

    /**
     * Set only by getBannerSuccess; the banner click handler and the page listener both index into
     * it by banner position.
     */
    private List<RepairBannerInfo> mBannerInfos;//广告信息集合
    /**
     * Starting at -1, which no page position equals, makes the first selected page always
     * reported.
     */
    int lastSelect = -1;//上次选择的位置，防上重复上报

    RepairTypeAdapter typeAdapter;
    RepairNetAdapter netAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_repair_home;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the repair module, then injects mPresenter; the result callbacks
        // below are the view side of RepairServiceContract.
        DaggerRepairServiceComponent
                .builder()
                .appComponent(appComponent)
                .repairServiceModule(new RepairServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("松鼠养车");
        tvTitleMore.setText("记录");
        // The refresh layout and both adapters are set up before any request goes out, so a
        // response never finds a null adapter.
        initSmartRefresh();
        initRepairType();
        // If injection left mPresenter null, nothing is requested and the lists stay empty.
        if (mPresenter != null) {
            mPresenter.repairBanner();
            mPresenter.repairTypes();
            mPresenter.repairNet();
        }
    }

    private void initRepairType() {
        // Four columns per row, so for example nine types lay out as rows of 4, 4 and 1.
        GridLayoutManager typelayoutManager = new GridLayoutManager(this, 4);
        rvRepairType.setLayoutManager(typelayoutManager);
        // Both adapters start with no data and are filled later by getTypeSuccess and
        // getNetsSuccess.
        typeAdapter = new RepairTypeAdapter(RepairHomeActivity.this, null);
        rvRepairType.setAdapter(typeAdapter);
        final Context mContext = RepairHomeActivity.this;
        // A logged-in type tap opens the booking screen with the type id and name and a false
        // flag; RepairNetActivity sends true under the same key. Without login the tap opens
        // GatewayActivity and passes nothing.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (LoginJudjeUtils.isLogin(mContext)) {
                Intent intent = new Intent(mContext, RepairApplyActivity.class);
                RepairTypeInfo typeInfo = (RepairTypeInfo) adapter.getData().get(position);
                intent.putExtra("INTENT_INT_FLAG", typeInfo.getId());
                intent.putExtra("INTENT_STRING_FLAG", typeInfo.getTypeName());
                intent.putExtra("INTENT_BOOLEAN_FLAG", false);//是否从网点服务入口进入服务预约界面
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, GatewayActivity.class));
            }
        });

        LinearLayoutManager netlayoutManager = new LinearLayoutManager(this);
        rvRepairNet.setLayoutManager(netlayoutManager);
        netAdapter = new RepairNetAdapter(RepairHomeActivity.this, null);
        rvRepairNet.setAdapter(netAdapter);
        // Outlet taps need no login; only the outlet id goes to RepairNetActivity, which fetches
        // the rest itself.
        netAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, RepairNetActivity.class);
            intent.putExtra("INTENT_INT_FLAG", ((RepairNetInfo) adapter.getData().get(position)).getId());
            startActivity(intent);
        });
    }

    //初始化下拉刷新参数设置
    private void initSmartRefresh() {
        // Only pull-down refresh is used, since a refresh reloads every list whole through
        // setNewData.
        srlRepairHome.setEnableLoadMore(false);
        srlRepairHome.setHeaderMaxDragRate(1.5f);
        srlRepairHome.setDragRate(0.6f);
        srlRepairHome.setHeaderHeight(80f);
        // Repeats the same three requests as initData; the spinner closes on whichever response or
        // message arrives first, not after all three.
        srlRepairHome.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.repairBanner();
                mPresenter.repairTypes();
                mPresenter.repairNet();
            }
        });
    }


    @Override
    public void showMessage(String message) {
        srlRepairHome.finishRefresh(true);//无论是否请求成功都需要关闭刷新控件
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                //判断是否登录 登录后进入记录界面 否则进入登录界面
                Intent intent = LoginJudjeUtils.isLogin(RepairHomeActivity.this) ?
                        new Intent(RepairHomeActivity.this, RepairRecordsActivity.class) :
                        new Intent(RepairHomeActivity.this, GatewayActivity.class);
                startActivity(intent);
        }
    }

    /**
     * 广告图片点击事件监听
     *
     * @param position 当前选中的广告下标
     */
    @Override
    public void OnBannerClick(int position) {
        // A tap with no banner list, or an empty one, does nothing.
        if (this.mBannerInfos == null || this.mBannerInfos.isEmpty()) {
            return;
        }
        String url = this.mBannerInfos.get(position).getBannerUrl();
        // Banners without a URL are neither reported nor opened. Otherwise an AdClickNew event is
        // sent with the label "1&" plus the banner id (for example "1&12" for id 12) and the URL
        // in its map, and then the URL opens in the web view.
        if (!TextUtils.isEmpty(url)) {
            String bannerId = this.mBannerInfos.get(position).getBannerId();
            Map map = new HashMap<>();
            map.put("url", url);
            TCAgent.onEvent(this, "AdClickNew", "1&" + bannerId, map);
            toWebView(url, "广告");
        }
    }

    /**
     * 获取广告信息列表成功
     *
     * @param mBannerInfos 返回的广告信息列表
     */
    @Override
    public void getBannerSuccess(List<RepairBannerInfo> mBannerInfos) {
        srlRepairHome.finishRefresh(true);//无论是否请求成功都需要关闭刷新控件
        // Replaces the stored list before the carousel restarts, so clicks and page reports read
        // the new data.
        this.mBannerInfos = mBannerInfos;
        // The loader, images and both listeners are set again on every successful banner response,
        // including after each refresh.
        bannerRepairHome.setImageLoader(new RepairBannerLoader());
        bannerRepairHome.setImages(mBannerInfos);

        bannerRepairHome.setOnBannerListener(this);
        bannerRepairHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the immediately previous page is remembered. The first page 0 is reported
                // because it differs from -1, and going 0, 1, 0 reports page 0 a second time.
                if (lastSelect != position) {
                    lastSelect = position;
                    String bannerId = RepairHomeActivity.this.mBannerInfos.get(position).getBannerId();
                    String bannerUrl = RepairHomeActivity.this.mBannerInfos.get(position).getBannerUrl();
                    Map map = new HashMap<>();
                    map.put("url", bannerUrl);
                    TCAgent.onEvent(RepairHomeActivity.this, "AdExposureNew", "1&" + bannerId, map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bannerRepairHome.setDelayTime(3000);//广告图片循环轮播间隔，单位毫秒
        bannerRepairHome.start();    //开始轮播
    }


    @Override
    public void getTypeSuccess(List<RepairTypeInfo> repairTypeInfos) {
        srlRepairHome.finishRefresh(true);//无论是否请求成功都需要关闭刷新控件
        // A null list keeps whatever the grid already shows, while an empty list replaces it and
        // so clears the grid.
        if (repairTypeInfos != null) {
            this.typeAdapter.setNewData(repairTypeInfos);
        }
    }


    @Override
    public void getNetsSuccess(List<RepairNetInfo> repairNetInfos) {
        srlRepairHome.finishRefresh(true);//无论是否请求成功都需要关闭刷新控件
        // As with the types, a null response leaves the outlet list untouched.
        if (repairNetInfos != null) {
            this.netAdapter.setNewData(repairNetInfos);
        }
    }

    /**
     * 页面跳转
     *
     * @param url   跳转的页面的url
     * @param title 页面的标题
     */
    private void toWebView(String url, String title) {
        // Closes the spinner before leaving in case a refresh is still running; the web screen
        // reads the URL and TITLE extras.
        srlRepairHome.finishRefresh(true);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

}

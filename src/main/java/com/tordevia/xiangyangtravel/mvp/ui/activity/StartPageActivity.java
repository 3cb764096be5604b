/*
 * Runs the launch screen. Once the runtime permission request settles, it either opens the guide
 * on first launch or asks the presenter for start-page ads. A non-empty ad list is shown in the
 * banner together with a countdown view whose length comes from the first ad. The countdown pages
 * the banner and sends exposure events. The screen is left when the countdown ends, when the
 * countdown is tapped, or when an http ad is tapped. An empty list or a failed request moves on at
 * once. The launch flag is read from the "tft_settings" store, defaulting to true, and is never
 * written in this class.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.flyou.AdCountView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerStartPageComponent;
import com.tordevia.xiangyangtravel.di.module.StartPageModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.StartPagePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BannerView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动页
 */
public class StartPageActivity extends BaseActivity<StartPagePresenter> implements StartPageContract.View, BannerView.OnItemClickListener {
    private SharedPreferences userSettings;
    private SharedPreferences.Editor editor;
    /**
     * Decides both where handleHasPermission goes and which screen goNextActivity opens.
     */
    private boolean isFirstLaunch;
    /**
     * Permission names from either callback of the permission request, kept without duplicates;
     * the list is only logged.
     */
    private List<String> mListPermissionGranted;
    private static final String[] REQUEST_PERMISSION = {
            "", "", "",
            "", "", ""

    };
    private BannerView mBannerView;
    private AdCountView mAdCountView;
    /**
     * Index of the banner page the countdown has advanced to; it starts at 0, is only incremented
     * and is never reset.
     */
    int count = 0;
    /**
     * Replaced by the presenter's ad list on success; the page listener and setUpBy index into it
     * by banner position.
     */
    List<AdvertisementInfo> listInfo;
    /**
     * Last page that sent an exposure event, so selecting the same page again does not count
     * twice; -1 means none yet.
     */
    int lastSelect = -1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, false);
        // Status bar colour, text colour and the inset override are all applied before the layout
        // id is handed back.
        initView();
        return R.layout.activity_start_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mListPermissionGranted = new ArrayList<>();
        mBannerView = findViewById(R.id.banner_view_pager);
        mAdCountView = findViewById(R.id.ad_count_view);
        userSettings = getSharedPreferences("login", MODE_PRIVATE);
        ContextUtils.setRegistrationId(JPushInterface.getRegistrationID(this));
        editor = userSettings.edit();
        // Defaults to true, so an install without the setting goes to the guide.
        isFirstLaunch = SPUtils.getInstance("tft_settings").getBoolean("is_first_launch", true);
        // Starting the permission request here starts the whole flow, because both of its outcomes
        // end in handleHasPermission.
        requestAppPermissions();
        listInfo = new ArrayList<>();
        mBannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page sends one exposure event for its ad; a repeated
                // selection of the same page sends nothing.
                if (lastSelect != position && listInfo != null) {
                    lastSelect = position;
                    onAdvCountPV(listInfo.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Strips the top system inset from what the decor view applies, so content draws under the
     * status bar, and then makes the bar transparent. requestApplyInsets makes the listener act on
     * the current layout instead of waiting for the next inset change.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //5.0以上修改状态栏 , 重写view的onApplyWindowInsets方法，拦截并修改WindowInsets对象
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    // The default handling runs first, so the left, right and bottom insets keep
                    // their normal values and only the top is zeroed.
                    WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                    // 修改默认的WindowInsets，把top的高度设为0
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            //设置状态栏为透明（实现沉浸式状态栏）
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in the module and injects the presenter into
        // mPresenter through StartPageActivity_MembersInjector.
        DaggerStartPageComponent
                .builder()
                .appComponent(appComponent)
                .startPageModule(new StartPageModule(this))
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
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    public boolean isLogin() {
        return UserCacheImpl.getInstance().getUser(this) != null;
    }

    //用户授权的回调，在这里处理用户授权之后的逻辑
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把权限回调交给权限库处理
        com.hjq.permissions.PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 请求App权限
     */
    private void requestAppPermissions() {
        // Denied permissions go to the same handler as granted ones, so startup continues whatever
        // the user chooses.
        com.hjq.permissions.PermissionUtils.request(this, new com.hjq.permissions.PermissionCallback() {
            @Override
            public void hasPermission(List<com.hjq.permissions.PermissionItem> granted) {
                handleHasPermission(granted);
            }

            @Override
            public void noPermission(List<com.hjq.permissions.PermissionItem> denied, boolean quick) {
                handleHasPermission(denied);
            }
        }, REQUEST_PERMISSION);
    }

    /**
     * 处理授权结果
     */
    private void handleHasPermission(List<com.hjq.permissions.PermissionItem> arg) {
        // Called once per outcome list; every name, granted or denied, is merged into
        // mListPermissionGranted unless it is already there.
        Logger.t(TAG).d("-->hasPermission");
        for (com.hjq.permissions.PermissionItem permission : arg) {
            Logger.t(TAG).d("granted:" + permission.getPermission());
            if (!mListPermissionGranted.contains(permission.getPermission())) {
                mListPermissionGranted.add(permission.getPermission());
            }
        }
        Logger.t(TAG).d("-->mListPermissionGranted.size():" + mListPermissionGranted.size());
        for (String strGranted : mListPermissionGranted) {
            Logger.d("-->strGranted:" + strGranted);
        }
        // First launch skips ads entirely and finishes, so back does not return here. Otherwise
        // the ad request is made with "1", and this class handles its outcome in
        // getAdvertisementSuccess and getAdvertisementFail.
        if (isFirstLaunch) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Without an injected presenter no request is made and the screen stays as it is.
            if (mPresenter != null) {
                mPresenter.getAdver("1");
            }
        }
    }

    /**
     * 自动滚动
     */
    public void setUpBy(final int timer, final int count) {
        // Zero or negative seconds, or a count below one, leaves the banner static and sends no
        // exposure event.
        if (timer <= 0 || count < 1) {
            return;
        }
        // Uses ten ticks per second and gives each ad an equal share by integer division. For
        // example, timer 3 with 3 ads gives hm 30 and time 10, so the page advances whenever time1
        // is a multiple of 10. The countdown text then shows 3 - time1/10 in whole seconds. With 2
        // ads, time would be 15.
        long hm = timer * 10;
        long time = hm / count;
        // The first ad is already on screen when counting starts, so its exposure is sent directly
        // here.
        onAdvCountPV(listInfo.get(0));
        TimingUtils.getStartMillPage(hm, time1 -> {
            Log.i("", "定时器时间：" + time1);
            StartPageActivity.this.mAdCountView.setText(timer - (time1 / 10) + "");
            if (time1 % time == 0) {
                StartPageActivity.this.count++;
                StartPageActivity.this.mBannerView.setCurrent(StartPageActivity.this.count);
            }
        });
    }

    /**
     * The ad flow reaches this only when isFirstLaunch was false at startup, so from there it
     * opens MainActivity. Finishing keeps the launch screen out of the back stack.
     */
    private void goNextActivity() {
        Intent intent;
        if (isFirstLaunch) {
            intent = new Intent(StartPageActivity.this, GuideActivity.class);
        } else {
            intent = new Intent(StartPageActivity.this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void getAdvertisementSuccess(List<AdvertisementInfo> data) {
        // A null or empty list is treated like a failure and moves on immediately.
        if (data != null && data.size() > 0) {
            listInfo = data;
            mBannerView.setList(listInfo, this);
            setAdvCount(data);
        } else {
            goNextActivity();
        }
    }


    @Override
    public void getAdvertisementFail() {
        goNextActivity();
    }

    @Override
    public void onItemClick(String bannerId, String bannerUrl) {
        // Empty links and links that do not start with "http" are ignored, and the countdown keeps
        // running.
        if (TextUtils.isEmpty(bannerUrl)) {
            return;
        }
        if (bannerUrl.startsWith("http")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The "type" extra makes WebViewActivity go to MainActivity on back, since this screen
            // finishes right after.
            intent.putExtra("type", "advertising");
            intent.putExtra(WebViewActivity.URL_LOAD, bannerUrl);
            // The click event label is "1&" followed by the banner id, with the URL attached as
            // extra data.
            String event = "1&" + bannerId;
            Map<String, String> ext_dic = new HashMap<>();
            ext_dic.put("url", bannerUrl);
            TCAgent.onEvent(this, "AdClickNew", event,ext_dic);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends one exposure event labelled by the banner id with the ad URL attached; a null id
     * becomes the text "null" through the concatenation.
     */
    private void onAdvCountPV(AdvertisementInfo info) {
        String bannerId = info.getBannerId();
        String bannerUrl = info.getBannerUrl();

        Map<String, String> ext_dic = new HashMap<>();
        ext_dic.put("url", bannerUrl);
        TCAgent.onEvent(this, "AdExposureNew", bannerId + "",ext_dic);

    }

    private void setAdvCount(final List<AdvertisementInfo> data) {
        // Only the first ad's display time sets the countdown for the whole rotation.
        String startBannerTime = data.get(0).getStartBannerTime();

        mAdCountView.setClickable(true);
        mAdCountView.setBackgroundColor(getResources().getColor(R.color.black));
        mAdCountView.setOutRingColor(getResources().getColor(R.color.colorPrimary));
        mAdCountView.setTextColor(getResources().getColor(R.color.white));
        mAdCountView.setTextSize(14);
        mAdCountView.setInverseAnim(true);
        mAdCountView.setVisibility(View.VISIBLE);
        // Counted in seconds with a default of 3. A value of "5" gives timer 5 and a 5000 ms
        // countdown. An empty value or a parse failure keeps 3 and 3000 ms, because the assignment
        // is skipped when parseInt throws.
        int timer = 3;
        try {
            if (!TextUtils.isEmpty(startBannerTime)) {
                timer = (Integer.parseInt(startBannerTime));
                mAdCountView.setTime(timer * 1000);
            } else {
                mAdCountView.setTime(3000L);
            }

        } catch (Exception e) {
            mAdCountView.setTime(3000L);
        }

        // Skipping dismisses the TimingUtils timer started in setUpBy before leaving.
        mAdCountView.setOnClickListener(view -> {
            TimingUtils.dismiss();
            goNextActivity();
        });
        // Copied to a final local so the anonymous listener can capture the parsed value.
        int finalTimer = timer;
        mAdCountView.setOnStatusChangeListener(new AdCountView.OnStatusChangeListener() {
            @Override
            public void onCountViewStart() {
                // Banner paging starts together with the countdown, and the countdown's end
                // triggers navigation, so both run on the same duration.
                setUpBy(finalTimer, data.size());
            }

            @Override
            public void onCountViewStop() {
                goNextActivity();
            }
        });
        mAdCountView.start();
    }


}

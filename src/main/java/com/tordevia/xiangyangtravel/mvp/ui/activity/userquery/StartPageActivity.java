/*
 * Runs the launch screen. initData reads the first-launch flag, saves the push registration id,
 * and requests six runtime permissions. Only when every permission is granted does it go on: on
 * first launch it opens GuideActivity, otherwise it asks the presenter for ads. Loaded ads fill
 * the banner and start a three-second skip countdown. When the countdown ends, the user skips, or
 * the ad or update request fails, goNextActivity opens GuideActivity or MainActivity and closes
 * this screen. Denied permissions either trigger another request or a dialog that leads to system
 * settings, and onRestart requests again after that trip.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.flyou.AdCountView;
import com.hjq.permissions.PermissionItem;
import com.hjq.permissions.PermissionCallback;
import com.hjq.permissions.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.JumpPermissionManagement;
import com.tordevia.xiangyangtravel.app.utils.UpdateAppUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerStartPageComponent;
import com.tordevia.xiangyangtravel.di.module.StartPageModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.StartPagePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BannerView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.UpdateProgressFragmentDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StartPageActivity extends BaseActivity<StartPagePresenter> implements StartPageContract.View
        , View.OnClickListener, BannerView.OnItemClickListener, AdCountView.OnStatusChangeListener, UpdateAppUtils.OnCancelListener {

    private BannerView mBannerView;
    private AdCountView mAdCountView;


    /**
     * Read from the "tft_settings" store in initData; it decides whether GuideActivity or
     * MainActivity follows.
     */
    private boolean isFirstLaunch;
    private SharedPreferences userSettings;
    private SharedPreferences.Editor editor;


    private UpdateProgressFragmentDialog mUpdateDialog;
    /**
     * 要申请的权限
     */
    private String[] action = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStartPageComponent
                .builder()
                .appComponent(appComponent)
                .startPageModule(new StartPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before requestAppPermissions, because the grant callback adds to this list.
        mListPermissionGranted = new ArrayList<>();
        mBannerView = (BannerView) findViewById(R.id.banner_view_pager);
        mAdCountView = (AdCountView) findViewById(R.id.ad_count_view);
        userSettings = getSharedPreferences("login", MODE_PRIVATE);
        editor = userSettings.edit();
        String loginFirst = userSettings.getString("loginfirst", "");
        // The default is true, so a store with no saved value is treated as a first launch.
        isFirstLaunch = SPUtils.getInstance("tft_settings").getBoolean("is_first_launch", true);
        String registrationId = JPushInterface.getRegistrationID(this);
        Log.e("1099", "run:--------->registrationId： " + registrationId);
        // Passes the JPush registration id to ContextUtils; it is only logged here.
        ContextUtils.setRegistrationId(registrationId);
        // Nothing navigates until a permission callback arrives, so this call starts the rest of
        // the flow.
        requestAppPermissions();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, false);
        return R.layout.activity_start_page;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 跳往下一个页面
     */
    private void goNextActivity() {
        // Both branches call finish, so pressing back in the next screen does not return here.
        if (isFirstLaunch) {
            startActivity(new Intent(StartPageActivity.this, GuideActivity.class));
            finish();
        } else {
            startActivity(new Intent(StartPageActivity.this, MainActivity.class));
            finish();
        }
    }

    public boolean isLogin() {
        // A user counts as logged in whenever the cache returns a non-null user.
        return null != UserCacheImpl.getInstance().getUser(this);
    }

    @Override
    public void getAdvertisementSuccess(List<AdvertisementInfo> mAdvertisientsList) {
        Log.e("图片数据", mAdvertisientsList.toString());
        //设置bannerView
        mBannerView.setList(mAdvertisientsList, this);
        //设置倒计时按钮
        int size = mAdvertisientsList.size();
        // The countdown is shown only after ads load. Its end calls onCountViewStop, and a tap
        // calls onClick; both lead to goNextActivity.
        mAdCountView.setVisibility(View.VISIBLE);
        mAdCountView.setClickable(true);
        mAdCountView.setBackgroundColor(getResources().getColor(R.color.black));
        mAdCountView.setOnClickListener(this);
        mAdCountView.setOnStatusChangeListener(this);
        mAdCountView.setOutRingColor(getResources().getColor(R.color.colorPrimary));
        mAdCountView.setTextColor(getResources().getColor(R.color.white));
        mAdCountView.setText("跳过");
        mAdCountView.setTextSize(15);
        mAdCountView.setInverseAnim(true);
        // The time is in milliseconds, so the skip ring runs for three seconds.
        mAdCountView.setTime(3000);
        mAdCountView.start();
    }

    @Override
    public void getAdvertisementFail() {
        goNextActivity();
    }

    @Override
    public void onClick(View view) {
        goNextActivity();
    }

    @Override
    public void onItemClick(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", "advertising");
            intent.putExtra("URL", url);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCountViewStart() {

    }

    @Override
    public void onCountViewStop() {
        goNextActivity();
    }

    @Override
    public void checkUpdateSuccess(BaseJson baseJson) {
    }

    @Override
    public void checkUpdateFail() {
        goNextActivity();
    }


    @Override
    public void onCancel() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils needs these results to call the hasPermission or noPermission callback.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestAppPermissions() {
        PermissionUtils.request(this, new PermissionCallback() {
            @Override
            public void hasPermission(List<PermissionItem> granted) {
                handleHasPermission(granted);
            }

            @Override
            public void noPermission(List<PermissionItem> denied, boolean quick) {
                handleNoPermission(denied, quick);
            }
        }, action);
    }

    /**
     * Collects each granted permission name once across repeated requests. Its size is compared
     * with the length of action.
     */
    private List<String> mListPermissionGranted;

    /**
     * Set only after the settings screen was opened from the dialog, so onRestart requests
     * permissions again just in that case.
     */
    private boolean mReturnFromSetting;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mReturnFromSetting) {
            // The flag is reset first, so later restarts do not request again.
            mReturnFromSetting = false;
            requestAppPermissions();
        }
    }

    // 处理 有权限
    private void handleHasPermission(List<PermissionItem> granted) {
        Logger.t(TAG).d("-->hasPermission");
        for (PermissionItem p : granted) {
            Logger.t(TAG).d("granted:" + p.getPermission());
            // The check stops duplicates, so each permission is counted once even when it is
            // reported as granted on several requests.
            if (!mListPermissionGranted.contains(p.getPermission())) {
                mListPermissionGranted.add(p.getPermission());
            }
        }
        Logger.t(TAG).d("-->mListPermissionGranted.size():" + mListPermissionGranted.size());
        Iterator<String> iterator = mListPermissionGranted.iterator();
        while (iterator.hasNext()) {
            String strGranted = iterator.next();
            Logger.d("-->strGranted:" + strGranted);
        }

        // 全部权限都已授予后才继续
        if (mListPermissionGranted.size() >= action.length) {
            // Reached only when at least as many names are collected as action holds (six). With
            // five granted, nothing happens and the user stays here.
            if (isFirstLaunch) {
                startActivity(new Intent(StartPageActivity.this, GuideActivity.class));
                finish();
            } else {
                mPresenter.getAdver("1");
            }
        }


    }

    // 处理 无权限
    private void handleNoPermission(List<PermissionItem> denied, boolean quick) {
        Logger.t(TAG).d("-->noPermission");
        for (PermissionItem p : denied) {
            Logger.t(TAG).d("denied:" + p.getPermission());
        }
        // When quick is true, a dialog asks for the permissions; when it is false, the request is
        // repeated at once.
        if (quick) {
            showMustAllowPermissionDialog();
        } else {
            requestAppPermissions();
        }
    }

    private void showMustAllowPermissionDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "请允许必要权限", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // If opening settings succeeds, the dialog is dismissed and permissions are
                // requested again on return. If it throws, or confirm is false, the dialog is
                // dismissed.
                if (confirm) {
                    try {
                        JumpPermissionManagement.GoToSetting(StartPageActivity.this);
                        // The flag is set only if GoToSetting returned without throwing, so a
                        // failed jump does not cause a request again on restart.
                        mReturnFromSetting = true;
                        dialog.dismiss();
                        return;
                    } catch (Exception e) {

                    }
                }

                dialog.dismiss();
            }
        });
        // Only the button label is set here; the listener above handles the click and gets confirm
        // as its boolean.
        dialog.setNegativeButton("确定");
        dialog.show();
    }
}

/*
 * Runs the app's main screen: a three-page pager switched from a bottom bar, plus a click handler
 * on the net-car bar item that routes by login state and the cached net-car token. initData
 * registers on the EventBus, fills the fragment list, wires the pager and bar, then asks the
 * presenter to check for updates, which answers through checkUpdateSuccess or checkUpdateFail. A
 * successful check stores the version info in data, which startDownload reads, and
 * mProgressCallback drives the progress dialog kept in mUpdateDialog. Two EventBus tags open
 * dialogs for an invalid token and a missing net-car token, and the bus registration is undone in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.DownloadAppUtils;
import com.tordevia.xiangyangtravel.app.utils.NotificationsUtils;
import com.tordevia.xiangyangtravel.app.utils.UpdateAppUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.DaggerMainComponent;
import com.tordevia.xiangyangtravel.di.module.MainModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.MainContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.MyFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.NetCarFragment;
import com.tordevia.xiangyangtravel.mvp.ui.widget.NoScrollViewPager;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.ApplyCardProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DownloadDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.UpdateProgressFragmentDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity  extends BaseActivity<MainPresenter> implements UpdateAppUtils.OnCancelListener, MainContract.View {

    /**
     * These fields are not private because MainActivity_ViewBinding assigns them directly on the
     * activity object.
     */
    @BindView(R.id.vp_content)
    public NoScrollViewPager mVpContent;
    @BindView(R.id.bbl)
    public BottomBarLayout mBottomBarLayout;
    @BindView(R.id.bbi_netcar)
    public BottomBarItem bbiNetcar;
    /**
     * Pages in display order; MyFragmentAdapter reads this list by position, so it must be filled
     * before the adapter is set, which is why initDatas runs before initListener.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Millisecond time of the last back press that showed the hint; starting at 0 makes the first
     * press always count as more than 2000 ms later.
     */
    private long firstTime = 0; // 返回退出程序进行比较
    public Intent intent;
    /**
     * Set in checkUpdateSuccess from the server's enforced value; it is passed to the updater and
     * also blanks the cancel label of the retry dialog.
     */
    private boolean isForceDownload;
    private String message;
    /**
     * Version info from the last successful check; startDownload dereferences it, so a download,
     * including a retry, only works after checkUpdateSuccess has run.
     */
    private VersionUpdateInfo data;
    /**
     * Created in mProgressCallback.onStart; onProgress, onCompleted and onError use it without a
     * null check, so they rely on onStart having run first.
     */
    private UpdateProgressFragmentDialog mUpdateDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Drawing behind the status bar and making the bar transparent need API 21, so older
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_final_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the fragment list must exist before initListener sets the adapter,
        // and mPresenter must already be injected for checkUpdate.
        initDatas();
        initListener();
        mPresenter.checkUpdate();
    }

    private void initDatas() {
        // Paired with unregister in onDestroy; without it the @Subscriber methods below never
        // receive their tagged events.
        EventBus.getDefault().register(this);
        //下边栏
        BusQueryMainFragment busQueryMainFragment = BusQueryMainFragment.newInstance();
        mFragmentList.add(busQueryMainFragment);
        Fragment netCarFragment = NetCarFragment.newInstance();
        // The middle page is a bare Fragment with no content of its own.
        mFragmentList.add(new Fragment());
        Fragment myFragment = MyFragment.newInstance();
        mFragmentList.add(myFragment);
        NotificationsUtils.showNotifications(this);
    }

    private void initListener() {

        mVpContent.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 3, every fragment stays alive once created, so switching
        // tabs does not rebuild their views.
        mVpContent.setOffscreenPageLimit(3);
        // Swiping is turned off, so pages change only through the bottom bar.
        mVpContent.setScrollble(false);
        mBottomBarLayout.setViewPager(mVpContent);
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                Log.i("MainActivity", "position: " + previousPosition);
            }
        });

        bbiNetcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on this item that come too quickly after the previous one are ignored by
                // ButtonRepeatUtils, keyed by the view id.
                if (!ButtonRepeatUtils.isFastDoubleClick(R.id.bbi_netcar)) {
                    Boolean isLogin = LoginJudjeUtils.isLogin(MainActivity.this);
                    if (isLogin) {
                        // isNetCar is true when the cached net-car token is null or empty, meaning
                        // the user is logged in but has no usable net-car token.
                        boolean isNetCar = TextUtils.isEmpty(UserCacheImpl.getInstance().getUser(MainActivity.this).getNetcarToken());
                        if (isNetCar) {

                            RegisteredDialog.getRegisterDialog(MainActivity.this,
                                    "暂时无法使用网约车，是否重新登录？", "确定", "取消", new RegisteredDialog.OnDialogLinster() {
                                        @Override
                                        public void leftButton() {
                                            UserCacheImpl.getInstance().clearUser(MainActivity.this);
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            AppManager.getAppManager().killAll(LoginActivity.class);
                                        }

                                        @Override
                                        public void rightButton() {

                                        }
                                    });
                        } else {
                            // This assigns the activity's intent field rather than a local
                            // variable.
                            intent = new Intent(MainActivity.this, NetCarAActivity.class);
                            startActivity(intent);
                            Log.i("MainActivity", "positioni1: ");
                        }
                    } else {
                        // A user who is not logged in is sent to GatewayActivity instead.
                        intent = new Intent(MainActivity.this, GatewayActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter through MainActivity_MembersInjector; initData calls checkUpdate
        // on it, so it must be non-null by then.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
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

    }

    public void launchActivity(@NonNull Intent intent) {

    }

    public void killMyself() {

    }

    //这里构建fragment处理类！
    class MyFragmentAdapter extends FragmentPagerAdapter {
        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // This returns the instance already held in the list; FragmentPagerAdapter only calls
            // getItem for a position that has no fragment yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    /**
     * 注销 EventBus 订阅
     */
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops tagged events from reaching an activity that
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 不保存实例状态
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    //返回键被调用的事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key counts, so one press is counted once. For example,
        // with firstTime 0, a press at 10000 gives a gap over 2000, so the hint is shown,
        // firstTime becomes 10000 and the key is consumed. A press at 11500 gives a gap of 1500,
        // so appExit is called and the event falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            long secondTime = System.currentTimeMillis(); // 记录当前点击的时间
            if (secondTime - firstTime > 2000) { // 对比两次点击的时间间隔
                ToastUtil.showShort("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                AppManager.getAppManager().appExit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered by EventBus for posts tagged black_list_or_token, and only shows the warning
     * dialog.
     */
    @Subscriber(tag = "black_list_or_token")
    private void updateUser(String message) {
        tokenInvalidAlert(message);

    }

    /**
     * Either button of the dialog only dismisses it, because the confirm flag is ignored; the
     * single button label comes from setNegativeButton.
     */
    public void tokenInvalidAlert(String warningMessage) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, warningMessage, new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("确定");
        dialog.show();
    }
    @Subscriber(tag = "net_car_tokenisnull")
    public void netCarIsNull(String message) {
        // The token is read again from the cache instead of trusting the event, so the dialog
        // appears only if the token is still empty; the message argument is not used.
        boolean isNetCar = TextUtils.isEmpty(UserCacheImpl.getInstance().getUser(MainActivity.this).getNetcarToken());
        if (isNetCar) {
            RegisteredDialog.getRegisterDialog(MainActivity.this,
                    "暂时无法使用网约车，是否重新登录？", "确定", "取消", new RegisteredDialog.OnDialogLinster() {
                        @Override
                        public void leftButton() {
                            UserCacheImpl.getInstance().clearUser(MainActivity.this);
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AppManager.getAppManager().killAll(LoginActivity.class);
                        }

                        @Override
                        public void rightButton() {
                        }
                    });
        }
    }


    @Override
    public void checkUpdateFail(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * An enforced value of 2 skips the update entirely. Any other value is turned into text, for
     * example 1 becomes "1", and passed to APPUtils.isForceForShowDialog to set isForceDownload
     * before the download starts.
     */
    @Override
    public void checkUpdateSuccess(BaseJson<VersionUpdateInfo> data) {
        this.data = data.getData();
        int updateState = this.data.getEnforced();
        if (updateState != 2) {
            isForceDownload = APPUtils.isForceForShowDialog(updateState + "");
            startDownload();
        }
    }

    /**
     * Progress callbacks handed to the updater in startDownload. onStart must come before the
     * other callbacks, since they all use mUpdateDialog.
     */
    DownloadAppUtils.ProgressCallback mProgressCallback = new DownloadAppUtils.ProgressCallback() {
        @Override
        public void onStart() {
            Logger.d("onStart()-->");
            mUpdateDialog = new UpdateProgressFragmentDialog();
            mUpdateDialog.setProgressOverListener(new ApplyCardProgressDialog.ProgressOverListener() {
                @Override
                public void progressOver() {
                }

                @Override
                public void onDissmiss() {
                }
            });
            // Inside this anonymous callback, this is the callback, so the tag comes from its
            // class and not from MainActivity. This dialog uses the platform FragmentManager,
            // while the retry dialog uses the support one.
            mUpdateDialog.show(getFragmentManager(), this.getClass().getSimpleName());

        }

        @Override
        public void onProgress(int progress) {
            Logger.d("onProgress()-->" + "progress:" + progress);
            mUpdateDialog.setProgress(progress);

        }

        @Override
        public void onCompleted() {
            Logger.d("onCompleted()-->");
            // Allowing state loss avoids an exception if the callback arrives after the activity's
            // state has been saved.
            mUpdateDialog.dismissAllowingStateLoss();


        }

        @Override
        public void onError() {
            Logger.e("onError()-->");

            mUpdateDialog.dismissAllowingStateLoss();
            // On an error the progress dialog is closed first, then the retry dialog is offered.
            showDownErrorDialog();

        }
    };

    private void showDownErrorDialog() {
        DownloadDialog.getInstance()
                .setContentText("下载出错了")
                .setPostiveText("重试", new DownloadDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(DownloadDialog dialog) {
                        // Retry calls startDownload again with the same data and isForceDownload
                        // values.
                        startDownload();
                        dialog.dismiss();
                    }
                })
                .setNegativeText(isForceDownload ? "" : "取消", new DownloadDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(DownloadDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void startDownload() {
        // Integer.parseInt throws NumberFormatException if the server version code is not a plain
        // integer, and data must already be set by checkUpdateSuccess.
        UpdateAppUtils.from(this)
                .serverVersionName(data.getVersionName())
                .serverVersionCode(Integer.parseInt(data.getVersionCode()))
                .apkPath(data.getPackageUrl())
                .updateInfo(data.getVersionDesc())
                .downloadBy(1005)
                .setProgressCallback(mProgressCallback)
                .setOnCancelListerner(this)
                .isForce(isForceDownload)
                .isCancel(false)
                .update();
    }

    @Override
    public void onCancel() {

    }
}

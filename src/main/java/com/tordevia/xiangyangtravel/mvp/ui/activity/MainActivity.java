/*
 * Hosts the app's main screen: three fragments in a pager that cannot be swiped and is driven by a
 * bottom bar, plus the startup work around them. initData runs the gesture and policy checks,
 * builds the fragment list, wires the pager, then asks the presenter for update info, disabled
 * functions and hotlines; the presenter's callbacks store those results or start an update
 * download. NFC intents go to the card helper, whose card-type callback puts some card types
 * behind a grey-user check. A bus-code deep link is handled on the first resume after init, and
 * EventBus tags trigger re-login prompts or a web view preload.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.DownloadAppUtils;
import com.tordevia.xiangyangtravel.app.utils.NotificationsUtils;
import com.tordevia.xiangyangtravel.app.utils.UpdateAppUtils;
import com.tordevia.xiangyangtravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.xiangyangtravel.app.utils.nfc.NFCUtils;
import com.tordevia.xiangyangtravel.app.utils.nfc.XYCardHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerMainComponent;
import com.tordevia.xiangyangtravel.di.module.MainModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.MainContract;
import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.GestureCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.HomePageFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.MyFragment;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.NoScrollViewPager;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.UpdateProgressFragmentDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.ApplyCardProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DownloadDialog;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * APP 主页面
 */
public class MainActivity extends BaseNFCActivity<MainPresenter> implements UpdateAppUtils.OnCancelListener, XYCardHelper.XyCardOperateListener, MainContract.View {
    public Intent intent;

    @BindView(R.id.vp_content)
    public NoScrollViewPager mVpContent;
    @BindView(R.id.bbl)
    public BottomBarLayout mBottomBarLayout;
    @BindView(R.id.bbi_netcar)
    public BottomBarItem bbiNetcar;
    MyFragmentAdapter fragmentAdapter;
    /**
     * List order fixes the page index (0 home, 1 bus query, 2 my page); the position switch in
     * onResume depends on it.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();
    HomePageFragment homeFragment;
    BusQueryMainFragment busQueryFragment;

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press always shows the toast.
     */
    private long firstTime = 0;
    /**
     * Becomes true at the end of initData; initIntent sets it back to false, so the launch intent
     * is inspected only on the first resume after init.
     */
    private boolean isInit = false;
    private boolean isUseGesture = false;      // 是否启用手势密码

    @Override
    public int initView(Bundle savedInstanceState) {
        // On API 21 and later, lets content draw under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_final_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Order matters: initDatas must fill mFragmentList before initListener gives it to the
        // adapter, and isInit is set only after both so onResume can handle the launch intent.
        gestureCheck();
        onProtocolPolicyDialog();
        initDatas();
        initListener();
        isInit = true;

        // Results come back through onDisableFunctions, checkUpdateSuccess and onCSHListSuccess.
        if (mPresenter != null) {
            mPresenter.checkUpdate();
            mPresenter.getDisableFunctions();
            mPresenter.getCSHList();
        }
        //清除所有角标
        ShortcutBadgerUtils.getInstance(getApplicationContext()).removeAllShortcutBadger();

        fixOppoAssetManager();
    }

    private void fixOppoAssetManager() {
        String fullSystemModel = APPUtils.getSystemModel();
        // Runs only when the model string contains one of these two names; on every other device
        // this method does nothing.
        if (!TextUtils.isEmpty(fullSystemModel) && (fullSystemModel.contains("OPPO R9") || fullSystemModel.contains("OPPO A57"))) {
            // Stops the FinalizerWatchdogDaemon thread
            try {
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

                // stop is declared on the daemon's superclass, and INSTANCE is static, so
                // field.get(null) yields the running daemon to stop.
                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);

                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);

                method.invoke(field.get(null));

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }


    // 如果开启手势密码功能，则需手势密码验证
    private void gestureCheck() {
        // The check screen is started on top while this activity keeps initializing underneath.
        if (UserUnloadManager.getInstance().getGestureLogin(this)) {
            startActivity(new Intent(MainActivity.this, GestureCheckActivity.class));
        }
    }

    private void onProtocolPolicyDialog() {
        // Shown only until an answer is stored; the answer is saved either way, and declining
        // exits the app.
        if (!UserUnloadManager.getInstance().getProtocolPolicy(this)) {
            DialogUtils.showProtocolPolicy(this, new OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    UserUnloadManager.getInstance().setProtocolPolicy(MainActivity.this, confirm);
                    if (!confirm) {
                        //点击不同意 退出程序
                        MobclickAgent.onKillProcess(MainActivity.this);
                        AppManager.getAppManager().appExit();
                    }
                }
            });
        }
    }

    private void initIntent(Intent intent) {
        // The flag is cleared before anything is matched, so even an intent with no deep link uses
        // up the one-time handling.
        isInit = false;
        Uri uri = intent.getData();
        String action = intent.getAction();
        if (TextUtils.equals(action, Intent.ACTION_VIEW) && uri != null) {
            String tab = uri.getQuery();
            // The whole query must equal "tab=buscode"; "tab=buscode&x=1" would not match.
            if (TextUtils.equals(tab, "tab=buscode")) {//跳转乘车码
                Intent go;
                // Three outcomes: logged in with QR enabled opens the code screen, logged in
                // without it opens the guide, and not logged in opens the gateway.
                if (LoginJudjeUtils.isLogin(this)) {
                    if (LoginJudjeUtils.userIsOpenQR(this)) {

                        Intent qrIntent = new Intent(this, ByBusQrCodeActivity.class);
                        qrIntent.putExtra("isInitToolbar", true);
                        startActivity(qrIntent);
                        return;
                    } else {
                        go = new Intent(this, BusQRcodeGuideActivity.class);
                        go.putExtra("isInitToolbar", true);
                    }
                } else {  //login
                    go = new Intent(this, GatewayActivity.class);
                }
                startActivity(go);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The card result comes back through the XyCardOperateListener callbacks below, not as a
        // return value.
        if (NFCUtils.isNFCAction(intent)) {
            mXyCardHelper.getCardTypeInfo(this);
        }
    }

    @Override
    public void nfcError(int errorCode, String errorMsg) {
        Logger.e("====>>code:" + errorCode + "-->message:" + errorMsg);
    }

    @Override
    public void getCardInfo(WrapNfcInfo nfcInfo) {
        // Type 6 is gated on the first function name, types 2, 4 and 5 on the second, and any
        // other type is resolved with no grey check.
        switch (nfcInfo.getCardType()) {
            case 6:
                onGreyLimit("爱心卡认证", () -> mXyCardHelper.resolveCardType(nfcInfo));
                break;
            case 2:
            case 4:
            case 5:
                onGreyLimit("充值查询", () -> mXyCardHelper.resolveCardType(nfcInfo));
                break;
            default:
                mXyCardHelper.resolveCardType(nfcInfo);
                break;
        }
    }

    @Override
    public void interruptionError(String message) {
    }

    @Override
    public void commandResponseError(String errorMsg) {

    }


    private void initListener() {
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(fragmentAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so none is rebuilt when
        // switching tabs.
        mVpContent.setOffscreenPageLimit(3);

        // Swiping is off; pages change only through the bottom bar bound next.
        mVpContent.setScrollble(false);

        mBottomBarLayout.setViewPager(mVpContent);
    }

    private void initDatas() {

        preloadWebview();

        isHidden = true;
        // A launch by an NFC tag is sent through onNewIntent by hand, because the system calls
        // onNewIntent only for later intents.
        if (NFCUtils.isNFCAction(getIntent())) {
            onNewIntent(getIntent());
        }
        // Registers the updateUser and preloadWebView subscribers; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        homeFragment = HomePageFragment.newInstance();
        mFragmentList.add(homeFragment);
        busQueryFragment = BusQueryMainFragment.newInstance();
        mFragmentList.add(busQueryFragment);
        MyFragment myFragment = MyFragment.newInstance();
        mFragmentList.add(myFragment);

        NotificationsUtils.showNotifications(this);

        User user = UserCacheImpl.getInstance().getUser(this);
        // The push alias is set only when a cached user has a phone number.
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            JPushInterface.setAlias(this, 0, user.getPhone());  //设置推送别名(用户电话号码)
        }
    }

    //官网预加载
    public GeneralWebView webView;

    public void preloadWebview() {
        // Only for a logged-in user; the view is kept in the field so its loaded page stays
        // around.
        if (LoginJudjeUtils.isLogin(this)) {
            webView = new GeneralWebView(this);
            webView.initWebView();
            User user = UserCacheImpl.getInstance().getUser(this);
            // The token goes into a sorted map and the signing helper's result is appended as the
            // query string.
            SortedMap params1 = new TreeMap<>();
            params1.put("token", user.getToken());
            // The base address comes from the backend.url system property, with a built-in default
            // when it is not set.
            String details_url = System.getProperty("backend.url", "http://netcar.example:8011") + "/html5/jumpToIndex?" + NetCarSignUtils.newNetCarSign(params1);
            webView.loadUrl(details_url);
        }
    }

    class MyFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Last page the pager made primary; starts at 0, matching the first page.
         */
        private int currentPostion;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Updated each time the pager sets its primary item, so onResume knows which page is
            // showing.
            currentPostion = position;
            super.setPrimaryItem(container, position, object);
        }

        public int getCurrentPosition() {
            return currentPostion;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }


    @Subscriber(tag = "black_list_or_token")
    private void updateUser(String message) {
        // An empty message opens login, the literal "null" is ignored, and any other text is shown
        // in the token-invalid dialog.
        if (TextUtils.isEmpty(message)) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        } else if (!message.equals("null")) {
            tokenInvalidAlert(message);
        }
    }

    @Subscriber(tag = "whether_need_preload_webview")
    private void preloadWebView(String data) {
        Logger.d("开始预加载");
        preloadWebview();
    }

    private UpdateProgressFragmentDialog mUpdateDialog;

    /**
     * Bound to the looper of the thread that builds the activity, so setProgress runs there and
     * not on the download callback's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The progress value travels in msg.what; this relies on onStart having already
            // created mUpdateDialog.
            mUpdateDialog.setProgress(msg.what);
        }
    };

    /**
     * Set by checkUpdateSuccess and read by startDownload, including retries from the error
     * dialog.
     */
    private VersionUpdateInfo data;
    private boolean isForceDownload;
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
            mUpdateDialog.show(getFragmentManager(), getClass().getSimpleName());
        }

        @Override
        public void onProgress(int progress) {
            Logger.d("onProgress()-->progress:" + progress);
            Message message = new Message();
            message.what = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onCompleted() {
            Logger.d("onCompleted()-->");
            // Dismissing while allowing state loss keeps this from throwing if the activity has
            // already saved its state.
            mUpdateDialog.dismissAllowingStateLoss();
        }

        @Override
        public void onError() {
            Logger.e("onError()-->");
            mUpdateDialog.dismissAllowingStateLoss();

            showDownErrorDialog();
        }

        // Retry restarts the download with the same data; when the update is forced, the cancel
        // label is passed as an empty string.
        private void showDownErrorDialog() {
            DownloadDialog.getInstance()
                    .setContentText("下载出错了")
                    .setPostiveText("重试",
                            dialog -> {
                                startDownload();
                                dialog.dismiss();
                            })
                    .setNegativeText(isForceDownload ? "" : "取消",
                            dialog -> dialog.dismiss())
                    .show(getSupportFragmentManager());
        }
    };

    @Override
    public void onCancel() {
    }

    /**
     * Needs data from checkUpdateSuccess; the download reports back through mProgressCallback, and
     * cancel comes through onCancel.
     */
    private void startDownload() {
        UpdateAppUtils.from(this)
                .serverVersionName(data.getVersionName())
                .serverVersionCode(data.getVersionCode())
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
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onDisableFunctions(List<String> data) {
        UserUnloadManager.getInstance().setGreyFunctions(this, data);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void checkUpdateSuccess(BaseJson<VersionUpdateInfo> data) {

        this.data = data.getData();

        // 本地存储的版本号
        String version = SPUtils.getInstance("temporarily_not_update").getString("temporarily_not_update", "");
        Logger.e("后台返回的版本号" + this.data.getVersionName() + ",本地存储的版本号" + version);
        //后台版本号不等于本地则更新提示升级
        if (!this.data.getVersionName().equals(version)) {
            //2不可升级
            int enforced = this.data.getEnforced();
            // Any other enforced value starts the download; e.g. server "2.3.0", stored "2.2.0",
            // enforced 1 gives isForceDownload from "1", then startDownload.
            if (enforced != 2) {
                isForceDownload = APPUtils.isForceForShowDialog(enforced + "");
                startDownload();
            }
        }
    }

    @Override
    public void onCSHListSuccess(List<CustomSerHotLineInfo> data) {
        UserUnloadManager.getInstance().setCSHList(this, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isInit) {
            initIntent(getIntent());
        }
        // Relies on the adapter created in initData; pages 0 and 1 are told they are visible
        // again, and page 2 gets no call.
        switch (fragmentAdapter.getCurrentPosition()) {
            case 0://首页
                homeFragment.setResumeVisible();
                break;
            case 1://实时公交
                busQueryFragment.setResumeVisible();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no subscriber fires during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击了返回键的状态
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果是普通的返回键,就判断是否在2秒内重复点击
            long secondTime = System.currentTimeMillis();
            // E.g. press at 10000 ms with firstTime 0: the gap is over 2000, so toast and
            // firstTime = 10000; press again at 11500: the gap is 1500, so the app exits.
            if (secondTime - firstTime > 2000) { // 两次点击, 时间差大于2秒, 不是快速点击
                ToastUtil.showShort("再按一次退出程序");
                firstTime = secondTime;
                return true;
            }
            // The analytics session is closed before the app exits; the event then falls through
            // to super.
            MobclickAgent.onKillProcess(this);
            AppManager.getAppManager().appExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Skips the superclass call, so no fragment or view state is written to the bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存Fragment状态
    }

    public void tokenInvalidAlert(String message) {
        // Removes the push alias that initDatas tied to the user's phone.
        JPushInterface.deleteAlias(MainActivity.this, 0);
        // The listener ignores the confirm flag, so any answer leads to login.
        DialogUtils.showAlertDialog(this, message, (dialog, confirm) -> {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        });
    }

    private void onGreyLimit(String function, LoginJudjeUtils.onGreyLimitListener listener) {
        // Runs the action only for a user not greyed out for this function name; otherwise it
        // shows the grey-user toast.
        if (LoginJudjeUtils.isUnGreyUser(this, function)) {
            {
                listener.onNotLimitNext();
            }
        } else {
            ToastUtil.showShort(getResources().getString(R.string.user_grey_hint));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also hands the result to the permissions library so its pending requests get their
        // answers.
        com.hjq.permissions.PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

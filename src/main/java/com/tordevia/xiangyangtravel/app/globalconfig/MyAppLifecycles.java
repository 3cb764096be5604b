/*
 * Runs the app's start-up work through the framework's AppLifecycles hooks. attachBaseContext
 * installs multidex, and onCreate calls initialisers in a fixed order: the per-process WebView
 * directory, router, logging, third-party SDKs, crash reporting, face verification, statistics,
 * log saving, a background-timeout gesture lock, the default HTTPS socket factory and a global
 * RxJava error handler. The gesture lock keeps its state in two fields, disposable and
 * isShowGesture, which the foreground and background listener callbacks read and write. Most SDK
 * calls use the context given to the constructor, and the Application from onCreate is used where
 * an Application is needed.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$Tft;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.RefWatcher;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.log.LogUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.ForegroundCallbacks;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.GestureCheckActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyAppLifecycles implements AppLifecycles {
    /**
     * Name of the main process; initWebView gives every other process its own WebView data
     * directory suffix.
     */
    private static final String PROCESSNAME = "com.tordevia.xiangyangtravel";
    private Context context;
    /**
     * Handle of the pending 60-second background timer; it is set in onSubscribe and disposed when
     * the app returns to the foreground, so an interrupted timer never arms the gesture check.
     */
    Disposable disposable;
    /**
     * Becomes true once the app has stayed in the background for 60 seconds with a user logged in;
     * the next foreground event consumes it and resets it to false.
     */
    public boolean isShowGesture = false;

    public MyAppLifecycles(Context context) {
        this.context = context;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Installs multidex on the context stored by the constructor; the base argument is not
        // used.
        androidx.multidex.MultiDex.install(context);
    }

    /**
     * Finds this process's name by matching its pid against ActivityManager's running app
     * processes; returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Null, empty and whitespace-only strings count as empty: "  " is empty, but " a " is not.
     */
    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Returns defaultStr when str is empty by isEmpty, and otherwise str itself, untrimmed.
     */
    public String getString(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * The WebView suffix step has to run first: Android rejects setDataDirectorySuffix once a
     * WebView has been initialised in the process, and later steps such as the X5 init may create
     * one.
     */
    @Override
    public void onCreate(Application application) {
        //fix android P 第三方webView崩溃
        initWebView(application);

        //初始化调试设置
        initDebugSetting(application, context);
        //初始化第三方SDK
        initThreePartySdk(application, context);

        //初始化刷脸服务
        RPVerify.init(application);

        // 应用内统计
        TCAgent.init(context);

        //初始化日志保存策略
        LogUtils.getLogger().initSaveStrategy(application);

        //初始化手势密码设置
        initGestureSetting(application);

        //设置默认的TLS连接
        handleSSLHandshake();

        //解决RXJava 错误回调
        setRxJavaErrorHandler();
    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * 初始化调试设置
     */
    private void initDebugSetting(Application application, Context context) {
    }

    /**
     * 初始化第三方SDK
     */
    private void initThreePartySdk(Application application, Context context) {
        // The router must be initialised before getInstance is used on the next line to register
        // the group.
        ARouter.init(application);    //初始化路由
        // 路由组以源码保存（不经注解处理），ARouter 扫描不到，手动加入
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$Tft());

        //关闭日志输出
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag suppresses all output through this
                // adapter.
                return false;
            }
        });
        // 初始化Util工具类
        Utils.init(application);
        //关闭mvp框架的leakCanary检测
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);

        MobSDK.init(context);  // 初始化第三方登录分享SDK
        initX5WebView();

        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);

        //友盟统计
        initUmeng();

        //crash上报
        initBugly();

    }

    /*友盟统计初始化*/
    private void initUmeng() {
        if ("product".equals("product")) {
            UMConfigure.init(context, "YOUR_UMENG_APPKEY"
                    , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        }
    }

    /**
     * 读取 /proc/<pid>/cmdline 获取进程名
     */
    private static String getProcessName(int pid) {
        // readLine returns the whole cmdline because it contains no newline; trim also strips the
        // trailing NUL padding, since String.trim removes every character at or below U+0020. Any
        // failure is printed, and the method returns null.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing happens in finally, so the reader is released on both the success and the
            // failure path; a failure while closing is only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * crash上报
     */
    private void initBugly() {
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash uploads are on for the main process, whose name equals the package name, and also
        // when the name can't be read (null). A secondary process named, say, pkg:remote next to
        // package pkg does not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, strategy);
    }

    /**
     * 解决fix android P 第三方webView崩溃
     *
     * @param application
     */
    private void initWebView(Application application) {
        // setDataDirectorySuffix exists only from API 28 (P), so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(application);
            // On P and above, processes can't share one WebView data directory, so each non-main
            // process uses its own name as the suffix, and "xyTravel" when the name is null or
            // blank.
            if (!PROCESSNAME.equals(processName)) {
                WebView.setDataDirectorySuffix(getString(processName, "xyTravel"));
            }
        }
    }


    /**
     * 初始化X5内核
     */
    private void initX5WebView() {
        // This callback only logs whether the X5 core loaded; nothing else in start-up depends on
        // the result.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Logger.d(arg0 ? "X5内核初始化成功" : "X5内核初始化失败");
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(context, cb);
    }

    /**
     * 初始化手势密码设置
     */
    private void initGestureSetting(Application application) {
        // A background event starts a 60-second timer. If the timer fires while a user is logged
        // in, isShowGesture is set, and the next foreground event opens GestureCheckActivity when
        // gesture login is enabled. Coming back after 30 seconds disposes the timer first, so no
        // check appears.
        isShowGesture = false;
        //手势监听
        ForegroundCallbacks.init(application);
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                //前台方法
                if (disposable != null && !disposable.isDisposed()) {
                    // Cancels a timer still pending from the last background event, so a short
                    // absence never arms the check.
                    disposable.dispose();
                }
                if (isShowGesture) {
                    // The flag is cleared before the login check, so each qualifying background
                    // period shows the screen at most once.
                    isShowGesture = false;
                    //如果登陆并且设置了手势密码
                    if (UserUnloadManager.getInstance().getGestureLogin(application)) {
                        Intent intent = new Intent(application, GestureCheckActivity.class);
                        // Started from the Application, so it needs a task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    }
                }
            }

            // Observable.timer emits a single 0L after 60 seconds and then completes; observeOn
            // delivers both signals on the main thread.
            @Override
            public void onBecameBackground() {
                //后台方法
                Observable.timer(60, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stores the handle so onBecameForeground can cancel the timer.
                                disposable = d;
                            }

                            @Override
                            public void onNext(Long value) {
                                // Only a logged-in user arms the check; when no user is logged in,
                                // any earlier flag is cleared.
                                if (LoginJudjeUtils.isLogin(application)) {
                                    isShowGesture = true;
                                } else {
                                    isShowGesture = false;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // After the single emission the timer completes; disposing it here
                                // leaves isDisposed true, so the foreground path skips its own
                                // dispose.
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        });
            }
        });
    }

    /**
     * 设置默认的TLS连接
     */
    public static void handleSSLHandshake() {
        try {
            // init with null key and trust managers uses the platform defaults, and the result
            // becomes the process-wide default for HttpsURLConnection. Any exception is swallowed,
            // and the previous default then stays in place.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置RX异常捕获
     */
    private void setRxJavaErrorHandler() {
        // Receives errors that RxJava can't deliver to a subscriber, for example after disposal.
        // With no handler set, RxJava rethrows them on the current thread, which crashes the app.
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
            Logger.e("MyApplication","MyApplication setRxJavaErrorHandler " + throwable.getMessage());
        });
    }
}

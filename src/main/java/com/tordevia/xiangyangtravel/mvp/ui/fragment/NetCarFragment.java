/*
 * Shows a GeneralWebView page whose setup waits for a location fix: each time the fragment becomes
 * visible with an activity attached, it starts a one-shot AMap location request, and on success it
 * stores the coordinates, configures the web view and calls logingWeb. Payment results come in two
 * ways, through the Handler or through an event-bus subscriber. Both send {"success":"true"} to a
 * JavaScript function in the page, and rechargeOrPay decides which function. Share buttons open a
 * wait dialog and pass the stored share_* fields to ShareUtils. platformActionListener closes the
 * dialog whatever the result.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerNetCarComponent;
import com.tordevia.xiangyangtravel.di.module.NetCarModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.WaitDialog;
import com.tencent.smtt.sdk.WebSettings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class NetCarFragment extends BaseFragment<NetCarPresenter> implements NetCarContract.View {

  @BindView(R.id.webview)
  GeneralWebView progressWebView;

  /**
   * Each showLoading call replaces this with a new dialog, so hideLoading only dismisses the most
   * recent one.
   */
  private WaitDialog mLoading;
  // 纬度
  private double lat;
  // 经度
  private double lnt;

  /**
   * Picks the page callback for a successful payment: true calls payCallback, while the default
   * false calls rechargeCallback.
   */
  private boolean rechargeOrPay = false;

  private User user;

  // 支付宝支付通知
  private Handler handler = new Handler() {
    // msg.obj is cast without a check, so the sender must post a Map<String, String> that has a
    // "resultStatus" entry. Only the exact value "9000" reaches the page, and any other status is
    // logged and dropped.
    @Override
    public void handleMessage(Message msg) {
      Map<String, String> map = (Map<String, String>) msg.obj;
      Log.e("支付宝支付结果", map.toString());
      String resultStatus = map.get("resultStatus");
      if (resultStatus.equals("9000")) {
        Log.e("支付宝支付成功", "支付成功");
        // The JSON text is placed inside single quotes in a javascript: URL and run through
        // encodeURI in the page, so the callback receives the encoded form of {"success":"true"}.
        JSONObject object = new JSONObject();
        try {
          object.put("success", "true");
          if (rechargeOrPay) {
            progressWebView.loadUrl("javascript:$.API.Native.payCallback(window.encodeURI('" + object.toString() + "'))");
          } else {
            progressWebView.loadUrl("javascript:$.API.Native.rechargeCallback(window.encodeURI('" + object.toString() + "'))");
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    }
  };
  /**
   * Stays null until the fragment has been visible with an activity attached; initData uses that
   * null to tell whether a request has already started.
   */
  private AMapLocationService mLocationUtils;

  /**
   * Only the success and error callbacks act. Raw location changes are ignored, so the page is set
   * up once per successful fix.
   */
  private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @RequiresApi(api = 24)
    @Override
    public void onLocationSuccess(double lnt, double lat, String address) {
      // The coordinates are stored before the web view is set up, so later code sees the latest
      // fix. The callback gives (lnt, lat), but logingWeb takes (lat, lnt), so the arguments are
      // swapped back below.
      NetCarFragment.this.lat = lat;
      NetCarFragment.this.lnt = lnt;
      Logger.d("====>>定位结果：" + lat + "---" + lnt);
      // Runs on every successful fix, so the settings are applied again each time a new visible
      // period starts another request.
      initWebView();
      logingWeb(lat, lnt);
      Logger.d("定位结果", "onLocationSuccess:" + Thread.currentThread().getName());
    }

    @Override
    public void onLocationError(String errorMsg) {
      // The error text follows the prefix with no separator, so for example "timeout" shows as
      // "定位失败timeout".
      ToastUtil.showShort("定位失败" + errorMsg);
    }
  };
  /**
   * These are read only when a share target is tapped, so they must hold the share content before
   * the share dialog is used.
   */
  private String share_desc;
  private String share_img;
  private String share_title;
  private String share_url;
  /**
   * Every target shows the wait dialog first and passes the same four fields. Completion, error or
   * cancel then closes the dialog through platformActionListener.
   */
  private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
    @Override
    public void shareWechat() {
      showLoading();
      ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
    }

    @Override
    public void shareWeiBo() {
      showLoading();
      ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
    }

    @Override
    public void shareQzone() {
      showLoading();
      ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
    }

    @Override
    public void shareQQ() {
      showLoading();
      ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
    }

    @Override
    public void sharePyq() {
      showLoading();
      ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
    }
  };

  /**
   * Applies the settings to the X5 WebSettings of the bound view, so it needs progressWebView
   * bound, which happens after initView.
   */
  private void initWebView() {
    WebSettings settings = progressWebView.getSettings();
    settings.setJavaScriptEnabled(true);

    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setAppCacheEnabled(true);

    settings.setCacheMode(2);
    settings.setSupportZoom(true);
    settings.setUseWideViewPort(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setDisplayZoomControls(true);

    settings.setDefaultFontSize(12);

    // The file-URL access setters are called only from API 16 on. On older devices those settings
    // stay at their defaults.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
    }
    settings.setPluginState(WebSettings.PluginState.ON);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      settings.setAllowContentAccess(true);
    }

  }

  /**
   * Each time the fragment becomes visible while attached, it sets up the shared AMap service
   * again and starts a new request. Becoming invisible leaves any running request alone. Before
   * attachment getActivity() is null, so nothing starts, and initData covers that case.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Log.e("framgnet状态", isVisibleToUser + "");
    if (isVisibleToUser && getActivity() != null) {
      mLocationUtils = AMapLocationService.getInstance().setOnceLocationLatest(true).init(getActivity(), listener);
      //启动定位
      mLocationUtils.startLocation();
    }
  }

  /**
   * Every outcome closes the wait dialog opened by the share click. Success and error also show a
   * toast, while cancel closes it silently.
   */
  PlatformActionListener platformActionListener = new PlatformActionListener() {
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
      ToastUtil.showShort("分享成功");
      hideLoading();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
      hideLoading();
      ToastUtil.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
      hideLoading();
    }
  };


  /**
   * A contract callback from the presenter that only logs. The web page flow is driven by the AMap
   * listener above instead.
   */
  @Override
  public void locationSuccess(double lnt, double lat) {
    Logger.e("经纬度", lnt + "--" + lat);
  }

  @Override
  public void locationFail() {

  }

  public static NetCarFragment newInstance() {
    NetCarFragment fragment = new NetCarFragment();
    return fragment;
  }

  /**
   * Builds the Dagger component with a module holding this fragment as the view, then injects the
   * presenter. This must run before the presenter is used.
   */
  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerNetCarComponent
      .builder()
      .appComponent(appComponent)
      .netCarModule(new NetCarModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_net_car, container, false);
  }

  @RequiresApi(api = 24)
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Made visible before it was attached, the fragment starts its location request here.
    if (getUserVisibleHint() && mLocationUtils == null) {
      // The null check prevents a second request when the visibility callback already started one
      // after attachment.
      setUserVisibleHint(true);
    }
  }

  @RequiresApi(api = 24)
  public void logingWeb(double lat, double lnt) {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {
    mLoading = new WaitDialog();
    // Uses getFragmentManager(), so the dialog can only be shown while the fragment is attached.
    mLoading.show(getFragmentManager());
  }

  @Override
  public void hideLoading() {
    if (mLoading != null)
      mLoading.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here before any snackbar is attempted.
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Logger.d("当前fragment", hidden);

  }

  /**
   * Receives only events posted with this exact tag. A type of "0" sends the same success callback
   * as the Handler path, and other values are ignored.
   */
  @Subscriber(tag = "WeChat_pays_successfully")
  private void updateUserWithTag(String type) {
    if (type.equals("0")) {
      Log.e("微信支付成功", "支付成功");
      JSONObject object = new JSONObject();
      try {
        object.put("success", "true");
        if (rechargeOrPay) {
          progressWebView.loadUrl("javascript:$.API.Native.payCallback(window.encodeURI('" + object.toString() + "'))");
        } else {
          progressWebView.loadUrl("javascript:$.API.Native.rechargeCallback(window.encodeURI('" + object.toString() + "'))");
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }


}

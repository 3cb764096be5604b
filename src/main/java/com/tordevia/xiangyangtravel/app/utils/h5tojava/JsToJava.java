/*
 * Bridges a web page's JavaScript calls to native screens, cached user data, request signing and
 * sharing, and reports results back by running named JavaScript functions in the same web view.
 * Most bridge methods post their work to the web view before touching it, while goBack and
 * toJumpOther act at once on the calling thread. setHeader and setSign share the timestamp field,
 * so setHeader must run first for setSign to sign with the same timestamp. share fills the share_*
 * fields, which the dialog listener reads later, and PlatformActionListener reports the outcome
 * through getShare.
 */
package com.tordevia.xiangyangtravel.app.utils.h5tojava;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.manager.AppProtectManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.share.ShareUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.MyRideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCouponActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.ShareDiaog;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Besides the NetCarJsToJava methods, also exposes addNavRight, certification, downPage, a
 * 14-argument pay and retry to the page.
 */
public class JsToJava implements NetCarJsToJava {
    private Activity mContext;
    private GeneralWebView webView;
    /**
     * Set by setHeader from the header's timestamp; setSign reuses it, and it stays null until
     * setHeader has succeeded once.
     */
    private String timestamp;
    /**
     * These codes are compared with the state and orderState strings passed to retry; the int-like
     * text must match exactly.
     */
    private final String TRYAGAINTOOPENCARD = "4";
    private final String RETRYLOOPTOSAVE = "3";
    private final String BUS_CARD_RING = "2";
    private final String TOURIST_YEAR_CARD_RING = "9";
    String CONSUME_STUDENT_CARD_RING = "17";
    private final String PAY = "2";
    /**
     * Shared by both retry branches, each of which overwrites it before starting an activity.
     */
    private Intent intent;
    public JsToJava(Activity mContext, GeneralWebView webView) {
        this.mContext = mContext;
        this.webView = webView;
    }
    /**
     * Runs method('param') on the UI thread, so evaluateJavascript("getShare", "0") runs
     * getShare('0'); it does nothing when webView is null, and exceptions are dropped.
     */
    private void evaluateJavascript(String method, String param) {
        try {
            if (webView != null) {
                mContext.runOnUiThread(() -> {
                    webView.evaluateJavascript(method + "('" + param + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("zyf", value);
                        }
                    });
                });
            }
        } catch (Exception e) {
        }
    }
    @JavascriptInterface
    public void addNavRight(String txt, String backCallJsMethod) {
        // Forwards only txt as an EventBus event under the "add_eliminate" tag; backCallJsMethod
        // is not used here.
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("h5调用", "addNavRight");
                EventBus.getDefault().post(txt, "add_eliminate");
            }
        });
    }

    @JavascriptInterface
    public void certification() {
        webView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @JavascriptInterface
    public void downPage(String txt) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // "1" closes the current activity, "0" runs the token-invalid flow with an empty
                // message, and any other value does nothing.
                if (txt.equals("1")) {
                    mContext.finish();
                } else if (txt.equals("0")) {
                    IntentUtils.tokenInvalid(mContext, "");
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void goBack(String json) {
        // Runs directly rather than through webView.post: "3" shows the login-expired flow, "1"
        // finishes the activity, "0" shows a load-error toast, and other values are ignored.
        switch (json) {
            case "3":
                IntentUtils.tokenInvalid(mContext, "登录信息失效，请重新登录");
                break;
            case "1":                                       //正常返回
                mContext.finish();
                break;
            case "0":
                ToastUtil.showShort("加载异常");
                break;
        }
    }

    @Override
    @JavascriptInterface
    public void login() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // With no cached user the login guide opens and no callback is made; otherwise the
                // page gets the token through getLogin.
                User user = UserCacheImpl.getInstance().getUser(mContext);
                if (user == null) {
                    IntentUtils.go2LoginGuid();
                } else {
                    webView.loadUrl("javascript:getLogin('" + user.getToken() + "')");
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void loglat() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                JSONObject location = new JSONObject();
                try {
                    location.put("longitude", CommonConstants.LONGITUDE);
                    location.put("latitude", CommonConstants.LATITUDE);
                    // The JSON object is inserted without quotes, so the page receives an object
                    // literal such as getLocation({"longitude":..,"latitude":..}) instead of a
                    // string.
                    webView.evaluateJavascript("getLocation(" + location + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("zyf", value);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void pay(String userToken) {
    }

    @JavascriptInterface
    public void pay(String txt1, String txt2, String txt3, String txt4, String txt5, String txt6, String txt7, String txt8,
                    String txt9, String txt10, String txt11, String txt12, String txt13, String txt14) {
        Log.v("参数", txt1);
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Only txt1 is used; it is placed between the fixed success text and the ￥ sign in
                // the string passed to getPay.
                webView.loadUrl("javascript:getPay('支付成功" + txt1 + "￥')");
            }
        });
    }

    @JavascriptInterface
    public void retry(String orderId, String tradeNo, String state, String orderState) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Logger.e("orderId" + orderId + ",tradeNo" + tradeNo + ",state" + state + ",orderState" + orderState);
                // state "3" opens the NFC write screen, state "4" opens the HCE apply screen, and
                // PAY or any other state does nothing.
                switch (state) {
                    case RETRYLOOPTOSAVE:               //重试插卡
                        intent = new Intent(mContext, NfcSwipeActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("key_write_card", "key_write_card");
                        // Picks the NFC card type from orderState: "9" gives tourism-card
                        // recharge, "17" student-card recharge, and any other value falls back to
                        // bus-card recharge.
                        if (orderState.equals(TOURIST_YEAR_CARD_RING)) {
                            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_recharge");
                        } else if (orderState.equals(CONSUME_STUDENT_CARD_RING)) {
                            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_student_card_recharge");
                        } else {
                            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_bus_card_recharge");
                        }
                        mContext.startActivity(intent);
                        // Both retry branches close the web page after starting the next screen,
                        // so going back does not return to it.
                        mContext.finish();
                        break;
                    case TRYAGAINTOOPENCARD:            //重试开卡
                        intent = new Intent(mContext, HCEApplyingActivity.class);
                        intent.putExtra("hce_apply_pay_order_id", orderId);
                        intent.putExtra("hce_apply_pay_trade_id", tradeNo);
                        mContext.startActivity(intent);
                        mContext.finish();
                        break;
                    case PAY:
                        break;
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setHeader() {
        Log.i("zyf", "setHeader");
        webView.post(new Runnable() {
            @Override
            public void run() {
                // A null body is passed, so the helper builds only the common header here; the
                // body-dependent sign is produced later in setSign.
                HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(new Gson(), null);
                String header = headerDataAndSign.getHeader();
                if (!TextUtils.isEmpty(header)) {
                    try {
                        JSONObject object = new JSONObject();
                        // The header text must parse as a JSON object; a JSONException lands in
                        // the catch, and getHead is not called.
                        JSONObject objHeader = new JSONObject(header);
                        JSONObject obj = new JSONObject();
                    /*添加公交纠错获取的lineName*/
                        String lineName = ContextUtils.obtainBusLineNO();
                        // "datas" is added only when lineName or orderId is non-empty; both go
                        // into the same obj, so with both present the page gets datas
                        // {"lineName":..,"orderId":..}.
                        if (!TextUtils.isEmpty(lineName)) {
                            Logger.e("接收到的公交纠错lineName", lineName);
                            obj.put("lineName", lineName);
                            object.put("datas", obj);
                            // Clears the app component's extras right after lineName is read.
                            ArmsUtils.obtainAppComponentFromContext(mContext).extras().clear();
                        } else {
                            Logger.e("接收到的公交纠错lineName", "lineName为空");
                        }
                        String orderId = ContextUtils.getOrderId();
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.e("接收到的orderId", orderId);
                            obj.put("orderId", orderId);
                            object.put("datas", obj);
                        }
                        object.put("header", objHeader);
                        // Throws JSONException if the header has no timestamp, which also skips
                        // the getHead call.
                        timestamp = objHeader.getString("timestamp");
                        Logger.e("getHead时间戳:" + timestamp);
                        Logger.e("头部:" + headerDataAndSign.getHeader());
                        Logger.e("object" + object.toString());
                        Logger.e("getHead传给H5头部信息" + object.toString());
                        // The whole object is wrapped in single quotes, so the page receives it as
                        // a JSON string rather than an object.
                        webView.loadUrl("javascript:getHead('" + object.toString() + "')");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setSign(String Header) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("setSign接收到的数据", Header);
                // The literal text "undefined" means the page had no body, and it is signed like a
                // null body; any other text must parse as a JSON object or nothing is sent back.
                if (!Header.equals("undefined")) {
                    try {
                        JSONObject objHeader = new JSONObject(Header);
                        // Passes the timestamp saved by setHeader so the sign agrees with the
                        // header the page already holds.
                        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(new Gson(), objHeader, timestamp);
                        String sign = headerDataAndSign.getSign();
                        webView.evaluateJavascript("getSign('" + sign + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("zyf", value);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(new Gson(), null, timestamp);
                    String sign = headerDataAndSign.getSign();
                    webView.evaluateJavascript("getSign('" + sign + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("zyf", value);
                        }
                    });
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setwToken(String seed) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                AppProtectManager appProtectManager = AppProtectManager.getInstance(mContext);
                Logger.e("接收到的签名数据" + seed);
                // The value logged and the value sent come from two separate signWUA2 calls on the
                // same seed.
                Logger.e("getwToken传给H5签名信息" + appProtectManager.signWUA2(seed));
                webView.loadUrl("javascript:getwToken('" + appProtectManager.signWUA2(seed) + "')");
            }
        });
    }

    /**
     * Hold the most recent share request; a later share call replaces them before the dialog's
     * buttons read them.
     */
    private String share_url;
    private String share_title;
    private String share_img;
    private String share_desc;
    @Override
    @JavascriptInterface
    public void share(String url, String title, String img, String desc) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.v("h5传回来的数据", url + "," + title + "," + img + "," + desc);
                // The fields are filled before the dialog opens, because the listener reads them
                // only when a platform button is tapped.
                share_url = url;
                share_title = title;
                share_img = img;
                share_desc = desc;
                //设置分享弹窗
                final ShareDiaog shareDiaog = new ShareDiaog(mContext);
                shareDiaog.builder().show();
                shareDiaog.setShareClickListener(shareClickListener);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void toJumpOther(String txt) {
        Intent intent;
        // "0" opens coupons, "1" one-way tickets, "2" ride tickets; any other value returns
        // without starting an activity.
        switch (txt) {
            case "0":
                intent = new Intent(mContext, UserCouponActivity.class);
                break;
            case "1":
                intent = new Intent(mContext, OneWayTicketActivity.class);
                break;
            case "2":
                intent = new Intent(mContext, MyRideTicketActivity.class);
                break;
            default:
                return;
        }
        mContext.startActivity(intent);
    }




    /**
     * Each button shows the same toast and calls the matching ShareUtils method with the fields
     * saved by share, in the order title, url, desc, img.
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWeiBo() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWeibo(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareWechat() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareWechat(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void sharePyq() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.sharepyq(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQQ() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQQ(share_title, share_url, share_desc, share_img, platformActionListener);
        }

        @Override
        public void shareQzone() {
            ToastUtil.showShort("正在后台进行分享操作...");
            ShareUtils.shareQzone(share_title, share_url, share_desc, share_img, platformActionListener);
        }
    };
    /**
     * Reports each share outcome to the page through getShare: "0" when it completes, "1" on
     * error, "2" when cancelled.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Logger.i("分享成功");
            evaluateJavascript("getShare", "0");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Logger.i("分享异常：" + throwable.getMessage());
            evaluateJavascript("getShare", "1");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Logger.i("分享取消");
            evaluateJavascript("getShare", "2");
        }
    };


}

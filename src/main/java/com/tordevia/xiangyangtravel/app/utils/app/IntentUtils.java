package com.tordevia.xiangyangtravel.app.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.FirstSetPayPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.SetPayPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

/**
 * Navigation shared by many screens.
 */
public class IntentUtils {

    /**
     * The login is no longer valid: the cached user is dropped and "black_list_or_token" is posted
     * with the message. MainActivity then opens the login (an empty message) or shows the message
     * first; the other subscribers clear what they show of the user.
     */
    public static void tokenInvalid(Context context, String message) {
        UserCacheImpl.getInstance().clearUser(context);
        EventBus.getDefault().post(message == null ? "" : message, "black_list_or_token");
    }

    /**
     * Opens the login entry screen (log in, register or go on without an account).
     */
    public static void go2LoginGuid() {
        Context context = ContextUtils.obtainContext();
        Intent intent = new Intent(context, GatewayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void go(Context context, Class<? extends Activity> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void goWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_LOAD, url);
        intent.putExtra(WebViewActivity.URL_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the trading-details page; the page reads the order id from ContextUtils.
     */
    public static void goWebViewActivityForOrder(Activity activity, String url, String orderId) {
        ContextUtils.setOrderId(orderId);
        goWebViewActivity(activity, url, "账单明细记录");
    }

    /**
     * Whether the user may pay from the account: logged in, real-name verified and with a
     * payment password. Otherwise the login opens, or a dialog offers the missing step, and false
     * is returned.
     */
    public static boolean isAllowPay(final Activity activity) {
        User user = UserCacheImpl.getInstance().getUser(activity);
        if (user == null) {
            go2LoginGuid();
            return false;
        }
        if (!user.isRealName()) {
            DialogUtils.showTwoDialog(activity, activity.getString(R.string.please_completed_real_name),
                    activity.getString(R.string.authenticate_real_name), activity.getString(R.string.cancle), (dialog, confirm) -> {
                        if (confirm) {
                            activity.startActivity(new Intent(activity, RealNameActivity.class));
                        }
                        dialog.dismiss();
                    });
            return false;
        }
        if (!user.isSetPayPwd()) {
            DialogUtils.showTwoDialog(activity, activity.getString(R.string.please_set_pay_pwd),
                    activity.getString(R.string.go_set_pwd_right_now), activity.getString(R.string.cancle), (dialog, confirm) -> {
                        if (confirm) {
                            Intent intent = new Intent(activity, IdentityValidationActivity.class);
                            intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                            activity.startActivity(intent);
                        }
                        dialog.dismiss();
                    });
            return false;
        }
        return true;
    }

    /**
     * Closes every screen of the set/change payment password flow once the password is saved.
     */
    public static void finishPayPwd() {
        ActivityUtils.finishActivity(SetPayPwdActivity.class);
        ActivityUtils.finishActivity(FirstSetPayPwdActivity.class);
        ActivityUtils.finishActivity(UpdatePayPwdActivity.class);
        ActivityUtils.finishActivity(IdentityValidationActivity.class);
    }
}

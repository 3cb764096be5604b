package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;
import java.util.function.BooleanSupplier;

/** What the user centre tests share: the seeded account signed in, waiting for answers, the next screen. */
public final class UserCentreSupport {
    public static final String PHONE = "13900000001";
    public static final String PAY_PASSWORD = "123456";

    private UserCentreSupport() {
    }

    /** Signs the seeded account in through the app's UserService and caches it as a login does. */
    public static User login() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        UserService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService.class);
        UserSaltParams salt = new UserSaltParams(PHONE);
        String s = service.getUserSalt(SignHelper.getHeaderAndSign(gson, salt).getHeader(), salt).blockingFirst().getData().getSalt();
        LoginParams login = new LoginParams(PHONE, Md5Util.getMd5("abc12345" + s), "");
        User user = service.doLogin(SignHelper.getHeaderAndSign(gson, login).getHeader(), login).blockingFirst().getData();
        UserCacheImpl.getInstance().saveUser(context, user);
        return user;
    }

    /** Registers a new account through the app's UserService and caches it as a login does. */
    public static User signUp() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        UserService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService.class);
        String phone = "136" + String.format("%08d", new Random().nextInt(100000000));
        VerifyCodeParams code = new VerifyCodeParams(phone, "0");
        service.doVerifyCode(SignHelper.getHeaderAndSign(gson, code).getHeader(), code).blockingFirst();
        RegisterParams register = new RegisterParams(phone, backend.BackendServer.lastVerificationCode(phone), "");
        User user = service.doRegister(SignHelper.getHeaderAndSign(gson, register).getHeader(), register).blockingFirst().getData();
        UserCacheImpl.getInstance().saveUser(context, user);
        return user;
    }

    /** Asks for a recharge of 10 yuan, as the recharge screen does: the order stays unpaid. Returns its id. */
    public static String rechargeOrder() {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(1000);
        req.setChannerId("1");
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(AccountService.class)
                .orderApply(SignHelper.getHeaderAndSign(new Gson(), req).getHeader(), req).blockingFirst().getData().getOrderId();
    }

    /** Taps the view and runs the main looper (ButterKnife's listeners post a message). */
    public static void click(View view) {
        com.tordevia.xiangyangtravel.Tap.tap(view);
    }

    /** Runs the main looper until the condition holds: the requests are answered on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The shown dialog holding a view with the given id (dialogs are found by their content). */
    public static Dialog dialogWith(int id) {
        await(() -> find(id) != null);
        return find(id);
    }

    private static Dialog find(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Taps the view showing the given text inside the dialog (the picker's bar has no ids). */
    public static void clickText(Dialog dialog, String text) {
        click(findText(dialog.getWindow().getDecorView(), text));
    }

    public static boolean hasText(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text) != null;
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the given one asks for next (waiting for it), as the activity manager would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

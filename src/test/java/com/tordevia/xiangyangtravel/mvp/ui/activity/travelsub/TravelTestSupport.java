package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserOrderParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.AccountService;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** What the travel-service tests share: the seeded account signed in, waiting for answers, the next screen. */
public final class TravelTestSupport {
    private TravelTestSupport() {
    }

    /** Signs the seeded account in through the app's UserService and caches it as a login does. */
    public static User login(Context context) {
        return login(context, "13900000001");
    }

    /** Signs in a seeded account (13900000002 is the rider who already holds tickets). */
    public static User login(Context context, String phone) {
        Gson gson = new Gson();
        UserService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService.class);
        UserSaltParams salt = new UserSaltParams(phone);
        String s = service.getUserSalt(SignHelper.getHeaderAndSign(gson, salt).getHeader(), salt).blockingFirst().getData().getSalt();
        LoginParams login = new LoginParams(phone, Md5Util.getMd5("abc12345" + s), "");
        User user = service.doLogin(SignHelper.getHeaderAndSign(gson, login).getHeader(), login).blockingFirst().getData();
        UserCacheImpl.getInstance().saveUser(context, user);
        return user;
    }

    /** The signed-in user's orders still waiting for payment, read through the app's AccountService. */
    public static List<UserOrderInfo> unpaidOrders(Context context) {
        UserOrderParams params = new UserOrderParams();
        params.setPage(1);
        params.setCount(20);
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(AccountService.class)
                .getMyDealing(SignHelper.getHeaderAndSign(new Gson(), params).getHeader(), params).blockingFirst().getData();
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

    /** Waits until the list shows an item holding a view with this id, and returns that view. */
    public static View awaitItem(RecyclerView list, int id) {
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = list.getChildAt(i).findViewById(id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        com.tordevia.xiangyangtravel.Tap.tap(view);
    }

    /** Taps the view with this id in the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /** Taps the view showing this text in the dialog shown last (a picker's 确定, say). */
    public static void clickTextInDialog(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        click(found);
    }

    /** Waits until the dialog shown last shows this text. */
    public static void awaitDialogText(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the given one asked for last, as the activity manager would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

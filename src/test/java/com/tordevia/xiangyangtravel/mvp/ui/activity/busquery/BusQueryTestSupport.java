package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What the bus query tests share: the seeded account signed in, waiting for answers, the next screen. */
public final class BusQueryTestSupport {
    private BusQueryTestSupport() {
    }

    /** Signs the seeded account in through the app's UserService and caches it as a login does. */
    public static User login(Context context) {
        return login(context, "13900000001");
    }

    /** Signs a seeded account (password abc12345) in, as login(context) does. */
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

    /** A user's finger on the view at (x, y): down and up, as on a map. */
    public static void touch(View view, float x, float y) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            throw new AssertionError("a user can't touch " + view + " at " + x + "," + y);
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity the given one asked for last, as the activity manager would (asked from the
     * activity itself or, as the app's ActivityUtils may do, from the application).
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Random;
import java.util.function.BooleanSupplier;

/** What the account tests share: the backend stand-in, waiting for its answers, new accounts. */
public final class AccountSupport {
    private static final Random RANDOM = new Random();

    private AccountSupport() {
    }

    /** Starts the backend stand-in; call from @BeforeClass, before anything loads Api. */
    public static void startBackend() {
        backend.BackendServer.ensureStarted();
    }

    /**
     * Taps the view and runs the main looper: ButterKnife's click listeners ignore further taps
     * until a message they post has run, and a test must not end with it pending.
     */
    public static void click(android.view.View view) {
        com.tordevia.xiangyangtravel.Tap.tap(view);
    }

    /** Runs what asks for an SMS code and returns the code the backend stand-in sent. */
    public static String requestCode(String phone, Runnable ask) {
        String before = backend.BackendServer.lastVerificationCode(phone);
        ask.run();
        await(() -> {
            String code = backend.BackendServer.lastVerificationCode(phone);
            return code != null && !code.equals(before);
        });
        return backend.BackendServer.lastVerificationCode(phone);
    }

    /**
     * Runs what asks for an SMS code and leaves the screen before the request is sent, then lets it
     * run and be answered; returns what RxJava was handed meanwhile (on a phone, a crash), or null.
     */
    public static Throwable leaveWhileCodeIsAskedFor(Runnable askAndLeave) {
        TestScheduler io = new TestScheduler();
        Throwable[] failed = new Throwable[1];
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setErrorHandler(e -> failed[0] = e);
        try {
            askAndLeave.run();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            return failed[0];
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return "137" + String.format("%08d", RANDOM.nextInt(100000000));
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

    /** Starts the activity the given one asked for last, as the activity manager would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Registers a new account through the app's UserService, signs it in (the user is cached as
     * after a login) and, when a password is given, sets it as the login password.
     */
    public static User signUp(Context context, String password) {
        Gson gson = new Gson();
        UserService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService.class);
        String phone = newPhone();
        VerifyCodeParams code = new VerifyCodeParams(phone, "0");
        service.doVerifyCode(SignHelper.getHeaderAndSign(gson, code).getHeader(), code).blockingFirst();
        RegisterParams register = new RegisterParams(phone, backend.BackendServer.lastVerificationCode(phone), "");
        User user = service.doRegister(SignHelper.getHeaderAndSign(gson, register).getHeader(), register)
                .blockingFirst().getData();
        UserCacheImpl.getInstance().saveUser(context, user);
        if (password != null) {
            UpdatePwdParams update = new UpdatePwdParams("01", Md5Util.getMd5(password + user.getSalt()), phone);
            service.updatePwd(SignHelper.getHeaderAndSign(gson, update).getHeader(), update).blockingFirst();
            user.setIsSetPassword("1");
            UserCacheImpl.getInstance().saveUser(context, user);
        }
        return user;
    }
}

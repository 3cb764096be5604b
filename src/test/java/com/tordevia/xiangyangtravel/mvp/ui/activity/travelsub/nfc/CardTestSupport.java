package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.nfc.ShadowCardIsoDep;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** What the card tests share: the seeded account signed in, waiting for answers, the next screen. */
public final class CardTestSupport {
    public static final String PHONE = "13900000001";
    public static final String PAY_PASSWORD = "123456";

    private CardTestSupport() {
    }

    /** Signs the seeded account in through the app's UserService and caches it as a login does. */
    public static User login(Context context) {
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

    /** The phone has NFC, switched on. */
    public static void nfcOn(Context context) {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
    }

    /** The card on the reader: its type byte (01 bus, 02 student, 03 senior, 95 tourism) and number. */
    public static void card(String type, String number) {
        ShadowCardIsoDep.CARD.clear();
        ShadowCardIsoDep.CARD.put("00A4040008A000000632010105", "6F009000");
        ShadowCardIsoDep.CARD.put("00B0970A01", type + "9000");
        ShadowCardIsoDep.CARD.put("00B0950A0A", number + "9000");
        ShadowCardIsoDep.CARD.put("805C000204", "000003E89000");
        for (String file : new String[]{"00B0950000", "00B0960000", "00B0970000"}) {
            ShadowCardIsoDep.CARD.put(file, "0102030405060708" + "9000");
        }
        for (int slot = 1; slot <= 10; slot++) {
            ShadowCardIsoDep.CARD.put(String.format("00B2%02XC400", slot), "0000000000000000000000000000000000000000000000" + "9000");
        }
    }

    /** What the platform hands the shown screen when a card is tapped. */
    public static Intent tapped(String uid) {
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardIsoDep.tag(uid));
    }

    /** A card model whose account balance query gets the given reply (a JSON body); it is asked nothing else. */
    public static NFCConstract.Model balanceReply(String json) {
        BaseJson<?> reply = new Gson().fromJson(json, BaseJson.class);
        return (NFCConstract.Model) Proxy.newProxyInstance(CardTestSupport.class.getClassLoader(), new Class<?>[]{NFCConstract.Model.class},
                (proxy, method, args) -> method.getName().equals("getAccountBalance") ? Observable.just(reply) : null);
    }
}

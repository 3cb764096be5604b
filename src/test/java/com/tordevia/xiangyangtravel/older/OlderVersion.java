package com.tordevia.xiangyangtravel.older;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.dao.helper.DatabaseHelper;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.Publicway;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the older version's tests share: its singletons set up afresh on each test's application,
 * and waiting for the handlers' answers from the backend stand-in.
 */
final class OlderVersion {

    private OlderVersion() {
    }

    /** Drops the older version's singletons of an earlier test and sets them up on this one's application. */
    static void fresh() throws Exception {
        DatabaseHelper helper = (DatabaseHelper) field(DatabaseHelper.class, "instance").get(null);
        if (helper != null) {
            helper.close();
        }
        field(DatabaseHelper.class, "instance").set(null, null);
        field(BusApplication.class, "instance").set(null, null);
        AppUtil.CONTEXT = BusApplication.getInstance();
        AppUtil.RESOURCE = AppUtil.CONTEXT.getResources();
        Publicway.activities_List.clear();
    }

    /** A location fix, as the location client would have stored it. */
    static void locatedAt(double lat, double lng) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        BusApplication.getInstance().setBdLocation(location);
    }

    /** Runs the main looper until the condition holds (the handlers answer on it), at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}

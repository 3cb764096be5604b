package com.tordevia.xiangyangtravel.older;

import static com.tordevia.xiangyangtravel.older.OlderVersion.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.AdvertisementActivity;
import com.tordevia.xiangyangtravel.activity.MainActivity;
import com.tordevia.xiangyangtravel.activity.Splash;
import com.tordevia.xiangyangtravel.activity.WelcomeActivity;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.dao.helper.AdvertsDao;
import com.tordevia.xiangyangtravel.model.AdvertEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import cn.bingoogolapple.bgabanner.BGABanner;

@RunWith(RobolectricTestRunner.class)
public class OlderStartTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.ensureStarted();
        OlderVersion.fresh();
    }

    @Test
    public void splashLeadsToTheWelcomeGuide() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void welcomeGuideLeadsToMainAndFetchesTheAdverts() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((BGABanner) welcome.findViewById(R.id.banner_splash_pager)).setCurrentItem(2);
        com.tordevia.xiangyangtravel.Tap.tap(welcome.findViewById(R.id.iv_last_main));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AdvertsDao adverts = new AdvertsDao();
        waitFor(() -> !adverts.getAllAdvert().isEmpty());
        String picture = adverts.getAllAdvert().get(0).getAdvertNO() + ".jpg";
        waitFor(() -> BusApplication.fromFile != null && new File(BusApplication.fromFile, picture).length() > 0);
    }

    @Test
    public void advertScreenMovesOnWhenAWithdrawnAdvertsPictureIsMissing() throws Exception {
        // One advert is cached with its picture; a withdrawn one (flag 0) never had its picture downloaded.
        File fromFile = new File(AppUtil.CONTEXT.getCacheDir(), "fromFile");
        fromFile.mkdirs();
        try (FileOutputStream picture = new FileOutputStream(new File(fromFile, "1.jpg"))) {
            picture.write(new byte[]{1, 2, 3});
        }
        PreferencesUtils.putString(AppUtil.CONTEXT, "FROMFILE_PATH", fromFile.getPath());
        AdvertsDao adverts = new AdvertsDao();
        for (int no = 1; no <= 2; no++) {
            AdvertEntity advert = new AdvertEntity();
            advert.setAdvertNO(no);
            advert.setAdvertType(0);
            advert.setIsLink(0);
            advert.setLinkUrl("");
            advert.setFlag(no == 1 ? 1 : 0);
            adverts.saveAdvert(advert);
        }
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

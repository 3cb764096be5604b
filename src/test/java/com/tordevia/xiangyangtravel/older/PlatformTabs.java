package com.tordevia.xiangyangtravel.older;

import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's tabs as the platform runs them (registered in robolectric.properties). Robolectric's own
 * shadows hand a TabActivity a new, empty TabHost and fake its tabs; these leave TabActivity, TabHost
 * and TabSpec to the platform's code, which finds the content's tab host and starts each tab's
 * activity in it. That start asks whether the intent is an SDK sandbox's, which this host's package
 * manager can't answer: an app's own activity is none. Robolectric's activities answer getParent()
 * from their shadow, so each started tab is told its parent there too.
 */
public final class PlatformTabs {
    private PlatformTabs() {
    }

    @Implements(TabActivity.class)
    public static class Activity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class Sandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }

    @Implements(LocalActivityManager.class)
    public static class Activities {
        @RealObject
        private LocalActivityManager real;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            Window window = reflector(Starter.class, real).startActivity(id, intent);
            ShadowActivity started = shadowOf(real.getActivity(id));
            started.setParent(ReflectionHelpers.getField(real, "mParent"));
            return window;
        }
    }

    @ForType(LocalActivityManager.class)
    interface Starter {
        @Direct
        Window startActivity(String id, Intent intent);
    }
}

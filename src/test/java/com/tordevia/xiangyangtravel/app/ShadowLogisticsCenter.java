package com.tordevia.xiangyangtravel.app;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * ARouter finds its route tables by scanning the app's dex files, which this host has none of, or
 * through the code its build plugin (arouter-register) writes into LogisticsCenter.loadRouterMap:
 * that plugin has no Maven counterpart, so this does its part for the tables that come with ARouter
 * (its own services, the interceptor service among them). The app adds its own route group after
 * ARouter.init. Registered for every test and the start command in robolectric.properties.
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {

    @Implementation
    protected static void loadRouterMap() {
        for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                    ClassParameter.from(String.class, "com.alibaba.android.arouter.routes." + table));
        }
    }
}

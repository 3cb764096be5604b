package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.tordevia.xiangyangtravel.app.api.Api;

import java.util.List;

/**
 * The app's framework configuration, named in the manifest meta-data: the base URL, the HTTP and
 * error hooks, the Gson/Retrofit/RxCache settings and the app and fragment lifecycle hooks.
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .globalHttpHandler(new MyGlobalHttpHandler(context))
                .responseErrorListener(new MyResponseErrorListener(context))
                .gsonConfiguration(new MyGsonConfiguration())
                .retrofitConfiguration(new MyRetrofitConfiguration())
                .rxCacheConfiguration(new MyRxCacheConfiguration());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new MyAppLifecycles(context));
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new MyFragmentLifecycleCallbacks());
    }
}

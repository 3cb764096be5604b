// Stand-in for MVPArms' com.jess.arms.di.module.ClientModule: builds OkHttp (with the
// GlobalHttpHandler behind RequestInterceptor), Retrofit (RxJava 2 + Gson, base URL from the
// ConfigModule) and the RxErrorHandler.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ClientModule {
    public static Retrofit provideRetrofit(Application application, GlobalConfigModule config, Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.mHandler))
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.mRetrofitConfiguration != null) {
            config.mRetrofitConfiguration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, GlobalConfigModule config) {
        return new RxErrorHandler(application, config.mErrorListener);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * This stub never calls this hook and builds no RxCache, while MVPArms' ClientModule builds
     * its RxCache through it.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}

// Stand-in for MVPArms' com.jess.arms.di.module.AppModule: builds the app's Gson, letting the
// ConfigModule's GsonConfiguration adjust the builder.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class AppModule {
    public static Gson provideGson(Application application, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.mGsonConfiguration != null) {
            config.mGsonConfiguration.configGson(application, builder);
        }
        return builder.create();
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}

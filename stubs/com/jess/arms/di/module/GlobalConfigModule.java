// Stand-in for MVPArms' com.jess.arms.di.module.GlobalConfigModule: the options a ConfigModule
// sets in applyOptions (base URL, HTTP handler, error listener, Gson/Retrofit/RxCache hooks).
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    String mBaseUrl;
    GlobalHttpHandler mHandler;
    ResponseErrorListener mErrorListener;
    AppModule.GsonConfiguration mGsonConfiguration;
    ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final GlobalConfigModule mModule = new GlobalConfigModule();

        private Builder() {
        }

        /**
         * This stub stores the URL as given, while MVPArms throws at once on an empty one; here a
         * null URL fails only later, in Retrofit.Builder.baseUrl.
         */
        public Builder baseurl(String baseUrl) {
            mModule.mBaseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            mModule.mHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            mModule.mErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            mModule.mGsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            mModule.mRetrofitConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            mModule.mRxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return mModule;
        }
    }
}

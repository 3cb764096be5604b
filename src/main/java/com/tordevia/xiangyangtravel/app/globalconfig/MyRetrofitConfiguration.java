/*
 * Hook for customising the framework's Retrofit.Builder; it leaves the builder unchanged, so the
 * defaults apply.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;

public class MyRetrofitConfiguration implements ClientModule.RetrofitConfiguration {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
    }
}

package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.a.b.f;

import retrofit2.Retrofit;

/**
 * Leaves the Retrofit builder unchanged.
 */
public class MyRetrofitConfiguration implements f.b {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
    }
}

package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.a_2;

/**
 * Changes the passed builder in place and returns null instead of building an instance.
 */
public class MyRxCacheConfiguration implements ClientModule.RxCacheConfiguration {
    /**
     * 配置 RxCache
     *
     * @param context 上下文
     * @param builder RxCache.Builder
     * @return null
     */
    @Override
    public a_2 configRxCache(Context context, a_2.a_3 builder) {
        builder.a(true);
        return null;
    }
}

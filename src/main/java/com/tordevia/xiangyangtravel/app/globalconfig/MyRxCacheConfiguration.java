/*
 * Makes RxCache serve expired cached data when its loader is unavailable, then returns null rather
 * than a built RxCache.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

public class MyRxCacheConfiguration implements ClientModule.RxCacheConfiguration {
    /**
     * 配置 RxCache
     *
     * @param context 上下文
     * @param builder RxCache.Builder
     * @return null
     */
    @Override
    public RxCache configRxCache(Context context, RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}

// Stand-in for RxCache 2's io.rx_cache2.internal.RxCache (not served), as far as MVPArms'
// RxCacheConfiguration hook reaches it: the Builder and the one option the app sets. No caller
// obtains a cache service, so nothing builds an RxCache.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        private boolean mUseExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            mUseExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}

// Stand-in for MVPArms' com.jess.arms.di.component.AppComponent, written by hand (no annotation
// processing): built once by BaseApplication from the GlobalConfigModule that the app's
// ConfigModules filled in, it holds the app-wide objects the screens' Dagger components ask for.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    /**
     * Extras live in an unbounded synchronized HashMap in this stub, while MVPArms builds its
     * extras cache as a size-limited LruCache, so entries here are never evicted.
     */
    private final Cache<String, Object> mExtras = new Cache<String, Object>() {
        private final Map<String, Object> mMap = Collections.synchronizedMap(new HashMap<>());

        @Override
        public Object get(String key) {
            return mMap.get(key);
        }

        @Override
        public Object put(String key, Object value) {
            return mMap.put(key, value);
        }

        @Override
        public void clear() {
            mMap.clear();
        }
    };

    public AppComponent(Application application, GlobalConfigModule config) {
        mApplication = application;
        mGson = AppModule.provideGson(application, config);
        mRepositoryManager = new RepositoryManager(ClientModule.provideRetrofit(application, config, mGson));
        mRxErrorHandler = ClientModule.provideRxErrorHandler(application, config);
    }

    public Application application() {
        return mApplication;
    }

    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    public Gson gson() {
        return mGson;
    }

    public Cache<String, Object> extras() {
        return mExtras;
    }
}

/*
 * Sets Gson and Application on an existing RouteListModel. injectMembers reads each provider once
 * and calls the static setters, which the factory also uses directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RouteListModel_MembersInjector implements MembersInjector<RouteListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RouteListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RouteListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RouteListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RouteListModel instance) {
        // Gson is set before Application, but the order has no effect because the setters are
        // independent field writes.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which is allowed because injector and model share
     * a package.
     */
    public static void injectMGson(RouteListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RouteListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

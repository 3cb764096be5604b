/*
 * Dagger member injector that fills BasePayModel's mGson and mApplication fields on an instance
 * that has already been built. It takes a value from each Provider at injection time.
 */
package com.tordevia.xiangyangtravel.mvp.model.base;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BasePayModel_MembersInjector implements MembersInjector<BasePayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BasePayModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BasePayModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BasePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks both providers again, so whether models share one Gson depends on the
     * bindings behind the providers.
     */
    @Override
    public void injectMembers(BasePayModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * These static setters write the package-private fields directly, which only works because
     * this class is in BasePayModel's package.
     */
    public static void injectMGson(BasePayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BasePayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

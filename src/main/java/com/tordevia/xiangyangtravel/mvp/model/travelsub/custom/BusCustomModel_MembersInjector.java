/*
 * Fills the Gson and Application fields of an existing BusCustomModel. injectMembers pulls one
 * value from each provider and hands it to the static inject methods, which the factory also calls
 * directly. Those static methods write the model's package-private fields, which is why this class
 * lives in the model's own package.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusCustomModel_MembersInjector implements MembersInjector<BusCustomModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BusCustomModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusCustomModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusCustomModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusCustomModel instance) {
        // Each call takes fresh values from the providers, so injecting the same instance twice
        // can replace both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BusCustomModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BusCustomModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

/*
 * Sets Gson and Application on an existing TicketSelectModel. injectMembers reads each provider
 * once and delegates to the static setters, which the factory also calls directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TicketSelectModel_MembersInjector implements MembersInjector<TicketSelectModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TicketSelectModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TicketSelectModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TicketSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Every call overwrites both fields with fresh provider values, even on a model that was
     * already injected.
     */
    @Override
    public void injectMembers(TicketSelectModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because injector and model share a
     * package.
     */
    public static void injectMGson(TicketSelectModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TicketSelectModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

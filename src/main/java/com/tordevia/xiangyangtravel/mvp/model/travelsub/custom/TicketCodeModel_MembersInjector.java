/*
 * Sets Gson and Application on an existing TicketCodeModel. injectMembers reads each provider once
 * and delegates to the static setters that the factory also calls.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TicketCodeModel_MembersInjector implements MembersInjector<TicketCodeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TicketCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TicketCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TicketCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Both fields are replaced on every call, even on a model that was already injected.
     */
    @Override
    public void injectMembers(TicketCodeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which compiles only because this class shares the
     * model's package.
     */
    public static void injectMGson(TicketCodeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TicketCodeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

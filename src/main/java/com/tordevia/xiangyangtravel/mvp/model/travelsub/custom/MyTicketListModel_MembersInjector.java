/*
 * Fills an existing MyTicketListModel's Gson and Application fields from providers. injectMembers
 * delegates to the static setters, which the factory also calls directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyTicketListModel_MembersInjector implements MembersInjector<MyTicketListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyTicketListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyTicketListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyTicketListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call draws a new value from each provider, so repeated injection can replace the
     * earlier references.
     */
    @Override
    public void injectMembers(MyTicketListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is possible because this class is in the
     * same package as the model.
     */
    public static void injectMGson(MyTicketListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyTicketListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

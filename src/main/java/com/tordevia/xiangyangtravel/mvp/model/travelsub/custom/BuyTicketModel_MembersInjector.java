/*
 * Sets Gson and Application on a BuyTicketModel that already exists. injectMembers fills the base
 * class's copies through BasePayModel_MembersInjector before this class's own. The static
 * injectors let the factory write each field directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class BuyTicketModel_MembersInjector implements MembersInjector<BuyTicketModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BuyTicketModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BuyTicketModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BuyTicketModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Asks each provider twice, once for the base class's field and once for this class's.
     */
    @Override
    public void injectMembers(BuyTicketModel instance) {
        BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this injector shares the
     * model's package.
     */
    public static void injectMGson(BuyTicketModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BuyTicketModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

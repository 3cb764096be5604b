/*
 * Fills the two non-private fields of SetPayPwdModel from providers. injectMembers reads each
 * provider once and hands the values to the static injectMGson and injectMApplication.
 * SetPayPwdModel_Factory also calls those setters directly right after construction. Direct field
 * assignment works only because this class shares the model's package.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SetPayPwdModel_MembersInjector implements MembersInjector<SetPayPwdModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SetPayPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider)
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SetPayPwdModel> create(Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider)
    {
        return new SetPayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SetPayPwdModel instance)
    {
        // Each provider is read once per call, so a provider that creates new objects gives every
        // injected model its own Gson.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SetPayPwdModel instance, Gson mGson)
    {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SetPayPwdModel instance,
                                          Application mApplication)
    {
        instance.mApplication = mApplication;
    }
}

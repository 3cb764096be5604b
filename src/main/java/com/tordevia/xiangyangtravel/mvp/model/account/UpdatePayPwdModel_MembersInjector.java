/*
 * Assigns the Gson and Application fields of an UpdatePayPwdModel from two providers.
 * injectMembers reads each provider once and passes the values to the static injectMGson and
 * injectMApplication. UpdatePayPwdModel_Factory also calls those setters after constructing a
 * model. The direct assignment depends on the fields being non-private and in this package.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdatePayPwdModel_MembersInjector implements MembersInjector<UpdatePayPwdModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UpdatePayPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider)
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UpdatePayPwdModel> create(Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider)
    {
        return new UpdatePayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UpdatePayPwdModel instance)
    {
        // Gson is set before Application. A provider that hands out new objects gives each
        // injected model its own.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UpdatePayPwdModel instance, Gson mGson)
    {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UpdatePayPwdModel instance,
                                          Application mApplication)
    {
        instance.mApplication = mApplication;
    }
}

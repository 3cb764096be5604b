/*
 * Assigns the Gson and Application fields of a UserAddressModel from two providers. injectMembers
 * reads both providers and hands the values to the static injectMGson and injectMApplication.
 * UserAddressModel_Factory calls the same setters right after construction. The fields can be
 * written from here only because they are package-visible and share this package.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserAddressModel_MembersInjector implements MembersInjector<UserAddressModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider)
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserAddressModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider)
    {
        return new UserAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UserAddressModel instance)
    {
        // Each provider is read once per injected model, Gson before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UserAddressModel instance, Gson mGson)
    {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserAddressModel instance,
                                          Application mApplication)
    {
        instance.mApplication = mApplication;
    }
}

/*
 * Assigns the Gson and Application fields of an UpdateLoginPwdModel from two providers.
 * injectMembers reads both providers and calls the static setters. UpdateLoginPwdModel_Factory
 * calls the same setters right after constructing a model. Writing the fields from another class
 * works only because they are package-visible and this class is in the same package.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdateLoginPwdModel_MembersInjector implements MembersInjector<UpdateLoginPwdModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UpdateLoginPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider)
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UpdateLoginPwdModel> create(Provider<Gson> mGsonProvider,
                                                              Provider<Application> mApplicationProvider)
    {
        return new UpdateLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UpdateLoginPwdModel instance)
    {
        // Each provider is asked once per injected instance, in the order Gson then Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UpdateLoginPwdModel instance, Gson mGson)
    {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UpdateLoginPwdModel instance,
                                          Application mApplication)
    {
        instance.mApplication = mApplication;
    }
}

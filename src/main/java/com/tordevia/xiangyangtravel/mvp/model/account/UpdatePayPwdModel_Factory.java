/*
 * Supplies UpdatePayPwdModel instances for dependency injection. get builds a new model with the
 * repository manager, then fills its Gson and Application fields through
 * UpdatePayPwdModel_MembersInjector's static setters. create wraps the three providers in a new
 * factory. newUpdatePayPwdModel runs the constructor only and leaves both fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UpdatePayPwdModel_Factory implements Factory<UpdatePayPwdModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UpdatePayPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UpdatePayPwdModel get()
    {
        // Each get returns a separate model and reads each of the three providers once. The fields
        // are set after the constructor because they are not constructor arguments.
        UpdatePayPwdModel instance = new UpdatePayPwdModel(repositoryManagerProvider.get());
        UpdatePayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UpdatePayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UpdatePayPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider)
    {
        return new UpdatePayPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link UpdatePayPwdModel#UpdatePayPwdModel(IRepositoryManager)}
     */
    public static UpdatePayPwdModel newUpdatePayPwdModel(IRepositoryManager repositoryManager)
    {
        // Unlike get, this path sets neither mGson nor mApplication, so the model cannot sign
        // requests until they are assigned.
        return new UpdatePayPwdModel(repositoryManager);
    }
}

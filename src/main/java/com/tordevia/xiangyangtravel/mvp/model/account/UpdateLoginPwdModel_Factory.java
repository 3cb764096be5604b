/*
 * Supplies UpdateLoginPwdModel instances for dependency injection. Each get builds a new model
 * from the repository-manager provider, then sets its Gson and Application fields through the
 * static setters of UpdateLoginPwdModel_MembersInjector. create stores the three providers in a
 * new factory. newUpdateLoginPwdModel only runs the constructor and leaves both fields unset.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UpdateLoginPwdModel_Factory implements Factory<UpdateLoginPwdModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UpdateLoginPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UpdateLoginPwdModel get()
    {
        // Every get call produces a separate model and reads each provider once. The fields are
        // set after construction because they are not constructor parameters.
        UpdateLoginPwdModel instance = new UpdateLoginPwdModel(repositoryManagerProvider.get());
        UpdateLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // The injector's static setters are shared, so this path and injectMembers leave a model
        // in the same state.
        UpdateLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UpdateLoginPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider)
    {
        return new UpdateLoginPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link UpdateLoginPwdModel#UpdateLoginPwdModel(IRepositoryManager)}
     */
    public static UpdateLoginPwdModel newUpdateLoginPwdModel(IRepositoryManager repositoryManager)
    {
        // Fields are not set here; a model made this way has null Gson and Application until
        // something assigns them.
        return new UpdateLoginPwdModel(repositoryManager);
    }
}

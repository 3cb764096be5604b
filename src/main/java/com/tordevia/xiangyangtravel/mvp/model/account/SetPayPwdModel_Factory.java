/*
 * Supplies SetPayPwdModel instances for dependency injection from three providers. On every get
 * call it builds a new model with the repository manager, then sets its Gson and Application
 * fields through the static setters of SetPayPwdModel_MembersInjector. create only wraps the
 * providers, and newSetPayPwdModel runs the constructor without setting the fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SetPayPwdModel_Factory implements Factory<SetPayPwdModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SetPayPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> mGsonProvider,
                                  Provider<Application> mApplicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SetPayPwdModel get()
    {
        // Each get asks every provider once and returns a fresh model. The constructor comes first
        // because the two fields can only be assigned on an existing instance.
        SetPayPwdModel instance = new SetPayPwdModel(repositoryManagerProvider.get());
        // Gson is set before Application, matching the order used by the members injector.
        SetPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SetPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SetPayPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider)
    {
        return new SetPayPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link SetPayPwdModel#SetPayPwdModel(IRepositoryManager)}
     */
    public static SetPayPwdModel newSetPayPwdModel(IRepositoryManager repositoryManager)
    {
        // No fields are injected on this path, so mGson and mApplication stay null until something
        // assigns them.
        return new SetPayPwdModel(repositoryManager);
    }
}

/*
 * Supplies UserAddressModel instances for dependency injection. Each get constructs a model from
 * the repository-manager provider, then sets its Gson and Application fields through the static
 * setters of UserAddressModel_MembersInjector. create only wraps the three providers in a new
 * factory. newUserAddressModel calls the constructor alone and sets neither field.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserAddressModel_Factory implements Factory<UserAddressModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserAddressModel get()
    {
        // Each call reads all three providers once and returns a new model. Field injection
        // follows the constructor because the fields are not constructor parameters.
        UserAddressModel instance = new UserAddressModel(repositoryManagerProvider.get());
        UserAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider)
    {
        return new UserAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link UserAddressModel#UserAddressModel(IRepositoryManager)}
     */
    public static UserAddressModel newUserAddressModel(IRepositoryManager repositoryManager)
    {
        // This path skips field injection, so mGson and mApplication stay null and the request
        // methods have no Gson to sign with.
        return new UserAddressModel(repositoryManager);
    }
}

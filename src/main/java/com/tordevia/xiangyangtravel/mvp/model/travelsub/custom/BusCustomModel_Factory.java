/*
 * Supplies BusCustomModel instances for Dagger. get constructs the model with the repository
 * manager, then fills Gson and Application through the static methods of
 * BusCustomModel_MembersInjector. Every get call reads each provider again and returns a new
 * model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusCustomModel_Factory implements Factory<BusCustomModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BusCustomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BusCustomModel get() {
        BusCustomModel instance = new BusCustomModel(repositoryManagerProvider.get());
        // Injection happens after the constructor because Gson and Application are not constructor
        // parameters. A request method needs mGson to be set before it runs.
        BusCustomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BusCustomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BusCustomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without field injection, so mGson and mApplication stay null until
     * injectMembers or the static inject methods are applied.
     */
    public static BusCustomModel newBusCustomModel(IRepositoryManager repositoryManager) {
        return new BusCustomModel(repositoryManager);
    }
}

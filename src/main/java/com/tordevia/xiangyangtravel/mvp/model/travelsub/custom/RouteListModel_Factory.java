/*
 * Produces RouteListModel instances. get() constructs one with the repository manager, then sets
 * its Gson and Application through RouteListModel_MembersInjector, returning a new model on every
 * call. create merely stores the three providers.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RouteListModel_Factory implements Factory<RouteListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RouteListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RouteListModel get() {
        // The model's Gson is not a constructor argument, so it is injected right after
        // construction and before the instance is returned.
        RouteListModel instance = new RouteListModel(repositoryManagerProvider.get());
        RouteListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RouteListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static RouteListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RouteListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor only, so Gson and Application stay unset until injected.
     */
    public static RouteListModel newRouteListModel(IRepositoryManager repositoryManager) {
        return new RouteListModel(repositoryManager);
    }
}

/*
 * Produces MyTicketListModel instances. get() constructs one with the repository manager, then
 * sets its Gson and Application through MyTicketListModel_MembersInjector's static methods, so
 * every call returns a new, fully injected model. create only wraps the three providers, and
 * nothing is cached.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyTicketListModel_Factory implements Factory<MyTicketListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyTicketListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyTicketListModel get() {
        // Injection must follow construction, since the two fields are not constructor parameters.
        MyTicketListModel instance = new MyTicketListModel(repositoryManagerProvider.get());
        MyTicketListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyTicketListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyTicketListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyTicketListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor only, so the model still needs MyTicketListModel_MembersInjector
     * before it has a Gson for signing.
     */
    public static MyTicketListModel newMyTicketListModel(IRepositoryManager repositoryManager) {
        return new MyTicketListModel(repositoryManager);
    }
}

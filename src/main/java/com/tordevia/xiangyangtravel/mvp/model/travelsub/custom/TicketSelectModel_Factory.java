/*
 * Produces TicketSelectModel instances. get() constructs one with the repository manager, then
 * sets its Gson and Application through TicketSelectModel_MembersInjector's static methods,
 * returning a new model on each call. create only stores the three providers.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TicketSelectModel_Factory implements Factory<TicketSelectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TicketSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TicketSelectModel get() {
        // Injection follows construction because neither field is a constructor parameter.
        TicketSelectModel instance = new TicketSelectModel(repositoryManagerProvider.get());
        TicketSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TicketSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TicketSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TicketSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor only, so the model needs injection before either request can hand a
     * Gson to SignHelper.
     */
    public static TicketSelectModel newTicketSelectModel(IRepositoryManager repositoryManager) {
        return new TicketSelectModel(repositoryManager);
    }
}

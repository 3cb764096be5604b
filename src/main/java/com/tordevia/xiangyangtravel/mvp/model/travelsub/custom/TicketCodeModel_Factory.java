/*
 * Produces TicketCodeModel instances. get() constructs one with the repository manager, then
 * injects Gson and Application through TicketCodeModel_MembersInjector, giving a new, fully
 * injected model per call. create only stores the three providers.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TicketCodeModel_Factory implements Factory<TicketCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TicketCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TicketCodeModel get() {
        // Construction comes first because the injectors need an instance to write into.
        TicketCodeModel instance = new TicketCodeModel(repositoryManagerProvider.get());
        TicketCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TicketCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TicketCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TicketCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor only, so the model has no Gson until injected, and all four of its
     * request methods pass that Gson to SignHelper.
     */
    public static TicketCodeModel newTicketCodeModel(IRepositoryManager repositoryManager) {
        return new TicketCodeModel(repositoryManager);
    }
}

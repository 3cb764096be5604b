/*
 * Builds BuyTicketModel instances for the dependency graph. get() calls the constructor with the
 * repository manager, then injects Gson and Application twice: first through
 * BasePayModel_MembersInjector for the base class, then through BuyTicketModel_MembersInjector for
 * the fields this class declares itself. Each get() returns a new instance and asks every provider
 * again, once per injection.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class BuyTicketModel_Factory implements Factory<BuyTicketModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BuyTicketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BuyTicketModel get() {
        // Base-class fields are filled before the subclass's, which matches the order used in
        // injectMembers.
        BuyTicketModel instance = new BuyTicketModel(repositoryManagerProvider.get());
        BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BuyTicketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BuyTicketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BuyTicketModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BuyTicketModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls the constructor only, so the result has no Gson or Application until something injects
     * it.
     */
    public static BuyTicketModel newBuyTicketModel(IRepositoryManager repositoryManager) {
        return new BuyTicketModel(repositoryManager);
    }
}

/*
 * Supplies the buy-ticket contract's Model. get() takes a BuyTicketModel from the provider and
 * passes it through BuyTicketModule.provideBuyTicketModel, which returns that same object typed as
 * the contract interface.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BuyTicketModel;

import javax.inject.Provider;

public final class BuyTicketModule_ProvideBuyTicketModelFactory implements Factory<BuyTicketContract.Model> {
    private final BuyTicketModule module;

    private final Provider<BuyTicketModel> modelProvider;

    public BuyTicketModule_ProvideBuyTicketModelFactory(BuyTicketModule module, Provider<BuyTicketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BuyTicketContract.Model get() {
        // The provider is asked again on each call, so whether callers share one model depends on
        // how that provider is scoped. A null model fails with NullPointerException.
        return Preconditions.checkNotNull(module.provideBuyTicketModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BuyTicketModule_ProvideBuyTicketModelFactory create(BuyTicketModule module, Provider<BuyTicketModel> modelProvider) {
        return new BuyTicketModule_ProvideBuyTicketModelFactory(module, modelProvider);
    }
}

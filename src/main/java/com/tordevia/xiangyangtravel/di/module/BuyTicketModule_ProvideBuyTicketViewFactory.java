/*
 * Supplies the buy-ticket contract's View, which is the view object passed to the BuyTicketModule
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;

public final class BuyTicketModule_ProvideBuyTicketViewFactory implements Factory<BuyTicketContract.View> {
    private final BuyTicketModule module;

    public BuyTicketModule_ProvideBuyTicketViewFactory(BuyTicketModule module) {
        this.module = module;
    }

    @Override
    public BuyTicketContract.View get() {
        // If that constructor was given null, the failure shows up here as a NullPointerException,
        // not when the module was built.
        return Preconditions.checkNotNull(module.provideBuyTicketView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BuyTicketModule_ProvideBuyTicketViewFactory create(BuyTicketModule module) {
        return new BuyTicketModule_ProvideBuyTicketViewFactory(module);
    }
}

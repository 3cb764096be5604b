/*
 * Exposes the TravelRecordContract.View held by a TravelRecordModule as a Dagger Factory that
 * needs no other dependency. Both get() and the static proxy delegate to provideTravelRecordView
 * and throw NullPointerException with the fixed message if it returns null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;

public final class TravelRecordModule_ProvideTravelRecordViewFactory implements Factory<TravelRecordContract.View> {
    private final TravelRecordModule module;

    public TravelRecordModule_ProvideTravelRecordViewFactory(TravelRecordModule module) {
        this.module = module;
    }

    @Override
    public TravelRecordContract.View get() {
        // A null view fails here, at lookup, instead of later in whatever receives it.
        return Preconditions.checkNotNull(this.module.provideTravelRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TravelRecordModule_ProvideTravelRecordViewFactory create(TravelRecordModule module) {
        return new TravelRecordModule_ProvideTravelRecordViewFactory(module);
    }

    public static TravelRecordContract.View proxyProvideTravelRecordView(TravelRecordModule instance) {
        return Preconditions.checkNotNull(instance.provideTravelRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

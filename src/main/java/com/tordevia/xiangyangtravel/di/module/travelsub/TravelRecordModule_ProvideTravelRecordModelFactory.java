/*
 * Supplies a TravelRecordContract.Model through Dagger's Factory interface by passing a
 * TravelRecordModel from the stored Provider to TravelRecordModule.provideTravelRecordModel. The
 * static proxy method makes the same module call on a model the caller already holds, without
 * using the Provider. Both paths end in Preconditions.checkNotNull, which throws
 * NullPointerException with the fixed message when the module returns null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelRecordModel;

import javax.inject.Provider;

public final class TravelRecordModule_ProvideTravelRecordModelFactory implements Factory<TravelRecordContract.Model> {
    private final TravelRecordModule module;
    private final Provider<TravelRecordModel> modelProvider;

    public TravelRecordModule_ProvideTravelRecordModelFactory(TravelRecordModule module, Provider<TravelRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TravelRecordContract.Model get() {
        // The Provider is queried on each get() before the module runs, so a failure while
        // building the model surfaces here, ahead of the null check.
        return Preconditions.checkNotNull(this.module.provideTravelRecordModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TravelRecordModule_ProvideTravelRecordModelFactory create(TravelRecordModule module, Provider<TravelRecordModel> modelProvider) {
        return new TravelRecordModule_ProvideTravelRecordModelFactory(module, modelProvider);
    }

    public static TravelRecordContract.Model proxyProvideTravelRecordModel(TravelRecordModule instance, TravelRecordModel model) {
        return Preconditions.checkNotNull(instance.provideTravelRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

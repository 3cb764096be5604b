package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.BusAdvModel;

import javax.inject.Provider;

/**
 * Produces the BusAdvContract.Model by taking a BusAdvModel from modelProvider on each get() call
 * and passing it through BusAdvModule.provideBusAdvModel. Nothing is cached here, so whether
 * instances are shared depends on the provider. A null result raises a NullPointerException with
 * the shown message.
 */
public final class BusAdvModule_ProvideBusAdvModelFactory implements Factory<BusAdvContract.Model> {
   private final BusAdvModule module;
   /**
    * Queried lazily, once per get() call, never in the constructor.
    */
   private final Provider<BusAdvModel> modelProvider;

   public BusAdvModule_ProvideBusAdvModelFactory(BusAdvModule module, Provider<BusAdvModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static BusAdvModule_ProvideBusAdvModelFactory create(BusAdvModule module, Provider<BusAdvModel> modelProvider) {
      return new BusAdvModule_ProvideBusAdvModelFactory(module, modelProvider);
   }

   /**
    * Performs the same conversion for a model the caller already holds, skipping the provider.
    */
   public static BusAdvContract.Model proxyProvideBusAdvModel(BusAdvModule module, BusAdvModel model) {
      return Preconditions.checkNotNull(module.provideBusAdvModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public BusAdvContract.Model get() {
      return Preconditions.checkNotNull(this.module.provideBusAdvModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BusCustomModel;

import javax.inject.Provider;

/**
 * Builds the BusCustomContract.Model for injection. Each get() call fetches a BusCustomModel from
 * modelProvider and hands it to BusCustomModule.provideBusCustomModel, which returns it unchanged.
 * The factory stores no result, so instance sharing is decided by the provider. A null result
 * triggers a NullPointerException with the shown message.
 */
public final class BusCustomModule_ProvideBusCustomModelFactory implements Factory<BusCustomContract.Model> {
   private final BusCustomModule module;
   /**
    * Read only inside get(), so the model is not created until first requested.
    */
   private final Provider<BusCustomModel> modelProvider;

   public BusCustomModule_ProvideBusCustomModelFactory(BusCustomModule module, Provider<BusCustomModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static BusCustomModule_ProvideBusCustomModelFactory create(BusCustomModule module, Provider<BusCustomModel> modelProvider) {
      return new BusCustomModule_ProvideBusCustomModelFactory(module, modelProvider);
   }

   /**
    * Performs the same conversion for a model the caller already holds, bypassing modelProvider.
    */
   public static BusCustomContract.Model proxyProvideBusCustomModel(BusCustomModule module, BusCustomModel model) {
      return Preconditions.checkNotNull(module.provideBusCustomModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public BusCustomContract.Model get() {
      return Preconditions.checkNotNull(this.module.provideBusCustomModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }
}

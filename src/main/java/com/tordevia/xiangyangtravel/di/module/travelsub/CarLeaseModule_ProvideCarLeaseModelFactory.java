package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.CarLeaseModel;

import javax.inject.Provider;

/**
 * Builds the CarLeaseContract.Model for injection. Every get() call pulls a CarLeaseModel from
 * modelProvider and passes it through CarLeaseModule.provideCarLeaseModel. Because nothing is
 * cached, whether instances are shared depends on the provider. A null result fails the check with
 * a NullPointerException.
 */
public final class CarLeaseModule_ProvideCarLeaseModelFactory implements Factory<CarLeaseContract.Model> {
   private final CarLeaseModule module;
   /**
    * Consulted only inside get(), once per call.
    */
   private final Provider<CarLeaseModel> modelProvider;

   public CarLeaseModule_ProvideCarLeaseModelFactory(CarLeaseModule module, Provider<CarLeaseModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static CarLeaseModule_ProvideCarLeaseModelFactory create(CarLeaseModule module, Provider<CarLeaseModel> modelProvider) {
      return new CarLeaseModule_ProvideCarLeaseModelFactory(module, modelProvider);
   }

   /**
    * Performs the same conversion for a model the caller already holds, skipping the provider.
    */
   public static CarLeaseContract.Model proxyProvideCarLeaseModel(CarLeaseModule module, CarLeaseModel model) {
      return Preconditions.checkNotNull(module.provideCarLeaseModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CarLeaseContract.Model get() {
      return Preconditions.checkNotNull(this.module.provideCarLeaseModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }
}

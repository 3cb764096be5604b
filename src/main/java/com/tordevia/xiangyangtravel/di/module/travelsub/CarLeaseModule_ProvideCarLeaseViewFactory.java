package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;

/**
 * Supplies the CarLeaseContract.View stored in a CarLeaseModule by calling provideCarLeaseView()
 * on each request. A module constructed with a null view causes a NullPointerException with the
 * shown message rather than a null result.
 */
public final class CarLeaseModule_ProvideCarLeaseViewFactory implements Factory<CarLeaseContract.View> {
   private final CarLeaseModule module;

   public CarLeaseModule_ProvideCarLeaseViewFactory(CarLeaseModule module) {
      this.module = module;
   }

   public static CarLeaseModule_ProvideCarLeaseViewFactory create(CarLeaseModule module) {
      return new CarLeaseModule_ProvideCarLeaseViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly.
    */
   public static CarLeaseContract.View proxyProvideCarLeaseView(CarLeaseModule module) {
      return Preconditions.checkNotNull(module.provideCarLeaseView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CarLeaseContract.View get() {
      return Preconditions.checkNotNull(this.module.provideCarLeaseView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

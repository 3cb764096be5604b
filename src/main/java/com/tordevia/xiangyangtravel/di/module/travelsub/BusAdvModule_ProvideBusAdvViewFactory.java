package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;

/**
 * Supplies the view stored in a BusAdvModule, reading it through provideBusAdvView() on every
 * request. If the module was constructed with a null view, the check throws a NullPointerException
 * with the shown message instead of returning null.
 */
public final class BusAdvModule_ProvideBusAdvViewFactory implements Factory<BusAdvContract.View> {
   private final BusAdvModule module;

   public BusAdvModule_ProvideBusAdvViewFactory(BusAdvModule module) {
      this.module = module;
   }

   public static BusAdvModule_ProvideBusAdvViewFactory create(BusAdvModule module) {
      return new BusAdvModule_ProvideBusAdvViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly, with no factory
    * needed.
    */
   public static BusAdvContract.View proxyProvideBusAdvView(BusAdvModule module) {
      return Preconditions.checkNotNull(module.provideBusAdvView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public BusAdvContract.View get() {
      return Preconditions.checkNotNull(this.module.provideBusAdvView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

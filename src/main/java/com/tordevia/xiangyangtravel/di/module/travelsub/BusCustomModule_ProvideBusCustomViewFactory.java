package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;

/**
 * Supplies the BusCustomContract.View held by a BusCustomModule, calling provideBusCustomView() on
 * each request without caching. A module built with a null view makes every call throw a
 * NullPointerException carrying the shown message.
 */
public final class BusCustomModule_ProvideBusCustomViewFactory implements Factory<BusCustomContract.View> {
   private final BusCustomModule module;

   public BusCustomModule_ProvideBusCustomViewFactory(BusCustomModule module) {
      this.module = module;
   }

   public static BusCustomModule_ProvideBusCustomViewFactory create(BusCustomModule module) {
      return new BusCustomModule_ProvideBusCustomViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly.
    */
   public static BusCustomContract.View proxyProvideBusCustomView(BusCustomModule module) {
      return Preconditions.checkNotNull(module.provideBusCustomView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public BusCustomContract.View get() {
      return Preconditions.checkNotNull(this.module.provideBusCustomView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

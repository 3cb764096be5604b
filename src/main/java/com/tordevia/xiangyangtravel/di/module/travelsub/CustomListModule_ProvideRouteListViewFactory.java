package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;

/**
 * Supplies the RouteListContract.View held by a CustomListModule, calling provideRouteListView()
 * on every request without caching. If the module was built with a null view, each call throws a
 * NullPointerException carrying the shown message.
 */
public final class CustomListModule_ProvideRouteListViewFactory implements Factory<RouteListContract.View> {
   private final CustomListModule module;

   public CustomListModule_ProvideRouteListViewFactory(CustomListModule module) {
      this.module = module;
   }

   public static CustomListModule_ProvideRouteListViewFactory create(CustomListModule module) {
      return new CustomListModule_ProvideRouteListViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly.
    */
   public static RouteListContract.View proxyProvideRouteListView(CustomListModule module) {
      return Preconditions.checkNotNull(module.provideRouteListView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RouteListContract.View get() {
      return Preconditions.checkNotNull(this.module.provideRouteListView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.RouteListModel;

import javax.inject.Provider;

/**
 * Builds the RouteListContract.Model for injection. Each get() call takes a RouteListModel from
 * modelProvider and passes it through CustomListModule.provideRouteListModel, which returns it
 * unchanged. No result is stored, so instance sharing follows the provider. A null result raises a
 * NullPointerException with the shown message.
 */
public final class CustomListModule_ProvideRouteListModelFactory implements Factory<RouteListContract.Model> {
   private final CustomListModule module;
   /**
    * Read only inside get(), so the model is created lazily, once per call.
    */
   private final Provider<RouteListModel> modelProvider;

   public CustomListModule_ProvideRouteListModelFactory(CustomListModule module, Provider<RouteListModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static CustomListModule_ProvideRouteListModelFactory create(CustomListModule module, Provider<RouteListModel> modelProvider) {
      return new CustomListModule_ProvideRouteListModelFactory(module, modelProvider);
   }

   /**
    * Performs the same conversion for a model the caller already holds, bypassing modelProvider.
    */
   public static RouteListContract.Model proxyProvideRouteListModel(CustomListModule module, RouteListModel model) {
      return Preconditions.checkNotNull(module.provideRouteListModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RouteListContract.Model get() {
      return Preconditions.checkNotNull(this.module.provideRouteListModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }
}

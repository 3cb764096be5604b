/*
 * Hands out the AddTravelPlans view stored in an AddTravelPlansModule, turning a null view into an
 * immediate failure at the point of request.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;

public final class AddTravelPlansModule_ProvideAddTravelPlansViewFactory
        implements Factory<AddTravelPlansContract.View> {
      private final AddTravelPlansModule module;

  public AddTravelPlansModule_ProvideAddTravelPlansViewFactory(AddTravelPlansModule module) {
    this.module = module;
  }

  /**
   * Re-reads the module's view on each call rather than caching it; a module built with null makes
   * this throw with the shown message.
   */
  @Override
  public AddTravelPlansContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddTravelPlansView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansViewFactory create(AddTravelPlansModule module) {
    return new AddTravelPlansModule_ProvideAddTravelPlansViewFactory(module);
  }

  /**
   * Static variant of get() for code that holds the module instance itself.
   */
  public static AddTravelPlansContract.View proxyProvideAddTravelPlansView(AddTravelPlansModule instance) {
    return Preconditions.checkNotNull(instance.provideAddTravelPlansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out the AddTravelPlansContract.View stored in an AddTravelPlansModule as a Dagger Factory.
 * get() and the static proxy both read provideAddTravelPlansView and reject null through
 * Preconditions.checkNotNull, so they throw NullPointerException if the module was constructed
 * with a null view.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.AddTravelPlansContract;

public final class AddTravelPlansModule_ProvideAddTravelPlansViewFactory implements Factory<AddTravelPlansContract.View> {
  private final AddTravelPlansModule module;

  public AddTravelPlansModule_ProvideAddTravelPlansViewFactory(AddTravelPlansModule module) {
    this.module = module;
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansViewFactory create(
      AddTravelPlansModule module) {
    return new AddTravelPlansModule_ProvideAddTravelPlansViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), for callers that hold the module directly.
   */
  public static AddTravelPlansContract.View proxyProvideAddTravelPlansView(
      AddTravelPlansModule instance) {
    return Preconditions.checkNotNull(instance.provideAddTravelPlansView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddTravelPlansContract.View get() {
    return Preconditions.checkNotNull(module.provideAddTravelPlansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

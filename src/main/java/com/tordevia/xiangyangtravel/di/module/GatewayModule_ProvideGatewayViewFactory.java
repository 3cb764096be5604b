/*
 * Supplies the gateway contract's View, which is the view object stored by the GatewayModule
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;

public final class GatewayModule_ProvideGatewayViewFactory implements Factory<GatewayContract.View> {
  private final GatewayModule module;

  public GatewayModule_ProvideGatewayViewFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public GatewayContract.View get() {
    // A null view given at construction is only caught here, as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideGatewayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatewayModule_ProvideGatewayViewFactory create(GatewayModule module) {
    return new GatewayModule_ProvideGatewayViewFactory(module);
  }
}

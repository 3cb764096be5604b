/*
 * Supplies the gateway contract's Model. get() obtains a GatewayModel from the provider and passes
 * it through GatewayModule.provideGatewayModel, which returns it unchanged as the contract
 * interface.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;
import com.tordevia.xiangyangtravel.mvp.model.GatewayModel;

import javax.inject.Provider;

public final class GatewayModule_ProvideGatewayModelFactory implements Factory<GatewayContract.Model> {
  private final GatewayModule module;

  private final Provider<GatewayModel> modelProvider;

  public GatewayModule_ProvideGatewayModelFactory(GatewayModule module, Provider<GatewayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GatewayContract.Model get() {
    // Calls the provider first and the module second. A null from the provider passes straight
    // through the module and ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGatewayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GatewayModule_ProvideGatewayModelFactory create(
      GatewayModule module, Provider<GatewayModel> modelProvider) {
    return new GatewayModule_ProvideGatewayModelFactory(module, modelProvider);
  }
}

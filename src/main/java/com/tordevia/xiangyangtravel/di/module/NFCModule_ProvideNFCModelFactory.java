/*
 * Passes an NFCModel from the injected provider through NFCModule and returns it as
 * NFCConstract.Model, rejecting null. The result does not depend on which view constructor built
 * the module. create pairs a module with a provider. The static proxy runs the same step on a
 * model already in hand.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NFCModel;

import javax.inject.Provider;

public final class NFCModule_ProvideNFCModelFactory implements Factory<NFCConstract.Model> {
  private final NFCModule module;

  private final Provider<NFCModel> modelProvider;

  public NFCModule_ProvideNFCModelFactory(NFCModule module, Provider<NFCModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NFCConstract.Model get() {
    // If the provider or the module returns null, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNFCModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NFCModule_ProvideNFCModelFactory create(
      NFCModule module, Provider<NFCModel> modelProvider) {
    return new NFCModule_ProvideNFCModelFactory(module, modelProvider);
  }

  public static NFCConstract.Model proxyProvideNFCModel(NFCModule instance, NFCModel model) {
    return Preconditions.checkNotNull(
        instance.provideNFCModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

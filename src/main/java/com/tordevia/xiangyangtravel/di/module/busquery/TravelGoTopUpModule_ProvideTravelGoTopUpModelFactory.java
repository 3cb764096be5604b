/*
 * Supplies the TravelGoTopUpContract.Model binding: get asks modelProvider for a
 * TravelGoTopUpModel, hands it to the module's provideTravelGoTopUpModel and returns the result.
 * The factory caches nothing, so each get call repeats both steps.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoTopUpModel;

import javax.inject.Provider;

public final class TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory implements Factory<TravelGoTopUpContract.Model> {
  private final TravelGoTopUpModule module;

  /**
   * Source of the concrete model passed into the module; its binding's scope decides whether get
   * sees the same instance each time.
   */
  private final Provider<TravelGoTopUpModel> modelProvider;

  public TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory(TravelGoTopUpModule module, Provider<TravelGoTopUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TravelGoTopUpContract.Model get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideTravelGoTopUpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory create(
      TravelGoTopUpModule module, Provider<TravelGoTopUpModel> modelProvider) {
    return new TravelGoTopUpModule_ProvideTravelGoTopUpModelFactory(module, modelProvider);
  }
}

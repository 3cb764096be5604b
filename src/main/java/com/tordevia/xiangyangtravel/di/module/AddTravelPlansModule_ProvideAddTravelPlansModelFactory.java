package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.AddTravelPlansModel;

import javax.a.a_2;

public final class AddTravelPlansModule_ProvideAddTravelPlansModelFactory
        implements b_2<AddTravelPlansContract.Model> {
      private final AddTravelPlansModule module;
  private final a_2<AddTravelPlansModel> modelProvider;

  public AddTravelPlansModule_ProvideAddTravelPlansModelFactory(
          AddTravelPlansModule module, a_2<AddTravelPlansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider again on every call; this factory keeps no model instance itself.
   */
  @Override
  public AddTravelPlansContract.Model get() {
    return e.a(
        module.provideAddTravelPlansModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module passed in is shared, not copied.
   */
  public static AddTravelPlansModule_ProvideAddTravelPlansModelFactory create(
          AddTravelPlansModule module, a_2<AddTravelPlansModel> modelProvider) {
    return new AddTravelPlansModule_ProvideAddTravelPlansModelFactory(module, modelProvider);
  }

  /**
   * Same result as get(), but the caller supplies the model and no provider is used.
   */
  public static AddTravelPlansContract.Model proxyProvideAddTravelPlansModel(
          AddTravelPlansModule instance, AddTravelPlansModel model) {
    return e.a(
            instance.provideAddTravelPlansModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps MyModule's model method in the Factory interface. Each get() takes a MyModel from the
 * injected provider, passes it through the module unchanged and returns it as MyContract.Model.
 * The static create builds the factory. The static proxy runs the same step for a model the caller
 * already holds.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;
import com.tordevia.xiangyangtravel.mvp.model.MyModel;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    // The provider is called first, then the module; if either yields null, Dagger's checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideMyModelFactory create(
      MyModule module, Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

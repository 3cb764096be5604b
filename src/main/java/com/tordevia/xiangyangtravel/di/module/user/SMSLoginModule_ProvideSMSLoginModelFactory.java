/*
 * Produces SMSLoginContract.Model for injection by taking an SMSLoginModel from modelProvider and
 * passing it through SMSLoginModule.provideSMSLoginModel; the static proxy accepts the model
 * directly instead.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.mvp.model.account.SMSLoginModel;

import javax.inject.Provider;

public final class SMSLoginModule_ProvideSMSLoginModelFactory implements Factory<SMSLoginContract.Model> {
  private final SMSLoginModule module;

  /**
   * Read on every get(); nothing is cached in this factory.
   */
  private final Provider<SMSLoginModel> modelProvider;

  public SMSLoginModule_ProvideSMSLoginModelFactory(
      SMSLoginModule module,
      Provider<SMSLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SMSLoginModule_ProvideSMSLoginModelFactory create(
      SMSLoginModule module,
      Provider<SMSLoginModel> modelProvider) {
    return new SMSLoginModule_ProvideSMSLoginModelFactory(module, modelProvider);
  }

  /**
   * A null model from the provider comes back unchanged from the module and makes this throw
   * NullPointerException with the message below.
   */
  @Override
  public SMSLoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSMSLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSLoginContract.Model proxyProvideSMSLoginModel(SMSLoginModule instance,
      SMSLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideSMSLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

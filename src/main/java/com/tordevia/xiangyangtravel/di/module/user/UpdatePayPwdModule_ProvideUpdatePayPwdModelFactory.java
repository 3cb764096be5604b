/*
 * Supplies the pay-password screen's contract Model to a Dagger graph: get pulls an
 * UpdatePayPwdModel from the injected provider, passes it to the module's provideUpdatePayPwdModel
 * and returns the result after a non-null check. The constructor and create only store the module
 * and provider, so no model is obtained until get runs.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UpdatePayPwdModel;

import javax.inject.Provider;

public final class UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory implements Factory<UpdatePayPwdContract.Model> {
    private final UpdatePayPwdModule module;
    private final Provider<UpdatePayPwdModel> modelProvider;

    public UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory(UpdatePayPwdModule module,
            Provider<UpdatePayPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpdatePayPwdContract.Model get() {
        // The provider is asked anew on every call, then the module; nothing is cached in this
        // factory.
        return proxyProvideUpdatePayPwdModel(module, modelProvider.get());
    }

    public static UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory create(
            UpdatePayPwdModule module, Provider<UpdatePayPwdModel> modelProvider) {
        return new UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory(module, modelProvider);
    }

    public static UpdatePayPwdContract.Model proxyProvideUpdatePayPwdModel(
            UpdatePayPwdModule instance, UpdatePayPwdModel model) {
        // A null from the module stops here with a NullPointerException carrying this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                instance.provideUpdatePayPwdModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

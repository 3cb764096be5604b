/*
 * Provides EnteroldPwdContract.Model through Dagger's Factory interface. get() requests an
 * EnteroldPwdModel from modelProvider and hands it to EnteroldPwdModule.provideEnteroldPwdModel,
 * which returns that object unchanged as the contract type; proxyProvideEnteroldPwdModel does the
 * same for a model the caller already has. The result passes through Preconditions.checkNotNull,
 * so a null model throws NullPointerException with the fixed message here rather than later.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.EnteroldPwdModel;

import javax.inject.Provider;

public final class EnteroldPwdModule_ProvideEnteroldPwdModelFactory implements Factory<EnteroldPwdContract.Model> {
    private final EnteroldPwdModule module;
    private final Provider<EnteroldPwdModel> modelProvider;

    public EnteroldPwdModule_ProvideEnteroldPwdModelFactory(EnteroldPwdModule module, Provider<EnteroldPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EnteroldPwdContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideEnteroldPwdModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EnteroldPwdModule_ProvideEnteroldPwdModelFactory create(EnteroldPwdModule module, Provider<EnteroldPwdModel> modelProvider) {
        return new EnteroldPwdModule_ProvideEnteroldPwdModelFactory(module, modelProvider);
    }

    public static EnteroldPwdContract.Model proxyProvideEnteroldPwdModel(EnteroldPwdModule instance, EnteroldPwdModel model) {
        return Preconditions.checkNotNull(instance.provideEnteroldPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

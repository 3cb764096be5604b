/*
 * Builds an AboutUsContract.Model for Dagger by taking an AboutUsModel from the stored Provider
 * and passing it to AboutUsModule.provideAboutUsModel, which returns its argument as the contract
 * type. The static proxy skips the Provider and takes the model as a parameter. Either path throws
 * NullPointerException with the fixed message when the result is null, which here happens only if
 * the supplied model is null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
    private final AboutUsModule module;
    private final Provider<AboutUsModel> modelProvider;

    public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AboutUsContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideAboutUsModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
        return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
    }

    public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance, AboutUsModel model) {
        return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

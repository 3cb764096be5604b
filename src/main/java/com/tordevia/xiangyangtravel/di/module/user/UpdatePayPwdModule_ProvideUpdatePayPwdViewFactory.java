/*
 * Hands the pay-password view held by an UpdatePayPwdModule to a Dagger graph: get routes through
 * the static proxy, which calls the module's provideUpdatePayPwdView and rejects a null result.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;

public final class UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory implements Factory<UpdatePayPwdContract.View>{
    private final UpdatePayPwdModule module;

    public UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory(UpdatePayPwdModule module) {
        this.module = module;
    }

    @Override
    public UpdatePayPwdContract.View get() {
        return proxyProvideUpdatePayPwdView(module);
    }

    public static UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory create(UpdatePayPwdModule module) {
        return new UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory(module);
    }

    public static UpdatePayPwdContract.View proxyProvideUpdatePayPwdView(UpdatePayPwdModule instance) {
        // If the module holds no view, this throws a NullPointerException with the message below
        // rather than returning null.
        return Preconditions.checkNotNull(
                instance.provideUpdatePayPwdView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

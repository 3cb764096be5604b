/*
 * Hands out the EnteroldPwdContract.View stored in an EnteroldPwdModule, from either Factory.get()
 * or the static proxyProvideEnteroldPwdView. Because provideEnteroldPwdView returns the
 * constructor argument unchanged, both yield the same view on each call, and both throw
 * NullPointerException with the fixed message when that argument was null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.EnteroldPwdContract;

public final class EnteroldPwdModule_ProvideEnteroldPwdViewFactory implements Factory<EnteroldPwdContract.View> {
    private final EnteroldPwdModule module;

    public EnteroldPwdModule_ProvideEnteroldPwdViewFactory(EnteroldPwdModule module) {
        this.module = module;
    }

    @Override
    public EnteroldPwdContract.View get() {
        return Preconditions.checkNotNull(this.module.provideEnteroldPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EnteroldPwdModule_ProvideEnteroldPwdViewFactory create(EnteroldPwdModule module) {
        return new EnteroldPwdModule_ProvideEnteroldPwdViewFactory(module);
    }

    public static EnteroldPwdContract.View proxyProvideEnteroldPwdView(EnteroldPwdModule instance) {
        return Preconditions.checkNotNull(instance.provideEnteroldPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

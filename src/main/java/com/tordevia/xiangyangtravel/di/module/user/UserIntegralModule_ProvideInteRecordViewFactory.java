/*
 * Supplies the record view kept by a UserIntegralModule: get goes through the static proxy, which
 * reads it via provideInteRecordView and rejects null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideInteRecordViewFactory implements Factory<UserIntegralContract.InteRecordView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideInteRecordViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.InteRecordView get() {
        return proxyProvideInteRecordView(module);
    }

    public static UserIntegralModule_ProvideInteRecordViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideInteRecordViewFactory(module);
    }

    public static UserIntegralContract.InteRecordView proxyProvideInteRecordView(UserIntegralModule instance) {
        // Only a module built with a non-null InteRecordView passes; any other yields null here
        // and a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideInteRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

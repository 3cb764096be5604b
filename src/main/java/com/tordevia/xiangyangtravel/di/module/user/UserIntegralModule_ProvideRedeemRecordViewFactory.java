/*
 * Provides the redeem-record view from a UserIntegralModule to a Dagger graph; get forwards to the
 * static proxy, which reads it through provideRedeemRecordView and checks for null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideRedeemRecordViewFactory implements Factory<UserIntegralContract.RedeemRecordView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideRedeemRecordViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.RedeemRecordView get() {
        return proxyProvideRedeemRecordView(module);
    }

    public static UserIntegralModule_ProvideRedeemRecordViewFactory create(
            UserIntegralModule module) {
        return new UserIntegralModule_ProvideRedeemRecordViewFactory(module);
    }

    public static UserIntegralContract.RedeemRecordView proxyProvideRedeemRecordView(
            UserIntegralModule instance) {
        // Throws a NullPointerException carrying the message below when the module was built with
        // any constructor other than the RedeemRecordView one.
        return Preconditions.checkNotNull(
                instance.provideRedeemRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

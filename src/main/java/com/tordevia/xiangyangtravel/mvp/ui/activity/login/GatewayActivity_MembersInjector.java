/*
 * Hands GatewayActivity a presenter taken from the stored provider; the constructor and create
 * only keep that provider, and injectMembers does the work for each activity passed to it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.GatewayPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into GatewayActivity. The provider is queried on every injectMembers call.
 */
public final class GatewayActivity_MembersInjector implements MembersInjector<GatewayActivity> {
    private final Provider<GatewayPresenter> mPresenterProvider;

    public GatewayActivity_MembersInjector(Provider<GatewayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GatewayActivity> create(Provider<GatewayPresenter> mPresenterProvider) {
        return new GatewayActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(GatewayActivity instance) {
        // The presenter is set through BaseActivity_MembersInjector, so it goes into the member
        // the base activity owns, not into anything GatewayActivity declares.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}

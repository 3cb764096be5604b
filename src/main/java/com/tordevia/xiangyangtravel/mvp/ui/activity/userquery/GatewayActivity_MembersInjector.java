package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.GatewayPresenter;

import javax.a.a_2;

/**
 * Injects the presenter into GatewayActivity. The provider is queried on every injectMembers call.
 */
public final class GatewayActivity_MembersInjector implements b_2<GatewayActivity> {
    private final a_2<GatewayPresenter> mPresenterProvider;

    public GatewayActivity_MembersInjector(a_2<GatewayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b_2<GatewayActivity> create(a_2<GatewayPresenter> mPresenterProvider) {
        return new GatewayActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(GatewayActivity instance) {
        c.a(instance, this.mPresenterProvider.get());
    }
}

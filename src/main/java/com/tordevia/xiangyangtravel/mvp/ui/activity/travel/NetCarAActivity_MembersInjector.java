/*
 * Supplies a NetCarAActivity with its presenter once the activity exists. The constructor or
 * create stores a Provider of NetCarAPresenter. Each injectMembers call then takes one presenter
 * from that provider and passes it to the base activity's presenter-injection helper.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;

import javax.inject.Provider;

public final class NetCarAActivity_MembersInjector implements MembersInjector<NetCarAActivity> {
    private final Provider<NetCarAPresenter> mPresenterProvider;

    public NetCarAActivity_MembersInjector(Provider<NetCarAPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NetCarAActivity> create(Provider<NetCarAPresenter> mPresenterProvider) {
        return new NetCarAActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NetCarAActivity instance) {
        // The provider is asked again on every call, so whether two activities share one presenter
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Injects a NetworkPointActivity by taking a presenter from the stored provider and handing it to
 * the base activity's presenter injector. The provider is asked once per injectMembers call, so
 * whether activities share an instance depends on that provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.NetworkPointPresenter;

import javax.inject.Provider;

public final class NetworkPointActivity_MembersInjector implements MembersInjector<NetworkPointActivity> {
    private final Provider<NetworkPointPresenter> mPresenterProvider;

    public NetworkPointActivity_MembersInjector(Provider<NetworkPointPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NetworkPointActivity> create(Provider<NetworkPointPresenter> mPresenterProvider) {
        return new NetworkPointActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NetworkPointActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

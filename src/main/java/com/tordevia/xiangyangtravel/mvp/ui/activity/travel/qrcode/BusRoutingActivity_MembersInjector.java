/*
 * Supplies the presenter to a BusRoutingActivity. injectMembers asks the held Provider for a
 * BusRoutingPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which stores
 * it on the activity. create is a static shortcut for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;

import javax.inject.Provider;

public final class BusRoutingActivity_MembersInjector implements MembersInjector<BusRoutingActivity> {
    private final Provider<BusRoutingPresenter> mPresenterProvider;

    public BusRoutingActivity_MembersInjector(Provider<BusRoutingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BusRoutingActivity> create(Provider<BusRoutingPresenter> mPresenterProvider) {
        return new BusRoutingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BusRoutingActivity instance) {
        // The provider is queried on each call, so each injection gets whatever instance it
        // returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Dagger members injector for RepairHomeActivity. create wraps a RepairHomePresenter provider.
 * Each injectMembers call takes one presenter from that provider and stores it, through the base
 * activity's injector, as the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHomeActivity_MembersInjector implements MembersInjector<RepairHomeActivity> {
    private final Provider<RepairHomePresenter> mPresenterProvider;

    public RepairHomeActivity_MembersInjector(Provider<RepairHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairHomeActivity> create(Provider<RepairHomePresenter> presenterProvider) {
        return new RepairHomeActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(RepairHomeActivity instance) {
        // The presenter is fetched at injection time rather than held here, so what the activity
        // gets depends only on the provider passed to create.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}

/*
 * Dagger members injector that fills a RepairDetailActivity's presenter field with a
 * RepairRecordsPresenter. create only wraps the given provider. Each injectMembers call then pulls
 * one presenter from that provider and stores it through the base activity's own injector, so the
 * activity's mPresenter is set once injection has run.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDetailActivity_MembersInjector implements MembersInjector<RepairDetailActivity> {
    private final Provider<RepairRecordsPresenter> mPresenterProvider;

    public RepairDetailActivity_MembersInjector(Provider<RepairRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairDetailActivity> create(Provider<RepairRecordsPresenter> presenterProvider) {
        return new RepairDetailActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(RepairDetailActivity instance) {
        // The provider is asked on every call, so injecting the same activity twice replaces its
        // presenter with whatever the provider returns the second time.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}

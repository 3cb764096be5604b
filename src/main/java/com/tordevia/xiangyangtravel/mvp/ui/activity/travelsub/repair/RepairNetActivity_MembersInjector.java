/*
 * Dagger members injector for RepairNetActivity, built the same way as the detail screen's. create
 * wraps a RepairRecordsPresenter provider. Each injectMembers call takes one presenter from it and
 * stores it through the base activity's injector as mPresenter, so both screens receive presenters
 * of the same type.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairNetActivity_MembersInjector implements MembersInjector<RepairNetActivity> {
    private final Provider<RepairRecordsPresenter> mPresenterProvider;

    public RepairNetActivity_MembersInjector(Provider<RepairRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairNetActivity> create(Provider<RepairRecordsPresenter> presenterProvider) {
        return new RepairNetActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(RepairNetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}

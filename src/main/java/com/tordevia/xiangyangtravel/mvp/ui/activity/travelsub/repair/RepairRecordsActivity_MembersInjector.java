/*
 * Injects a RepairRecordsActivity's presenter. Each call takes a presenter from the provider and
 * stores it through the base activity's injector, so a provider that returns a new object each
 * time gives every activity its own presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RepairRecordsActivity_MembersInjector implements MembersInjector<RepairRecordsActivity> {
    private final Provider<RepairRecordsPresenter> mPresenterProvider;

    public RepairRecordsActivity_MembersInjector(Provider<RepairRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairRecordsActivity> create(Provider<RepairRecordsPresenter> mPresenterProvider) {
        return new RepairRecordsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RepairRecordsActivity instance) {
        // The provider is asked at injection time rather than at construction, so its scope
        // decides whether presenters are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

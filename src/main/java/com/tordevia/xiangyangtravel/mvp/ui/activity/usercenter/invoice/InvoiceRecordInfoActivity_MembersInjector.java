/*
 * Gives InvoiceRecordInfoActivity its presenter. create wraps a provider. Each time injectMembers
 * runs, it takes a presenter from that provider and stores it in the activity's mPresenter through
 * the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceDetailPresenter;

import javax.inject.Provider;

public final class InvoiceRecordInfoActivity_MembersInjector implements MembersInjector<InvoiceRecordInfoActivity> {
    private final Provider<UserInvoiceDetailPresenter> mPresenterProvider;

    public InvoiceRecordInfoActivity_MembersInjector(Provider<UserInvoiceDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceRecordInfoActivity> create(Provider<UserInvoiceDetailPresenter> mPresenterProvider) {
        return new InvoiceRecordInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InvoiceRecordInfoActivity instance) {
        // get() runs on every injection, so whether one presenter is shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

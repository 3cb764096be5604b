/*
 * Gives InvoiceOrderListActivity its presenter. create wraps a provider. Each time injectMembers
 * runs, it takes an instance from that provider and stores it in the activity's mPresenter through
 * the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOrderPresenter;

import javax.inject.Provider;

public final class InvoiceOrderListActivity_MembersInjector implements MembersInjector<InvoiceOrderListActivity> {
    private final Provider<UserInvoiceOrderPresenter> mPresenterProvider;

    public InvoiceOrderListActivity_MembersInjector(Provider<UserInvoiceOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceOrderListActivity> create(Provider<UserInvoiceOrderPresenter> mPresenterProvider) {
        return new InvoiceOrderListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InvoiceOrderListActivity instance) {
        // get() is called on every injection, so whether the same presenter is reused depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

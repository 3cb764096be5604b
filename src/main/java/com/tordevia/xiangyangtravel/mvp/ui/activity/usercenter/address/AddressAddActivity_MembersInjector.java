/*
 * Supplies an AddressAddActivity with its presenter: create wraps a Provider, and injectMembers
 * takes a UserAddressPresenter from it and stores it in mPresenter through the base activity's
 * injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
    private final Provider<UserAddressPresenter> mPresenterProvider;

    public AddressAddActivity_MembersInjector(Provider<UserAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressAddActivity> create(Provider<UserAddressPresenter> mPresenterProvider) {
        return new AddressAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressAddActivity instance) {
        // Each call asks the provider again, so whether instances are shared depends on that
        // provider's scope.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Supplies AddressManagerActivity's presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from it and assigns it through the base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.UserAddressPresenter;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
    private final Provider<UserAddressPresenter> mPresenterProvider;

    public AddressManagerActivity_MembersInjector(Provider<UserAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressManagerActivity> create(Provider<UserAddressPresenter> mPresenterProvider) {
        return new AddressManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressManagerActivity instance) {
        // Provider.get runs on every injection, so whether the same presenter instance is reused
        // depends on the provider's scope.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Puts a RegisterPresenter into a RegisterActivity: create wraps a Provider, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
        implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> mPresenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterPresenter> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Puts an SMSLoginPresenter into an SMSLoginActivity: create wraps a Provider, and each
 * injectMembers call gets a presenter from it and sets the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.SMSLoginPresenter;

import javax.inject.Provider;

public final class SMSLoginActivity_MembersInjector
        implements MembersInjector<SMSLoginActivity> {
    private final Provider<SMSLoginPresenter> mPresenterProvider;

    public SMSLoginActivity_MembersInjector(Provider<SMSLoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SMSLoginActivity> create(
            Provider<SMSLoginPresenter> mPresenterProvider) {
        return new SMSLoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SMSLoginActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

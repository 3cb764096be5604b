/*
 * Injects the presenter into InteSignInActivity. injectMembers takes a value from the provider and
 * passes it to BaseActivity_MembersInjector, which sets mPresenter; create is a static factory
 * around the same constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteCheckInPresenter;

import javax.inject.Provider;

public final class InteSignInActivity_MembersInjector implements MembersInjector<InteSignInActivity> {
    private final Provider<InteCheckInPresenter> mPresenterProvider;

    public InteSignInActivity_MembersInjector(Provider<InteCheckInPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InteSignInActivity> create(Provider<InteCheckInPresenter> mPresenterProvider) {
        return new InteSignInActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InteSignInActivity instance) {
        // The provider is queried on each call, so injecting twice uses whatever the provider
        // returns each time.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

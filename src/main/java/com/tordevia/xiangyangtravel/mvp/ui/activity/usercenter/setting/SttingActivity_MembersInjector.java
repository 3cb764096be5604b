/*
 * Supplies SttingActivity's presenter. create wraps a Provider, and each injectMembers call takes
 * one SttingPresenter from it and passes it to the base activity's presenter injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SttingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SttingActivity_MembersInjector implements MembersInjector<SttingActivity> {
    private final Provider<SttingPresenter> mPresenterProvider;

    public SttingActivity_MembersInjector(Provider<SttingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SttingActivity> create(Provider<SttingPresenter> mPresenterProvider) {
        return new SttingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SttingActivity instance) {
        // Calls get on every injection, so what the activity receives depends on the Provider's
        // scoping.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

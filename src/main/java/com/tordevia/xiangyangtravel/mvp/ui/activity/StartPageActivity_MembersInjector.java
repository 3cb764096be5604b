/*
 * Dagger injector for StartPageActivity. Each injectMembers call takes one presenter from the
 * provider and passes it to BaseActivity's injector, which stores it as mPresenter. The create
 * factory only wraps the provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.StartPagePresenter;

import javax.inject.Provider;

public final class StartPageActivity_MembersInjector implements MembersInjector<StartPageActivity> {
    private final Provider<StartPagePresenter> mPresenterProvider;

    public StartPageActivity_MembersInjector(Provider<StartPagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StartPageActivity> create(Provider<StartPagePresenter> mPresenterProvider) {
        return new StartPageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StartPageActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}

/*
 * Dagger members injector for StartPageActivity that puts the presenter from its provider into the
 * mPresenter field of BaseActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.StartPagePresenter;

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
        // The presenter comes from the provider on each call; its scope decides whether this is a
        // new or a shared instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

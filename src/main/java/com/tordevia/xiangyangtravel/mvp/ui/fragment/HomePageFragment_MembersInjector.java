/*
 * Gives HomePageFragment its presenter under Dagger: create or the constructor stores the
 * HomePagePresenter provider, and each injectMembers call gets a presenter from it and assigns it
 * through the base fragment's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
    private final Provider<HomePagePresenter> mPresenterProvider;

    public HomePageFragment_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomePageFragment> create(Provider<HomePagePresenter> mPresenterProvider) {
        return new HomePageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomePageFragment instance) {
        // get is called on every injection, so whether fragments share one presenter depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

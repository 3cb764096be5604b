/*
 * Supplies BusQueryMainFragment with its presenter under Dagger: the constructor or create stores
 * the presenter provider, and each injectMembers call gets one presenter from it and passes it,
 * with the fragment, to the base fragment's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusQueryMainPresenter;

import javax.inject.Provider;

public final class BusQueryMainFragment_MembersInjector implements MembersInjector<BusQueryMainFragment> {
    private final Provider<BusQueryMainPresenter> mPresenterProvider;

    public BusQueryMainFragment_MembersInjector(Provider<BusQueryMainPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<BusQueryMainFragment> create(Provider<BusQueryMainPresenter> presenterProvider) {
        return new BusQueryMainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BusQueryMainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * Dagger members injector for the nearby-station fragment. It keeps a NearByStationMainPresenter
 * provider and, each time injectMembers runs, takes a presenter from it and passes it with the
 * fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.NearByStationMainPresenter;

import javax.inject.Provider;

public final class NearByStationMainFragment_MembersInjector implements MembersInjector<NearByStationMainFragment> {
    private final Provider<NearByStationMainPresenter> mPresenterProvider;

    public NearByStationMainFragment_MembersInjector(Provider<NearByStationMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NearByStationMainFragment> create(Provider<NearByStationMainPresenter> mPresenterProvider) {
        return new NearByStationMainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NearByStationMainFragment instance) {
        // The provider is asked again on each call, so its scope decides whether fragments share a
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

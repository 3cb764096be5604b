/*
 * Dagger members injector for NetCarFragment. On each injectMembers call it asks the provider for
 * a NetCarPresenter and passes it to BaseFragment's injector, which sets the fragment's presenter
 * field. Whether that gives a fresh presenter depends on how the provider is scoped.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarPresenter;

import javax.inject.Provider;

public final class NetCarFragment_MembersInjector implements MembersInjector<NetCarFragment> {
  private final Provider<NetCarPresenter> mPresenterProvider;

  public NetCarFragment_MembersInjector(Provider<NetCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetCarFragment> create(Provider<NetCarPresenter> mPresenterProvider) {
    return new NetCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

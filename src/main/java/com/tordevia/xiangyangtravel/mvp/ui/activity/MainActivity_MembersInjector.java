/*
 * Injects MainActivity's presenter: each injectMembers call takes a MainPresenter from the
 * provider and passes it to the base NFC activity's injector, which sets the inherited mPresenter
 * field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether this is a new presenter each time depends on the provider's scope.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

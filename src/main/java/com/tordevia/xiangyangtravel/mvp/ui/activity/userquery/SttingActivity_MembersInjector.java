package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SttingPresenter;

import javax.a.a_2;

/**
 * Hands the provider's presenter to the activity on each injectMembers call.
 */
public final class SttingActivity_MembersInjector implements b_2<SttingActivity> {
  private final a_2<SttingPresenter> mPresenterProvider;

  public SttingActivity_MembersInjector(a_2<SttingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<SttingActivity> create(a_2<SttingPresenter> mPresenterProvider) {
    return new SttingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SttingActivity instance) {
    // The provider is asked again on every injection.
    c.a(instance, mPresenterProvider.get());
  }
}

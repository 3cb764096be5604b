/*
 * Gives a StudentRechargeActivity its presenter. Each injectMembers call asks the provider passed
 * to the constructor or create for an NFCStudentPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCStudentPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class StudentRechargeActivity_MembersInjector implements MembersInjector<StudentRechargeActivity> {
  private final Provider<NFCStudentPresenter> mPresenterProvider;

  public StudentRechargeActivity_MembersInjector(Provider<NFCStudentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentRechargeActivity> create(
      Provider<NFCStudentPresenter> mPresenterProvider) {
    return new StudentRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentRechargeActivity instance) {
    // The presenter field belongs to BaseNFCActivity, so the assignment goes through that class's
    // injector.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

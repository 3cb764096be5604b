/*
 * Assigns HCEPresenter's error handler and application after the presenter is constructed.
 * injectMembers reads each of the two providers once per call and passes the values to the static
 * setters. Those setters write the same fields for callers that already hold the values.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.hce;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCEPresenter_MembersInjector implements MembersInjector<HCEPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCEPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new HCEPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HCEPresenter instance) {
    // mApplication must be set before accountConsumeForOpenHCE runs, because that method reads the
    // cached user through it.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(HCEPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * This is a plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMApplication(HCEPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

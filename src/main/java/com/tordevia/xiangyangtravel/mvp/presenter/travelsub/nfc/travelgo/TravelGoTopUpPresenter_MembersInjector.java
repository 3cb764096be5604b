/*
 * Dagger members injector for TravelGoTopUpPresenter that holds providers for the error handler
 * and the Application. injectMembers takes one value from each provider per call, the handler
 * first, and writes it through the static inject methods into the presenter's package-visible
 * fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelGoTopUpPresenter_MembersInjector implements MembersInjector<TravelGoTopUpPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoTopUpPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelGoTopUpPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new TravelGoTopUpPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelGoTopUpPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static setters let a component inject a single field without an injector instance; each
   * overwrites the field's current value.
   */
  public static void injectMErrorHandler(TravelGoTopUpPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TravelGoTopUpPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

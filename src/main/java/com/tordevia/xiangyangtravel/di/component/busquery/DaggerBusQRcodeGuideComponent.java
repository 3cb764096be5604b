/*
 * Builds the BusQRcodeGuidePresenter for a BusQRcodeGuideActivity. The Builder takes the view
 * object itself plus the AppComponent, with no module instance. initialize() turns six app
 * component lookups into lazy providers. From three of them it memoizes a BusQRcodeGuideModel. It
 * then memoizes a presenter made from that model, the fixed view and four services, Application
 * among them again. inject() writes that presenter into the activity.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusQRcodeGuideModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusQRcodeGuideModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.BusQRcodeGuideActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives BusQRcodeGuideActivity its BusQRcodeGuidePresenter. The view is bound as an instance and the model is bound to its contract type, as BusQRcodeGuideModule declares.
 */
public final class DaggerBusQRcodeGuideComponent implements BusQRcodeGuideComponent {
  /**
   * Memoized, so repeated inject() calls on one component share a presenter created on the first
   * get().
   */
  private Provider<BusQRcodeGuidePresenter> busQRcodeGuidePresenterProvider;

  private DaggerBusQRcodeGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read after build() has checked it, so it is non-null here.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda re-reads the app component on every get() and throws NullPointerException with
    // the quoted message on a null result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // One model per component, built from the repository manager, Gson and Application only when
    // the presenter is first built.
    Provider<BusQRcodeGuideModel> busQRcodeGuideModelProvider = DoubleCheck.provider(
        BusQRcodeGuideModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The concrete model provider is passed as a raw Provider to fill the presenter's model
    // parameter, with no module method in between. InstanceFactory returns the same view object on
    // every get().
    this.busQRcodeGuidePresenterProvider = DoubleCheck.provider(BusQRcodeGuidePresenter_Factory.create(
        (Provider) busQRcodeGuideModelProvider,
        InstanceFactory.create(builder.view),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BusQRcodeGuideActivity activity) {
    // Writes the presenter into the activity's mPresenter field through the base activity
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, busQRcodeGuidePresenterProvider.get());
  }

  public static final class Builder {
    /**
     * The screen's view, supplied directly instead of through a module; build() refuses to run
     * while it is null.
     */
    private BusQRcodeGuideContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so a null view never reaches
     * InstanceFactory.
     */
    public Builder view(BusQRcodeGuideContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as the view setter; the component keeps this reference and calls it lazily
      // from the providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is checked before the app component, so when both are missing the
     * IllegalStateException names the view type.
     */
    public BusQRcodeGuideComponent build() {
      if (view == null) {
        throw new IllegalStateException(BusQRcodeGuideContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusQRcodeGuideComponent(this);
    }
  }
}

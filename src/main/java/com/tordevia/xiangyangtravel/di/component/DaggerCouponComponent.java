/*
 * Builds the object graph for the coupon screens: a UserCouponPresenter is assembled from a coupon
 * model, a view supplied by UserCouponModule and services read from the app-wide AppComponent,
 * then set on whichever of the three coupon fragments is passed to inject. Callers get a Builder
 * from builder(), set both the module and the AppComponent, then call build(), which wires every
 * provider once in initialize. The model, the module's model and view, and the presenter are
 * wrapped in DoubleCheck, so each is created on first use and then reused for the life of this
 * component. Fragments injected by the same component therefore share one presenter, while the
 * small nested providers query AppComponent afresh on every get().
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.UserCouponModule;
import com.tordevia.xiangyangtravel.di.module.UserCouponModule_ProvideCouponModelFactory;
import com.tordevia.xiangyangtravel.di.module.UserCouponModule_ProvideCouponViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;
import com.tordevia.xiangyangtravel.mvp.model.CouponModel;
import com.tordevia.xiangyangtravel.mvp.model.CouponModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.ExpiredCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UnUsedCouponFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon.UsedCouponFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponComponent implements CouponComponent {
  /**
   * Cached presenter provider: the first get() builds the presenter, and every later call returns
   * that same object.
   */
  private Provider<UserCouponPresenter> userCouponPresenterProvider;

  private Provider<CouponModel> couponModelProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CouponContract.Model> provideCouponModelProvider;

  private Provider<CouponContract.View> provideCouponViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: each factory captures the provider fields passed to it at this point, so a
    // provider must be assigned before any factory that takes it, or that factory would hold null
    // and fail on its first get().
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The concrete model receives the repository manager, Gson and Application, fetched from
    // AppComponent only when the model is first built.
    this.couponModelProvider =
        DoubleCheck.provider(CouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the cached CouponModel as the contract's Model type through the module instance that
    // was set on the builder.
    this.provideCouponModelProvider =
        DoubleCheck.provider(
            UserCouponModule_ProvideCouponModelFactory.create(
                builder.userCouponModule, couponModelProvider));
    // The view comes from the module, not from AppComponent, and is cached so the presenter always
    // sees the same view.
    this.provideCouponViewProvider =
        DoubleCheck.provider(
            UserCouponModule_ProvideCouponViewFactory.create(builder.userCouponModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it needs every provider above; nothing is constructed here, since the
    // presenter and its model are only created on the first get().
    this.userCouponPresenterProvider =
        DoubleCheck.provider(
            UserCouponPresenter_Factory.create(
                provideCouponModelProvider,
                provideCouponViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each of the three inject overloads routes to its own helper, and all three end up holding the
   * same cached presenter.
   */
  @Override
  public void inject(UnUsedCouponFragment fragment) {
    injectUnUsedCouponFragment(fragment);
  }

  @Override
  public void inject(UsedCouponFragment fragment) {
    injectUsedCouponFragment(fragment);
  }

  @Override
  public void inject(ExpiredCouponFragment fragment) {
    injectExpiredCouponFragment(fragment);
  }

  /**
   * The first inject call on this component, from any of the three fragments, triggers creation of
   * the model, view and presenter; later calls only read the cache.
   */
  private UnUsedCouponFragment injectUnUsedCouponFragment(UnUsedCouponFragment instance) {
    // sets the presenter on the base fragment
    BaseFragment_MembersInjector.injectMPresenter(instance, userCouponPresenterProvider.get());
    return instance;
  }

  private UsedCouponFragment injectUsedCouponFragment(UsedCouponFragment instance) {
    // sets the presenter on the base fragment
    BaseFragment_MembersInjector.injectMPresenter(instance, userCouponPresenterProvider.get());
    return instance;
  }

  private ExpiredCouponFragment injectExpiredCouponFragment(ExpiredCouponFragment instance) {
    // sets the presenter on the base fragment
    BaseFragment_MembersInjector.injectMPresenter(instance, userCouponPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required dependencies; the setters return this so calls can be chained before
   * build().
   */
  public static final class Builder {
    private UserCouponModule userCouponModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when a setter was never called; for
     * example, builder().appComponent(c).build() fails for UserCouponModule.
     */
    public CouponComponent build() {
      if (userCouponModule == null) {
        throw new IllegalStateException(
            UserCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    /**
     * Passing null throws NullPointerException right away rather than at build().
     */
    public Builder userCouponModule(UserCouponModule userCouponModule) {
      this.userCouponModule = Preconditions.checkNotNull(userCouponModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider for the presenter; like its sibling
   * adapters it keeps no cache and asks AppComponent on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's ImageLoader from AppComponent.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the presenter's AppManager from AppComponent.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager that the coupon model is built with.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same Application provider feeds both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Gson instance used to build the coupon model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

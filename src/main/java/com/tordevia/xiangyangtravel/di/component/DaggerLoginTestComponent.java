/*
 * Gives a LoginTestActivity its presenter, built from the view and app-level component handed to a
 * Builder. initialize links a chain of providers once for each component instance. DoubleCheck
 * caches the model and the presenter, so one component hands out the same presenter however often
 * inject is called. The small forwarding Provider classes pass each request on to the app-level
 * component, so nothing is read from it until inject first asks for the presenter. The view is the
 * exact object given to the Builder.
 */
package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;
import com.tordevia.xiangyangtravel.mvp.model.LoginTestModel;
import com.tordevia.xiangyangtravel.mvp.model.LoginTestModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.LoginTestActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginTestComponent implements LoginTestComponent {
  /**
   * Cached provider: the first get() builds a LoginTestModel, and later calls return that same
   * instance for this component.
   */
  private Provider<LoginTestModel> loginTestModelProvider;

  /**
   * Hands back the very view object passed to Builder.view, with no wrapping.
   */
  private Provider<LoginTestContract.View> viewProvider;

  /**
   * Cached like the model, so every inject through this component receives the same presenter
   * object.
   */
  private Provider<LoginTestPresenter> loginTestPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both inputs
   * are set.
   */
  private DaggerLoginTestComponent(Builder builder) {

    initialize(builder);
  }

  public static LoginTestComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model provider and viewProvider must be assigned before the presenter
   * factory captures them. applicationProvider is shared, so the model and the presenter read the
   * application through one forwarding object.
   */
  private void initialize(final Builder builder) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck wraps the plain factory so that repeated get() calls, even from several threads,
    // yield one model.
    this.loginTestModelProvider = dagger.internal.DoubleCheck.provider(
        LoginTestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    RxErrorHandlerProvider rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    AppManagerProvider appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the concrete LoginTestModel provider straight into the
    // presenter's model argument; no module binding stands between them here.
    this.loginTestPresenterProvider = dagger.internal.DoubleCheck.provider(LoginTestPresenter_Factory.create(
        (Provider) loginTestModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(LoginTestActivity activity) {
    injectLoginTestActivity(activity);
  }

  /**
   * The get() here first triggers creation of the model and the presenter and the first reads from
   * the app-level component; a second call reuses both. Returns the same activity it was given.
   */
  private LoginTestActivity injectLoginTestActivity(LoginTestActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginTestPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginTestComponent.Builder {
    private LoginTestContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(LoginTestContract.View view) {
      // A null view fails at once with a NullPointerException instead of surviving until build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginTestComponent build() {
      // appComponent is checked first, so if both inputs are missing the message names
      // AppComponent. Either unset input stops construction with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginTestContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginTestComponent(this);
    }
  }

  /**
   * Each forwarding provider below asks the app-level component again on every get(); caching
   * comes only from the DoubleCheck wrappers around their consumers. A null result throws
   * NullPointerException with the message shown.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

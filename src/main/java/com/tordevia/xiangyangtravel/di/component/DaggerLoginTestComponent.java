package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import b.a.c;
import b.a.e;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.http.imageloader.b_2;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;
import com.tordevia.xiangyangtravel.mvp.model.LoginTestModel;
import com.tordevia.xiangyangtravel.mvp.model.LoginTestModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.LoginTestActivity;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the module-based components, this one receives the view directly through its builder. It
 * is built only through the LoginTestComponent.Builder interface.
 */
public final class DaggerLoginTestComponent implements LoginTestComponent {
  private a_2<LoginTestModel> loginTestModelProvider;

  private a_2<LoginTestContract.View> viewProvider;

  private a_2<LoginTestPresenter> loginTestPresenterProvider;

  private DaggerLoginTestComponent(Builder builder) {

    initialize(builder);
  }

  public static LoginTestComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that take them. The presenter comes last because it
   * takes all of them.
   */
  private void initialize(final Builder builder) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginTestModelProvider = b.a.a_2.a(
        LoginTestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view stored by the builder goes to c.a here. build() has already required it to be set.
    this.viewProvider = c.a(builder.view);
    RxErrorHandlerProvider rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    AppManagerProvider appManagerProvider = new AppManagerProvider(builder.appComponent);
    // No module step sits between model and presenter. The model provider goes in directly,
    // through a raw cast.
    this.loginTestPresenterProvider = b.a.a_2.a(LoginTestPresenter_Factory.create(
        (a_2) loginTestModelProvider,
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
   * Fetches a presenter from loginTestPresenterProvider.get() and hands it with the activity to
   * c.a. The same activity is returned.
   */
  private LoginTestActivity injectLoginTestActivity(LoginTestActivity instance) {
    com.jess.arms.base.c.a(instance, loginTestPresenterProvider.get());
    return instance;
  }

  /**
   * This class is private, so callers reach it only through builder(), typed as the interface.
   */
  private static final class Builder implements LoginTestComponent.Builder {
    private LoginTestContract.View view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder view(LoginTestContract.View view) {
      this.view = e.a(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.a(appComponent);
      return this;
    }

    /**
     * appComponent is checked before view. When both are missing, the app component message is the
     * one thrown.
     */
    @Override
    public LoginTestComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginTestContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginTestComponent(this);
    }
  }

  /**
   * Like the other providers below, this keeps only the app component and queries it on each
   * get(). Nothing is cached here.
   */
  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return e.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements a_2<d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return e.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

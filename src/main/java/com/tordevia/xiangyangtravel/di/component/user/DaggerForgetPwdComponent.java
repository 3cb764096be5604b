/*
 * Supplies ForgetPwdActivity with its presenter, built from a ForgetPwdModule and an AppComponent.
 * Callers go through builder(), set both inputs and call build(); the private constructor then
 * runs initialize(), which wires providers without creating any model or presenter yet. On the
 * first inject, the cached presenter provider builds the presenter from the module's model and
 * view plus framework services read from the AppComponent. Because the model, view and presenter
 * providers are DoubleCheck-wrapped, later injections on the same component receive the same
 * objects.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.user.ForgetPwdModule;
import com.tordevia.xiangyangtravel.di.module.user.ForgetPwdModule_ProvideForgetPwdModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.ForgetPwdModule_ProvideForgetPwdViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.account.ForgetPwdModel;
import com.tordevia.xiangyangtravel.mvp.model.account.ForgetPwdModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.ForgetPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.ForgetPwdPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.ForgetPwdActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two kinds of field: DoubleCheck providers that cache one object per component, and plain
 * adapters that fetch from the AppComponent on every call.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<ForgetPwdModel> forgetPwdModelProvider;
  private Provider<ForgetPwdContract.Model> provideForgetPwdModelProvider;
  private Provider<ForgetPwdContract.View> provideForgetPwdViewProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initialize() runs once from the constructor. Its order follows the dependency chain (adapters,
   * model, contract model, view, remaining adapters, presenter), since each create call copies the
   * field values it is given.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Concrete model built from the repository manager, Gson and Application providers;
    // DoubleCheck makes it one instance per component.
    this.forgetPwdModelProvider =
        DoubleCheck.provider(
            ForgetPwdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ForgetPwdModule method receives the cached model and yields the ForgetPwdContract.Model,
    // which is cached in turn.
    this.provideForgetPwdModelProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideForgetPwdModelFactory.create(
                builder.forgetPwdModule, forgetPwdModelProvider));
    // The view provider depends only on the module and is cached on first use.
    this.provideForgetPwdViewProvider =
        DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdViewFactory.create(builder.forgetPwdModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes six providers, in this order: model, view, error handler, Application,
    // image loader, app manager. The DoubleCheck wrapper stops a second inject from creating a
    // second presenter.
    this.forgetPwdPresenterProvider =
        DoubleCheck.provider(
            ForgetPwdPresenter_Factory.create(
                provideForgetPwdModelProvider,
                provideForgetPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sole public injection method; it delegates to the helper below.
   */
  @Override
  public void inject(ForgetPwdActivity activity) {
    injectForgetPwdActivity(activity);
  }

  /**
   * The first get() on this component creates the presenter and everything beneath it; later calls
   * reuse that instance.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); each rejects null immediately.
   */
  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;
    private AppComponent appComponent;

    private Builder() {}

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      this.forgetPwdModule = checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so a builder missing both reports ForgetPwdModule
     * in the IllegalStateException.
     */
    public ForgetPwdComponent build() {
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent on each get() and turns a null into a
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter; nothing is cached here.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxErrorHandler adapter used only by the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader adapter used only by the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager adapter; like the others, it throws NullPointerException if the AppComponent
   * returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

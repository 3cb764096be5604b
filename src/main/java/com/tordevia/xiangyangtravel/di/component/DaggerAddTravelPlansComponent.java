/*
 * Wires AddTravelPlansActivity's presenter from an AddTravelPlansModule and the app component, and
 * both must be set on the Builder before build. initialize wraps individual app component methods
 * in Provider adapters. It feeds three of them into the concrete model, which the module
 * re-exposes as the contract Model. The module also supplies the view, and the presenter combines
 * these with the remaining adapters. inject reads the presenter and stores it on the activity
 * through the base activity member injector. Model, contract model, view and presenter providers
 * are memoized with DoubleCheck, so repeated injections from one component share those objects.
 */
package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.di.module.AddTravelPlansModule;
import com.tordevia.xiangyangtravel.di.module.AddTravelPlansModule_ProvideAddTravelPlansModelFactory;
import com.tordevia.xiangyangtravel.di.module.AddTravelPlansModule_ProvideAddTravelPlansViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.AddTravelPlansModel;
import com.tordevia.xiangyangtravel.mvp.model.AddTravelPlansModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.AddTravelPlansPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.AddTravelPlansPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.AddTravelPlansActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddTravelPlansComponent implements AddTravelPlansComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Used twice: once by the model factory and once by the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, fed by the repository manager, Gson and application adapters.
   */
  private Provider<AddTravelPlansModel> addTravelPlansModelProvider;

  /**
   * The module's provide method narrows the concrete model to the contract's Model type, which is
   * what the presenter factory accepts.
   */
  private Provider<AddTravelPlansContract.Model> provideAddTravelPlansModelProvider;

  /**
   * Depends only on the module instance held by the builder.
   */
  private Provider<AddTravelPlansContract.View> provideAddTravelPlansViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized, so one component instance injects the same presenter into every activity it is
   * given.
   */
  private Provider<AddTravelPlansPresenter> addTravelPlansPresenterProvider;

  /**
   * Private, so the only route in is Builder.build, which has already rejected missing inputs.
   */
  private DaggerAddTravelPlansComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant. Factories capture provider references at creation, and a provider field
   * read before it is assigned is still null. Creating the model before its three adapters, for
   * example, would only fail on the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is not built here. DoubleCheck creates it on the first get and returns that
    // instance afterwards.
    this.addTravelPlansModelProvider =
        dagger.internal.DoubleCheck.provider(
            AddTravelPlansModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddTravelPlansModelProvider =
        dagger.internal.DoubleCheck.provider(
            AddTravelPlansModule_ProvideAddTravelPlansModelFactory.create(
                builder.addTravelPlansModule, addTravelPlansModelProvider));
    // The view is obtained from the module once and then cached by DoubleCheck.
    this.provideAddTravelPlansViewProvider =
        dagger.internal.DoubleCheck.provider(
            AddTravelPlansModule_ProvideAddTravelPlansViewFactory.create(
                builder.addTravelPlansModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is created last, since it needs the contract model, view and four adapters
    // built above.
    this.addTravelPlansPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AddTravelPlansPresenter_Factory.create(
                provideAddTravelPlansModelProvider,
                provideAddTravelPlansViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Fills mPresenter from the memoized provider and returns the same activity it was given.
   */
  private AddTravelPlansActivity injectAddTravelPlansActivity(AddTravelPlansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addTravelPlansPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddTravelPlansActivity activity) {
    injectAddTravelPlansActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters fail fast on null, and build fails on anything
   * left unset.
   */
  public static final class Builder {
    private AddTravelPlansModule addTravelPlansModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder addTravelPlansModule(AddTravelPlansModule addTravelPlansModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a set module field is
      // always non-null.
      this.addTravelPlansModule = Preconditions.checkNotNull(addTravelPlansModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing only the module is
     * named in the IllegalStateException.
     */
    public AddTravelPlansComponent build() {
      if (addTravelPlansModule == null) {
        throw new IllegalStateException(
            AddTravelPlansModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddTravelPlansComponent(this);
    }
  }

  /**
   * Holds only the app component reference and calls it on every get, without caching. A null
   * return becomes a NullPointerException carrying the given message.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public IRepositoryManager get() {
      // Each adapter reads a different app component method: repositoryManager() here, then gson(),
      // application(), rxErrorHandler(), imageLoader() and appManager() in the adapters below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call pattern, returning the app component's Gson.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, and this one instance is shared by the model factory and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler, which only the presenter factory consumes.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader, which only the presenter factory consumes.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app manager for the presenter, and like the others it rejects a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

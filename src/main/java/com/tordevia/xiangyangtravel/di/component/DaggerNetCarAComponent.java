package com.tordevia.xiangyangtravel.di.component;

import android.app.Application;

import b.a.e;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.c;
import com.jess.arms.http.imageloader.b_2;
import com.tordevia.xiangyangtravel.di.module.NetCarAModule;
import com.tordevia.xiangyangtravel.di.module.NetCarAModule_ProvideNetCarAModelFactory;
import com.tordevia.xiangyangtravel.di.module.NetCarAModule_ProvideNetCarAViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.NetCarAModel;
import com.tordevia.xiangyangtravel.mvp.model.NetCarAModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarAPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarAPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.NetCarAActivity;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that assembles the presenter for NetCarAActivity from a NetCarAModule and an app-wide
 * component. The constructor is private, so instances come only from Builder.build().
 */
public final class DaggerNetCarAComponent implements NetCarAComponent {
  private a_2<NetCarAModel> netCarAModelProvider;

  private a_2<NetCarAContract.Model> provideNetCarAModelProvider;

  private a_2<NetCarAContract.View> provideNetCarAViewProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private a_2<NetCarAPresenter> netCarAPresenterProvider;

  private DaggerNetCarAComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once, from the constructor. Each provider must exist before it is passed to a
   * factory that takes it. So the model comes first, then the module bindings, and the presenter
   * last.
   */
  private void initialize(final Builder builder) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory takes the repository, Gson and Application providers created just above.
    this.netCarAModelProvider = b.a.a_2.a(
        NetCarAModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's model binding takes the model provider, so it has to follow it.
    this.provideNetCarAModelProvider = b.a.a_2.a(
        NetCarAModule_ProvideNetCarAModelFactory.create(builder.netCarAModule, netCarAModelProvider));
    this.provideNetCarAViewProvider =
        b.a.a_2.a(NetCarAModule_ProvideNetCarAViewFactory.create(builder.netCarAModule));
    RxErrorHandlerProvider rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter comes last because it takes every provider set up above: the module's model
    // and view, plus four read from the app component.
    this.netCarAPresenterProvider = b.a.a_2.a(NetCarAPresenter_Factory.create(
        provideNetCarAModelProvider,
        provideNetCarAViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(NetCarAActivity activity) {
    injectNetCarAActivity(activity);
  }

  /**
   * Fetches a presenter through netCarAPresenterProvider.get() and hands it with the activity to
   * c.a. The same activity is returned.
   */
  private NetCarAActivity injectNetCarAActivity(NetCarAActivity instance) {
    c.a(instance, netCarAPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter passes its argument through e.a before storing it. build() then requires both
   * values to have been set.
   */
  public static final class Builder {
    private NetCarAModule netCarAModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder netCarAModule(NetCarAModule netCarAModule) {
      this.netCarAModule = e.a(netCarAModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = e.a(appComponent);
      return this;
    }

    /**
     * Only one missing value is reported at a time. With neither set, only the NetCarAModule
     * message is thrown.
     */
    public NetCarAComponent build() {
      if (netCarAModule == null) {
        throw new IllegalStateException(NetCarAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetCarAComponent(this);
    }
  }

  /**
   * Keeps nothing but the app component and asks it again on every get(). No result is cached in
   * this class.
   */
  private static class RepositoryManagerProvider implements a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      // The app component's result goes through e.a together with the message for a null return.
      return e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}

/*
 * Supplies presenters to the bus query screens: eight presenter types serve ten inject() targets,
 * seven activities and three fragments. All presenters share one memoized model provider, which
 * passes a BusQueryModel through the module's model method. Each presenter also takes its own view
 * from a separate module method, plus the same four app-wide services. SearchAllActivity and
 * SearchPoiActivity share one presenter provider, and so do BusLineDetailMapActivity and
 * BusNumberMapActivity. The Builder needs a BusQueryModule and the AppComponent, and no presenter
 * is created until an inject() call asks for one.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.component.BusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideBusLineInfoMapViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideBusLineInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideBusQueryMainViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideBusQueryModelFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideBusSectionViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideFavoriteMainViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideNearByStationMainViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideSearchAllViewFactory;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule_ProvideStationDetailViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.BusQueryModel;
import com.tordevia.xiangyangtravel.mvp.model.busquery.BusQueryModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusLineInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusLineInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusQueryMainPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusQueryMainPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusSectionInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusSectionInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.CollectionLineMainPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.CollectionLineMainPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.NearByStationMainPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.NearByStationMainPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationInfoDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationInfoDetailPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusSectionActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives each bus query screen its presenter. The module is built with one screen's view, so only
 * the presenter of that screen can be obtained; every presenter provider is lazy.
 */
public final class DaggerBusQueryComponent implements BusQueryComponent {
  /**
   * Shared by all eight presenter providers, so every presenter built by one component instance
   * works with the same model object.
   */
  private Provider<BusQueryContract.Model> provideBusQueryModelProvider;

  /**
   * Each presenter field is memoized independently; asking for one presenter does not build the
   * others.
   */
  private Provider<BusQueryMainPresenter> busQueryMainPresenterProvider;

  /**
   * Serves both SearchAllActivity and SearchPoiActivity; with one component they receive the same
   * presenter object.
   */
  private Provider<SearchAllPresenter> searchAllPresenterProvider;

  /**
   * Used only by StationInfoDetailActivity.
   */
  private Provider<StationInfoDetailPresenter> stationInfoDetailPresenterProvider;

  /**
   * Used only by BusLineDetailActivity; the two map screens use the refresh presenter instead.
   */
  private Provider<BusLineInfoPresenter> busLineInfoPresenterProvider;

  /**
   * Shared by BusLineDetailMapActivity and BusNumberMapActivity, so injecting both from one
   * component gives them one presenter instance.
   */
  private Provider<RefreshBusLineInfoPresenter> refreshBusLineInfoPresenterProvider;

  /**
   * Used only by NearByStationMainFragment.
   */
  private Provider<NearByStationMainPresenter> nearByStationMainPresenterProvider;

  /**
   * Built with the view from the module's provideFavoriteMainView path, and used only by
   * CollectionLineMainFragment.
   */
  private Provider<CollectionLineMainPresenter> collectionLineMainPresenterProvider;

  /**
   * Used only by BusSectionActivity.
   */
  private Provider<BusSectionInfoPresenter> busSectionInfoPresenterProvider;

  private DaggerBusQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and only builds provider objects; app services and module
   * methods are reached later, on get().
   */
  private void initialize(final Builder builder) {
    // Read after build() has checked it, so it is non-null here.
    final com.jess.arms.di.component.AppComponent appComponent = builder.appComponent;
    // Each lambda re-reads the app component on every get() and throws NullPointerException with
    // the quoted message if the result is null.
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
    // Concrete model from the repository manager, Gson and Application, kept as one instance for
    // this component.
    Provider<BusQueryModel> busQueryModelProvider = DoubleCheck.provider(
        BusQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to BusQueryContract.Model; memoizing here gives every
    // presenter below that one mapped object.
    this.provideBusQueryModelProvider = DoubleCheck.provider(
        BusQueryModule_ProvideBusQueryModelFactory.create(builder.busQueryModule, busQueryModelProvider));
    // Each presenter takes the shared model, then its own view from the module, then error
    // handler, Application, image loader and app manager in that order.
    this.busQueryMainPresenterProvider = DoubleCheck.provider(BusQueryMainPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideBusQueryMainViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Because this presenter also serves SearchPoiActivity, that screen's view has to come through
    // the same provideSearchAllView path of the module.
    this.searchAllPresenterProvider = DoubleCheck.provider(SearchAllPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideSearchAllViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The view comes from the module's station detail path.
    this.stationInfoDetailPresenterProvider = DoubleCheck.provider(StationInfoDetailPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideStationDetailViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The view comes from the module's line info path; the map variant below uses a different one.
    this.busLineInfoPresenterProvider = DoubleCheck.provider(BusLineInfoPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideBusLineInfoViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The map line view path feeds the presenter that both map activities receive.
    this.refreshBusLineInfoPresenterProvider = DoubleCheck.provider(RefreshBusLineInfoPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideBusLineInfoMapViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The view comes from the module's nearby station path.
    this.nearByStationMainPresenterProvider = DoubleCheck.provider(NearByStationMainPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideNearByStationMainViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The view comes from the favorite main path, matching the collection line fragment.
    this.collectionLineMainPresenterProvider = DoubleCheck.provider(CollectionLineMainPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideFavoriteMainViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The view comes from the module's bus section path.
    this.busSectionInfoPresenterProvider = DoubleCheck.provider(BusSectionInfoPresenter_Factory.create(
        provideBusQueryModelProvider,
        BusQueryModule_ProvideBusSectionViewFactory.create(builder.busQueryModule),
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fragments go through BaseFragment_MembersInjector; the activity targets use
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(BusQueryMainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, busQueryMainPresenterProvider.get());
  }

  @Override
  public void inject(SearchAllActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, searchAllPresenterProvider.get());
  }

  /**
   * Reuses the search presenter provider; on a component already used for SearchAllActivity this
   * returns that activity's presenter, not a new one.
   */
  @Override
  public void inject(SearchPoiActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, searchAllPresenterProvider.get());
  }

  @Override
  public void inject(StationInfoDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, stationInfoDetailPresenterProvider.get());
  }

  @Override
  public void inject(BusLineDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, busLineInfoPresenterProvider.get());
  }

  /**
   * One of two activities that read the refresh presenter provider.
   */
  @Override
  public void inject(BusLineDetailMapActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, refreshBusLineInfoPresenterProvider.get());
  }

  /**
   * Fragment target, so the fragment injector sets mPresenter.
   */
  @Override
  public void inject(NearByStationMainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, nearByStationMainPresenterProvider.get());
  }

  @Override
  public void inject(CollectionLineMainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, collectionLineMainPresenterProvider.get());
  }

  @Override
  public void inject(BusSectionActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, busSectionInfoPresenterProvider.get());
  }

  /**
   * Same provider as BusLineDetailMapActivity, so one component yields one presenter shared by the
   * two map screens.
   */
  @Override
  public void inject(BusNumberMapActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, refreshBusLineInfoPresenterProvider.get());
  }

  public static final class Builder {
    /**
     * Every view factory and the model mapping in initialize() are created from this one module
     * object.
     */
    private BusQueryModule busQueryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder busQueryModule(BusQueryModule busQueryModule) {
      // Null is rejected here with NullPointerException; build() only catches a setter that was
      // never called.
      this.busQueryModule = Preconditions.checkNotNull(busQueryModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule; the component keeps this reference and calls it lazily from the lambdas.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the
     * IllegalStateException names BusQueryModule.
     */
    public BusQueryComponent build() {
      if (busQueryModule == null) {
        throw new IllegalStateException(BusQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusQueryComponent(this);
    }
  }
}

/*
 * Wires the points and redeem screens to their presenters. A Builder collects an app-wide
 * AppComponent and a UserIntegralModule, and build() checks both before constructing the
 * component. initialize() then chains providers: one shared model built from the repository
 * manager, Gson and Application, plus one view per screen, feed each presenter, and each inject
 * call hands a screen its presenter through the base-class member injector. Providers wrapped in
 * DoubleCheck keep their first result, so within one component each presenter, view and the model
 * are created once. The small AppComponent adapters at the end instead query the AppComponent on
 * every get().
 */
package com.tordevia.xiangyangtravel.di.component.user;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideAllProductsViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideConfirmOrderViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideInteCheckInViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideInteRecordViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideInteRuleViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideInvoiceModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideOrderInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideProductInfoViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvideRedeemRecordViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule_ProvidenteRedeemViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserIntegralModel;
import com.tordevia.xiangyangtravel.mvp.model.account.UserIntegralModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.AllProductsPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.AllProductsPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ConfirmOrderPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ConfirmOrderPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteCheckInPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteCheckInPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRecordListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRedeemPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRedeemPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteSignRulePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteSignRulePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.OrderInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.OrderInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ProductInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ProductInfoPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.RedeemRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.RedeemRecordListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.AllPrductsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.ConfirmOrderActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignInActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignRuleActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.OrderInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.ProductInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.RedeemListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteIncomeFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteOutcomeFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements IntegralComponent with one inject overload per screen; all providers are built in the
 * constructor, but the objects behind them are only created on the first get().
 */
public final class DaggerIntegralComponent implements IntegralComponent {
  /**
   * Memoized presenter providers; the first get() builds the presenter together with its model and
   * view, and later calls return that same instance.
   */
  private Provider<AllProductsPresenter> allProductsPresenterProvider;
  /**
   * Unmemoized adapter onto the AppComponent; the presenter providers that use it keep its result
   * themselves.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<InteCheckInPresenter> inteCheckInPresenterProvider;

  private Provider<InteRecordListPresenter> inteRecordListPresenterProvider;

  private Provider<InteRedeemPresenter> inteRedeemPresenterProvider;

  private Provider<InteSignRulePresenter> inteSignRulePresenterProvider;

  private Provider<OrderInfoPresenter> orderInfoPresenterProvider;

  private Provider<ProductInfoPresenter> productInfoPresenterProvider;

  private Provider<UserIntegralContract.AllProductsView> provideAllProductsViewProvider;

  private Provider<UserIntegralContract.ConfirmOrderView> provideConfirmOrderViewProvider;

  private Provider<UserIntegralContract.InteCheckInView> provideInteCheckInViewProvider;

  private Provider<UserIntegralContract.InteRecordView> provideInteRecordViewProvider;

  private Provider<UserIntegralContract.InteRuleView> provideInteRuleViewProvider;

  /**
   * Holds the single contract Model instance passed to every presenter, so all integral screens
   * injected from this component share one model.
   */
  private Provider<UserIntegralContract.Model> provideInvoiceModelProvider;

  private Provider<UserIntegralContract.OrderInfoView> provideOrderInfoViewProvider;

  private Provider<UserIntegralContract.ProductInfoView> provideProductInfoViewProvider;

  private Provider<UserIntegralContract.RedeemRecordView> provideRedeemRecordViewProvider;

  /**
   * Supplies the view that goes only to inteRedeemPresenterProvider.
   */
  private Provider<UserIntegralContract.InteRedeemView> providenteRedeemViewProvider;

  private Provider<RedeemRecordListPresenter> redeemRecordListPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Concrete model provider; only provideInvoiceModelProvider consumes it, exposing it as the
   * contract Model.
   */
  private Provider<UserIntegralModel> userIntegralModelProvider;

  /**
   * Private so that an instance can only come from Builder.build(), which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerIntegralComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; set both the module and the AppComponent before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call takes the provider fields as they are at that moment,
   * so every provider must be assigned before it is passed on. Moving a presenter above its view
   * or model line would hand the factory a null provider. Nothing is constructed yet; objects are
   * built lazily on the first get().
   */
  private void initialize(final Builder builder) {

    // These three adapters come first because the model factory below needs all of them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes, so at most one UserIntegralModel exists per component no matter how
    // many presenters ask for it.
    this.userIntegralModelProvider =
        DoubleCheck.provider(
            UserIntegralModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Routes the concrete model through the module so that presenters receive it as
    // UserIntegralContract.Model.
    this.provideInvoiceModelProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideInvoiceModelFactory.create(
                builder.userIntegralModule, userIntegralModelProvider));

    // Each view provider depends only on the module, so views need no other providers set up
    // before them.
    this.provideAllProductsViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideAllProductsViewFactory.create(
                builder.userIntegralModule));

    // The error handler, image loader and app manager are used only by presenters, so they are
    // created just before the first presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Every presenter takes the same six arguments in this order: shared model, its own view,
    // error handler, Application, image loader and app manager.
    this.allProductsPresenterProvider =
        DoubleCheck.provider(
            AllProductsPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideAllProductsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideConfirmOrderViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideConfirmOrderViewFactory.create(
                builder.userIntegralModule));

    this.confirmOrderPresenterProvider =
        DoubleCheck.provider(
            ConfirmOrderPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideConfirmOrderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideInteCheckInViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideInteCheckInViewFactory.create(
                builder.userIntegralModule));

    this.inteCheckInPresenterProvider =
        DoubleCheck.provider(
            InteCheckInPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideInteCheckInViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideInteRecordViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideInteRecordViewFactory.create(
                builder.userIntegralModule));

    // This presenter serves both InteIncomeFragment and InteOutcomeFragment; because it is
    // memoized, both fragments injected from one component get the same presenter instance.
    this.inteRecordListPresenterProvider =
        DoubleCheck.provider(
            InteRecordListPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideInteRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.providenteRedeemViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvidenteRedeemViewFactory.create(
                builder.userIntegralModule));

    // The redeem presenter is paired with providenteRedeemViewProvider, the view created just
    // above.
    this.inteRedeemPresenterProvider =
        DoubleCheck.provider(
            InteRedeemPresenter_Factory.create(
                provideInvoiceModelProvider,
                providenteRedeemViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideOrderInfoViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideOrderInfoViewFactory.create(
                builder.userIntegralModule));

    this.orderInfoPresenterProvider =
        DoubleCheck.provider(
            OrderInfoPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideOrderInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideProductInfoViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideProductInfoViewFactory.create(
                builder.userIntegralModule));

    this.productInfoPresenterProvider =
        DoubleCheck.provider(
            ProductInfoPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideProductInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideRedeemRecordViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideRedeemRecordViewFactory.create(
                builder.userIntegralModule));

    this.redeemRecordListPresenterProvider =
        DoubleCheck.provider(
            RedeemRecordListPresenter_Factory.create(
                provideInvoiceModelProvider,
                provideRedeemRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.provideInteRuleViewProvider =
        DoubleCheck.provider(
            UserIntegralModule_ProvideInteRuleViewFactory.create(
                builder.userIntegralModule));

    // Last pair: the rule view feeds InteSignRulePresenter, used by InteSignRuleActivity.
    this.inteSignRulePresenterProvider =
        DoubleCheck.provider(
            InteSignRulePresenter_Factory.create(
                provideInvoiceModelProvider,
                provideInteRuleViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() triggers the lazy chain (model, then view, then presenter). A second
   * AllPrductsActivity injected through the same component receives the already-built presenter.
   */
  private AllPrductsActivity injectAllPrductsActivity(AllPrductsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, allProductsPresenterProvider.get());
    return instance;
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, confirmOrderPresenterProvider.get());
    return instance;
  }

  private InteRedeemActivity injectInteRedeemActivity(InteRedeemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inteRedeemPresenterProvider.get());
    return instance;
  }

  /**
   * InteSignInActivity is paired with the check-in presenter rather than a presenter named after
   * the sign-in screen.
   */
  private InteSignInActivity injectInteSignInActivity(InteSignInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inteCheckInPresenterProvider.get());
    return instance;
  }

  /**
   * The sign-rule screen receives the presenter built on the rule view.
   */
  private InteSignRuleActivity injectInteSignRuleActivity(InteSignRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inteSignRulePresenterProvider.get());
    return instance;
  }

  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderInfoPresenterProvider.get());
    return instance;
  }

  private ProductInfoActivity injectProductInfoActivity(ProductInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, productInfoPresenterProvider.get());
    return instance;
  }

  /**
   * RedeemListActivity receives the redeem record list presenter.
   */
  private RedeemListActivity injectRedeemListActivity(RedeemListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, redeemRecordListPresenterProvider.get());
    return instance;
  }

  /**
   * Fragments go through BaseFragment_MembersInjector instead of the activity injector, but the
   * presenter field is set the same way.
   */
  private InteIncomeFragment injectInteIncomeFragment(InteIncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inteRecordListPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the same memoized presenter as InteIncomeFragment, so presenter state is shared between
   * the income and outcome fragments of one component.
   */
  private InteOutcomeFragment injectInteOutcomeFragment(InteOutcomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inteRecordListPresenterProvider.get());
    return instance;
  }

  /**
   * Each public inject delegates to its private counterpart and discards the returned instance;
   * the screen is modified in place.
   */
  @Override
  public void inject(AllPrductsActivity activity) {
    injectAllPrductsActivity(activity);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  @Override
  public void inject(InteRedeemActivity activity) {
    injectInteRedeemActivity(activity);
  }

  @Override
  public void inject(InteSignInActivity activity) {
    injectInteSignInActivity(activity);
  }

  @Override
  public void inject(InteSignRuleActivity activity) {
    injectInteSignRuleActivity(activity);
  }

  @Override
  public void inject(OrderInfoActivity activity) {
    injectOrderInfoActivity(activity);
  }

  @Override
  public void inject(ProductInfoActivity activity) {
    injectProductInfoActivity(activity);
  }

  @Override
  public void inject(RedeemListActivity activity) {
    injectRedeemListActivity(activity);
  }

  @Override
  public void inject(InteIncomeFragment fragment) {
    injectInteIncomeFragment(fragment);
  }

  @Override
  public void inject(InteOutcomeFragment fragment) {
    injectInteOutcomeFragment(fragment);
  }

  /**
   * Collects both required dependencies; the component keeps references to the values set here,
   * not copies.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private UserIntegralModule userIntegralModule;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the error names
     * UserIntegralModule. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming UserIntegralModule.
     */
    public IntegralComponent build() {
      if (userIntegralModule == null) {
        throw new IllegalStateException(
            UserIntegralModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralComponent(this);
    }

    /**
     * checkNotNull fails at once on null, so a bad value is caught at the setter rather than in
     * build(); calling it twice keeps the last module.
     */
    public Builder userIntegralModule(UserIntegralModule userIntegralModule) {
      this.userIntegralModule = Preconditions.checkNotNull(userIntegralModule);
      return this;
    }

    /**
     * Same null rejection as the module setter, and a later call replaces an earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: every get() calls appComponent.appManager() and throws if it returns null. In
   * practice it is read only when a memoized presenter is first built.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model and every presenter, so a null Application surfaces on the first get() of
   * any presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the model factory; a null Gson fails when the model is first built.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every presenter; the null check runs each time a presenter is first created.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First of the adapters the model needs; its null check fails before any presenter can finish
   * building.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler to every presenter, with the same null check as the other adapters.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

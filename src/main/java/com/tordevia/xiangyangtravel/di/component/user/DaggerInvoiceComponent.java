/*
 * Wires seven invoice activity types to their presenters, taking shared services from an
 * AppComponent and the view and model bindings from a UserInvoiceModule. A Builder collects both
 * inputs and refuses to build until each is set. The constructor then runs initialize once to
 * compose the provider graph. All seven presenter providers receive the same memoized model
 * provider, so every presenter obtained from one component shares one model object. Each inject
 * method pulls its presenter from a memoized provider and stores it in the activity through
 * BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceDetailViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceListViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceModelFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceOpenViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceOrderListViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceTitleAddViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvideInvoiceTitleListViewFactory;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule_ProvidePagerInvoicePayViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.model.account.InvoiceModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceDetailPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOpenPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOpenPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOrderPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOrderPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoicePayPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoicePayPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitleAddPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitleAddPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitlePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitlePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceOpenActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceOrderListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceRecordInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceRecordListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceTitleAddActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceTitleListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.PagerInvoicePayActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One graph for the invoice screens. The module holds the one view it was built with, so only the
 * presenter of that screen is ever asked for; the others are never created.
 */
public final class DaggerInvoiceComponent implements InvoiceComponent {
  /**
   * Message of the NullPointerException that checkNotNull throws when an AppComponent accessor
   * returns null; the check runs on every get of those providers, not once when the component is
   * built.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Each of these is wrapped in DoubleCheck, so the first get builds the presenter and every later
   * get on this component returns that same object; all stay null until initialize assigns them.
   */
  private Provider<UserInvoiceOpenPresenter> openPresenterProvider;
  private Provider<UserInvoiceOrderPresenter> orderPresenterProvider;
  private Provider<UserInvoiceDetailPresenter> detailPresenterProvider;
  private Provider<UserInvoiceListPresenter> listPresenterProvider;
  private Provider<UserInvoiceTitleAddPresenter> titleAddPresenterProvider;
  private Provider<UserInvoiceTitlePresenter> titlePresenterProvider;
  private Provider<UserInvoicePayPresenter> payPresenterProvider;

  /**
   * Reachable only from Builder.build, after both inputs have been checked non-null, so initialize
   * can read them without further checks.
   */
  private DaggerInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only composes factories; no model, view or presenter is instantiated here, because DoubleCheck
   * defers creation until the first get, which comes from an inject call.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final UserInvoiceModule module = builder.userInvoiceModule;
    // These lambdas are not memoized: each get calls the AppComponent again and hands back
    // whatever it returns at that moment.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> checkNotNull(appComponent.application(), NON_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> checkNotNull(appComponent.appManager(), NON_NULL);
    // The model is memoized twice: the inner DoubleCheck keeps one InvoiceModel built from
    // repository manager, Gson and Application, and the outer one keeps what the module returns
    // for it. It must be built before the presenter providers, which capture it as an argument.
    Provider<InvoiceContract.Model> modelProvider = DoubleCheck.provider(UserInvoiceModule_ProvideInvoiceModelFactory.create(module,
        DoubleCheck.provider(InvoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider))));
    // Arguments in factory order: model, this screen's view factory from the module, error
    // handler, Application, image loader, app manager. The view factory is not wrapped in
    // DoubleCheck, but since the presenter is memoized its view is asked for only when that
    // presenter is first built.
    this.openPresenterProvider = DoubleCheck.provider(UserInvoiceOpenPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceOpenViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.orderPresenterProvider = DoubleCheck.provider(UserInvoiceOrderPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceOrderListViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.detailPresenterProvider = DoubleCheck.provider(UserInvoiceDetailPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceDetailViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.listPresenterProvider = DoubleCheck.provider(UserInvoiceListPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceListViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.titleAddPresenterProvider = DoubleCheck.provider(UserInvoiceTitleAddPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceTitleAddViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.titlePresenterProvider = DoubleCheck.provider(UserInvoiceTitlePresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvideInvoiceTitleListViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.payPresenterProvider = DoubleCheck.provider(UserInvoicePayPresenter_Factory.create(modelProvider,
        UserInvoiceModule_ProvidePagerInvoicePayViewFactory.create(module), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InvoiceOpenActivity activity) {
    // Example: injecting two InvoiceOpenActivity instances from the same component gives both the
    // same presenter, because openPresenterProvider returns its cached first result.
    BaseActivity_MembersInjector.injectMPresenter(activity, openPresenterProvider.get());
  }

  @Override
  public void inject(InvoiceOrderListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, orderPresenterProvider.get());
  }

  @Override
  public void inject(InvoiceRecordInfoActivity activity) {
    // InvoiceRecordInfoActivity is served by the detail presenter, whose view comes from the
    // module's detail-view factory.
    BaseActivity_MembersInjector.injectMPresenter(activity, detailPresenterProvider.get());
  }

  @Override
  public void inject(InvoiceRecordListActivity activity) {
    // InvoiceRecordListActivity is served by the list presenter, built with the module's list-view
    // factory.
    BaseActivity_MembersInjector.injectMPresenter(activity, listPresenterProvider.get());
  }

  @Override
  public void inject(InvoiceTitleAddActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, titleAddPresenterProvider.get());
  }

  @Override
  public void inject(InvoiceTitleListActivity activity) {
    // InvoiceTitleListActivity is served by the title presenter, built with the module's
    // title-list view factory.
    BaseActivity_MembersInjector.injectMPresenter(activity, titlePresenterProvider.get());
  }

  @Override
  public void inject(PagerInvoicePayActivity activity) {
    // PagerInvoicePayActivity is served by the pay presenter, built with the module's pager-pay
    // view factory.
    BaseActivity_MembersInjector.injectMPresenter(activity, payPresenterProvider.get());
  }

  /**
   * Setters may be called in any order; a later call to the same setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private UserInvoiceModule userInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own memoized model and presenters, sharing this
     * builder's module and AppComponent objects.
     */
    public InvoiceComponent build() {
      // The module is checked first, so when neither input is set the IllegalStateException names
      // UserInvoiceModule.
      if (userInvoiceModule == null) {
        throw new IllegalStateException(UserInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceComponent(this);
    }

    public Builder userInvoiceModule(UserInvoiceModule userInvoiceModule) {
      // checkNotNull throws a NullPointerException at once, so a null module fails here rather
      // than at build.
      this.userInvoiceModule = checkNotNull(userInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with a NullPointerException, before build's own
      // check.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}

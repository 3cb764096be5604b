/*
 * Produces ByBusQrCodeContract.View by calling the wrapped ByBusQrCodeModule, which returns the
 * view it received at construction. Every get() returns that one object, and a null stored view
 * makes get() throw NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;

public final class ByBusQrCodeModule_ProvideByBusQrCodeViewFactory
    implements Factory<ByBusQrCodeContract.View> {

  private final ByBusQrCodeModule module;

  public ByBusQrCodeModule_ProvideByBusQrCodeViewFactory(ByBusQrCodeModule module) {
    this.module = module;
  }

  @Override
  public ByBusQrCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideByBusQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByBusQrCodeModule_ProvideByBusQrCodeViewFactory create(ByBusQrCodeModule module) {
    // Static equivalent of the constructor; the module is stored as given.
    return new ByBusQrCodeModule_ProvideByBusQrCodeViewFactory(module);
  }

  /** Proxies {@link ByBusQrCodeModule#provideByBusQrCodeView()}. */
  public static ByBusQrCodeContract.View proxyProvideByBusQrCodeView(ByBusQrCodeModule instance) {
    // For callers holding a module but no factory; throws on null exactly as get() does.
    return Preconditions.checkNotNull(
        instance.provideByBusQrCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the general NFC view stored in an NFCModule through Factory.get() and a static proxy.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;

public final class NFCModule_ProvideNFCViewFactory implements Factory<NFCConstract.View> {
  private final NFCModule module;

  public NFCModule_ProvideNFCViewFactory(NFCModule module) {
    this.module = module;
  }

  @Override
  public NFCConstract.View get() {
    // This works only for a module built with the View constructor. One built with the student
    // recharge view holds null here, so this throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNFCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NFCModule_ProvideNFCViewFactory create(NFCModule module) {
    return new NFCModule_ProvideNFCViewFactory(module);
  }

  public static NFCConstract.View proxyProvideNFCView(NFCModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNFCView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

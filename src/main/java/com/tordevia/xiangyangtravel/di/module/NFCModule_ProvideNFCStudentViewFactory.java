/*
 * Supplies the student recharge view held by an NFCModule through the Factory interface, with a
 * static proxy that does the same for a given module.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;

public final class NFCModule_ProvideNFCStudentViewFactory
    implements Factory<NFCConstract.StudentRechargeView> {
  private final NFCModule module;

  public NFCModule_ProvideNFCStudentViewFactory(NFCModule module) {
    this.module = module;
  }

  @Override
  public NFCConstract.StudentRechargeView get() {
    // This field is set only by the StudentRechargeView constructor. A module built with the
    // general View constructor returns null here, and checkNotNull then throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNFCStudentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NFCModule_ProvideNFCStudentViewFactory create(NFCModule module) {
    return new NFCModule_ProvideNFCStudentViewFactory(module);
  }

  public static NFCConstract.StudentRechargeView proxyProvideNFCStudentView(NFCModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNFCStudentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Binds OneWayTicketContract.oneWayTicketView: each get() asks the stored OneWayTicketModule for
 * the view it received at construction and returns it only if it is non-null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;

public final class OneWayTicketModule_ProvideOneWayTicketViewFactory
    implements Factory<OneWayTicketContract.oneWayTicketView> {
  private final OneWayTicketModule module;

  public OneWayTicketModule_ProvideOneWayTicketViewFactory(OneWayTicketModule module) {

    this.module = module;
  }

  @Override
  public OneWayTicketContract.oneWayTicketView get() {

    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideOneWayTicketView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OneWayTicketModule_ProvideOneWayTicketViewFactory create(
      OneWayTicketModule module) {

    return new OneWayTicketModule_ProvideOneWayTicketViewFactory(module);
  }

  /**
   * Static variant of get() that takes the module as an argument and applies the same check.
   */
  public static OneWayTicketContract.oneWayTicketView proxyProvideOneWayTicketView(OneWayTicketModule instance) {

    return Preconditions.checkNotNull(
    instance.provideOneWayTicketView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}

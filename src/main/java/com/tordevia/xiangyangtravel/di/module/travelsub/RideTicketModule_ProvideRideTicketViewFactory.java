/*
 * Binds RideTicketContract.RideTicketView by returning, on each get(), the view the stored
 * RideTicketModule was given at construction, only when it is non-null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;

public final class RideTicketModule_ProvideRideTicketViewFactory
    implements Factory<RideTicketContract.RideTicketView> {
  private final RideTicketModule module;

  public RideTicketModule_ProvideRideTicketViewFactory(RideTicketModule module) {

    this.module = module;
  }

  @Override
  public RideTicketContract.RideTicketView get() {

    // A module built with a null view makes every call throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
    module.provideRideTicketView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideTicketModule_ProvideRideTicketViewFactory create(RideTicketModule module) {

    return new RideTicketModule_ProvideRideTicketViewFactory(module);
  }

  /**
   * Static form of get() that takes the module as an argument and applies the same check.
   */
  public static RideTicketContract.RideTicketView proxyProvideRideTicketView(RideTicketModule instance) {

    return Preconditions.checkNotNull(
    instance.provideRideTicketView(),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}

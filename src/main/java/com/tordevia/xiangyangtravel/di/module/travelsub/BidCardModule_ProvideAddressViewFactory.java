/*
 * Supplies the card-bid address view by asking a BidCardModule for it on every request. It keeps
 * no cached value. A module built with any constructor other than the BidAddressView one returns
 * null here, and the null check turns that into a NullPointerException carrying the shown message.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideAddressViewFactory implements Factory<CardBidContract.BidAddressView> {
   private final BidCardModule module;

   public BidCardModule_ProvideAddressViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvideAddressViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvideAddressViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly, without creating a
    * factory.
    */
   public static CardBidContract.BidAddressView proxyProvideAddressView(BidCardModule module) {
      return Preconditions.checkNotNull(module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.BidAddressView get() {
      return Preconditions.checkNotNull(this.module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

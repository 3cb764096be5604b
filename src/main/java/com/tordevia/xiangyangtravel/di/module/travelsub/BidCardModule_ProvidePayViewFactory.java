/*
 * Supplies the bid payment view by calling BidCardModule.providePayView() on each request, with
 * nothing cached. Only a module built through the BidPayView constructor returns a non-null value.
 * With any other module the check throws a NullPointerException carrying the shown message.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvidePayViewFactory implements Factory<CardBidContract.BidPayView> {
   private final BidCardModule module;

   public BidCardModule_ProvidePayViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvidePayViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvidePayViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly.
    */
   public static CardBidContract.BidPayView proxyProvidePayView(BidCardModule module) {
      return Preconditions.checkNotNull(module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.BidPayView get() {
      return Preconditions.checkNotNull(this.module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

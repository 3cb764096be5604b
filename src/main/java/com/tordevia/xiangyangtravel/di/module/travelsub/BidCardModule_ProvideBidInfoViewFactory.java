/*
 * Supplies the bid-info view by delegating each request to BidCardModule.provideBidInfoView(). It
 * holds only the module reference. When the module was created with a different view, the result
 * is null and Preconditions.checkNotNull throws a NullPointerException with the shown message
 * rather than handing null to the consumer.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideBidInfoViewFactory implements Factory<CardBidContract.BidInfoView> {
   private final BidCardModule module;

   public BidCardModule_ProvideBidInfoViewFactory(BidCardModule module) {
      this.module = module;
   }

   public static BidCardModule_ProvideBidInfoViewFactory create(BidCardModule module) {
      return new BidCardModule_ProvideBidInfoViewFactory(module);
   }

   /**
    * Performs the same checked lookup as get() on a module passed in directly, with no factory
    * instance needed.
    */
   public static CardBidContract.BidInfoView proxyProvideBidInfoView(BidCardModule module) {
      return Preconditions.checkNotNull(module.provideBidInfoView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.BidInfoView get() {
      return Preconditions.checkNotNull(this.module.provideBidInfoView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

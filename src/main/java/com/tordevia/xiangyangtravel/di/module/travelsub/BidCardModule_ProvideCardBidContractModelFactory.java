/*
 * Turns a BidCardModel into the card-bid contract's Model through BidCardModule. get() pulls a
 * model from modelProvider on every call and passes it to provideCardBidContractModel. Whether
 * separate calls share one model instance therefore depends entirely on that provider. A null
 * result fails the check with a NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard.BidCardModel;

import javax.inject.Provider;

public final class BidCardModule_ProvideCardBidContractModelFactory implements Factory<CardBidContract.Model> {
   private final BidCardModule module;
   /**
    * Source of the BidCardModel. It is queried once per get() call and never during construction,
    * so the model is created lazily.
    */
   private final Provider<BidCardModel> modelProvider;

   public BidCardModule_ProvideCardBidContractModelFactory(BidCardModule module, Provider<BidCardModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static BidCardModule_ProvideCardBidContractModelFactory create(BidCardModule module, Provider<BidCardModel> modelProvider) {
      return new BidCardModule_ProvideCardBidContractModelFactory(module, modelProvider);
   }

   /**
    * Performs the same conversion for a model the caller already holds, bypassing modelProvider.
    */
   public static CardBidContract.Model proxyProvideCardBidContractModel(BidCardModule module, BidCardModel model) {
      return Preconditions.checkNotNull(module.provideCardBidContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CardBidContract.Model get() {
      return Preconditions.checkNotNull(this.module.provideCardBidContractModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }
}

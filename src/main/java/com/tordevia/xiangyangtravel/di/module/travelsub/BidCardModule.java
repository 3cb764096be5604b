/*
 * Holds the views of the card-bid screens so they can be supplied to Dagger alongside the model.
 * Each of the six constructors fills exactly one view field and leaves the other five null. A
 * module instance can therefore only serve the screen it was built for. Asking the matching
 * factory for any other view makes its null check throw.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard.BidCardModel;

public class BidCardModule {

    private CardBidContract.BidUploadView stepView;
    private CardBidContract.BidInfoView bidInfoView;
    private CardBidContract.BidAddressView addressView;
    private CardBidContract.BidSchoolInfoView schoolInfoView;
    private CardBidContract.RecordListView recordListView;
    private CardBidContract.BidPayView payView;

    public BidCardModule(CardBidContract.BidUploadView view) {
        this.stepView = view;
    }

    public BidCardModule(CardBidContract.BidInfoView view) {
        this.bidInfoView = view;
    }

    public BidCardModule(CardBidContract.BidAddressView view) {
        this.addressView = view;
    }

    public BidCardModule(CardBidContract.BidSchoolInfoView view) {
        this.schoolInfoView = view;
    }

    public BidCardModule(CardBidContract.RecordListView view) {
        this.recordListView = view;
    }

    public BidCardModule(CardBidContract.BidPayView view) {
        this.payView = view;
    }

    /**
     * Returns the injected BidCardModel unchanged, typed as the contract's Model interface, so
     * callers depend only on the contract.
     */
    CardBidContract.Model provideCardBidContractModel(BidCardModel model) {
        return model;
    }

    /**
     * Returns null unless the BidUploadView constructor was used. Each provider below follows the
     * same rule for its own view type.
     */
    CardBidContract.BidUploadView provideStepView() {
        return this.stepView;
    }

    CardBidContract.BidInfoView provideBidInfoView() {
        return this.bidInfoView;
    }

    CardBidContract.BidAddressView provideAddressView() {
        return this.addressView;
    }

    CardBidContract.BidSchoolInfoView provideSchoolInfoView() {
        return this.schoolInfoView;
    }

    CardBidContract.RecordListView provideRecordListView() {
        return this.recordListView;
    }

    CardBidContract.BidPayView providePayView() {
        return this.payView;
    }
}

/*
 * Holds the view for one screen and hands it, along with a passed-in UserIntegralModel, to the
 * Dagger factories under UserIntegralContract types. Each constructor takes one view type and
 * fills only its matching field, so an instance carries at most one non-null view while the other
 * eight fields stay null. The provide methods just return their field, so the factory for any
 * unset view throws on the null it gets back.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserIntegralModel;

public class UserIntegralModule {

	/**
	 * Nine view slots, one per constructor; each slot the caller did not fill stays null for the
	 * life of the module.
	 */
	private UserIntegralContract.AllProductsView allProductsView;
	private UserIntegralContract.ConfirmOrderView confirmOrderView;
	private UserIntegralContract.InteCheckInView checkInView;
	private UserIntegralContract.InteRecordView recordView;
	private UserIntegralContract.InteRuleView ruleView;
	private UserIntegralContract.InteRedeemView redeemView;
	private UserIntegralContract.OrderInfoView orderInfoView;
	private UserIntegralContract.ProductInfoView productInfoView;
	private UserIntegralContract.RedeemRecordView redeemRecordView;

	/**
	 * Java chooses the constructor by the argument's static type, so a view implementing two of
	 * these interfaces makes the call ambiguous and needs a cast to pick one.
	 */
	public UserIntegralModule(UserIntegralContract.AllProductsView allProductsView) {
		this.allProductsView = allProductsView;
	}

	public UserIntegralModule(UserIntegralContract.ConfirmOrderView confirmOrderView) {
		this.confirmOrderView = confirmOrderView;
	}

	public UserIntegralModule(UserIntegralContract.InteCheckInView checkInView) {
		this.checkInView = checkInView;
	}

	public UserIntegralModule(UserIntegralContract.InteRecordView recordView) {
		this.recordView = recordView;
	}

	public UserIntegralModule(UserIntegralContract.InteRedeemView redeemView) {
		this.redeemView = redeemView;
	}

	public UserIntegralModule(UserIntegralContract.InteRuleView ruleView) {
		this.ruleView = ruleView;
	}

	public UserIntegralModule(UserIntegralContract.OrderInfoView orderInfoView) {
		this.orderInfoView = orderInfoView;
	}

	public UserIntegralModule(UserIntegralContract.ProductInfoView productInfoView) {
		this.productInfoView = productInfoView;
	}

	public UserIntegralModule(UserIntegralContract.RedeemRecordView redeemRecordView) {
		this.redeemRecordView = redeemRecordView;
	}

	UserIntegralContract.AllProductsView provideAllProductsView() {
		return this.allProductsView;
	}
	UserIntegralContract.ConfirmOrderView provideConfirmOrderView() {
		return this.confirmOrderView;
	}
	UserIntegralContract.InteCheckInView provideInteCheckInView() {
		return this.checkInView;
	}
	UserIntegralContract.InteRecordView provideInteRecordView() {
		return this.recordView;
	}
	UserIntegralContract.InteRuleView provideInteRuleView() {
		return this.ruleView;
	}
	UserIntegralContract.OrderInfoView provideOrderInfoView() {
		return this.orderInfoView;
	}
	UserIntegralContract.ProductInfoView provideProductInfoView() {
		return this.productInfoView;
	}
	UserIntegralContract.RedeemRecordView provideRedeemRecordView() {
		return this.redeemRecordView;
	}
	/**
	 * Returns redeemView, the field set by the InteRedeemView constructor;
	 * UserIntegralModule_ProvidenteRedeemViewFactory calls this method by its exact name, so
	 * renaming it breaks that factory.
	 */
	UserIntegralContract.InteRedeemView providenteRedeemView() {
		return this.redeemView;
	}

	/**
	 * Passes the model through unchanged as UserIntegralContract.Model; unlike the views, this
	 * does not depend on which constructor ran.
	 */
	UserIntegralContract.Model provideInvoiceModel(UserIntegralModel model){
		return model;
	}
}

/*
 * Holds one bid-address view given at construction and exposes it, plus an address model passed
 * in, under contract types for the Dagger factories.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserAddressModel;

public class UserAddressModule {

	private AddressManagerContract.BidAddressView view;

	public  UserAddressModule(AddressManagerContract.BidAddressView view){
		this.view = view;
	}

	AddressManagerContract.BidAddressView provideBidAddressView(){
		return this.view;
	}

	/**
	 * Returns the argument unchanged, only retyped as the contract Model.
	 */
	AddressManagerContract.Model provideInvoiceModel(UserAddressModel model){
		return model;
	}

}

/*
 * Holds the view for one invoice screen and returns it, together with a passed-in InvoiceModel,
 * under InvoiceContract types for the Dagger factories. Each of the seven constructors stores its
 * argument in one matching field only, so the other six view fields stay null and their provide
 * methods return null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.model.account.InvoiceModel;

public class UserInvoiceModule {

	/**
	 * The field named view backs the InvoiceListView constructor and provideInvoiceListView; each
	 * other field matches its type name.
	 */
	private InvoiceContract.InvoiceListView view;
	private InvoiceContract.InvoiceTitleListView titleListView;
	private InvoiceContract.InvoiceDetailView detailView;
	private InvoiceContract.InvoiceTitleAddView titleAddView;
	private InvoiceContract.PagerInvoicePayView payView;
	private InvoiceContract.InvoiceOpenView openView;
	/**
	 * The type and field keep the spelling Listiew; provideInvoiceOrderListView returns this field
	 * although the method name differs.
	 */
	private InvoiceContract.InvoiceOrderListiew orderListiew;


	public UserInvoiceModule(InvoiceContract.InvoiceListView view) {
		this.view = view;
	}

	/**
	 * Three constructors name their parameter view, yet each writes the field picked by the
	 * parameter's type, not the field named view.
	 */
	public UserInvoiceModule(InvoiceContract.InvoiceTitleListView view) {
		this.titleListView = view;
	}

	public UserInvoiceModule(InvoiceContract.InvoiceTitleAddView view) {
		this.titleAddView = view;
	}

	public UserInvoiceModule(InvoiceContract.InvoiceDetailView view) {
		this.detailView = view;
	}

	public UserInvoiceModule(InvoiceContract.PagerInvoicePayView payView) {
		this.payView = payView;
	}

	public UserInvoiceModule(InvoiceContract.InvoiceOpenView openView) {
		this.openView = openView;
	}

	public UserInvoiceModule(InvoiceContract.InvoiceOrderListiew orderListiew) {
		this.orderListiew = orderListiew;
	}

	InvoiceContract.InvoiceListView provideInvoiceListView(){
		return this.view;
	}
	InvoiceContract.InvoiceTitleListView provideInvoiceTitleListView(){
		return this.titleListView;
	}
	InvoiceContract.InvoiceDetailView provideInvoiceDetailView(){
		return this.detailView;
	}
	InvoiceContract.InvoiceTitleAddView provideInvoiceTitleAddView(){
		return this.titleAddView;
	}

	InvoiceContract.PagerInvoicePayView providePagerInvoicePayView(){
		return this.payView;
	}
	InvoiceContract.InvoiceOrderListiew provideInvoiceOrderListView(){
		return this.orderListiew;
	}
	InvoiceContract.InvoiceOpenView provideInvoiceOpenView(){
		return this.openView;
	}

	/**
	 * Returns the argument as-is, typed as InvoiceContract.Model; it works whichever constructor
	 * was used.
	 */
	InvoiceContract.Model provideInvoiceModel(InvoiceModel model){
		return model;
	}

}

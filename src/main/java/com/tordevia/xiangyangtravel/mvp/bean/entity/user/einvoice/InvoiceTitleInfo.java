/*
 * Declares an empty type with no fields or methods; its instances carry no data.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice;

public class InvoiceTitleInfo {
}

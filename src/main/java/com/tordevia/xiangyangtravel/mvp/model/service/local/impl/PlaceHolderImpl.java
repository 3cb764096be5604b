/*
 * Declares an empty class with no fields or methods.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local.impl;

public class PlaceHolderImpl {
}

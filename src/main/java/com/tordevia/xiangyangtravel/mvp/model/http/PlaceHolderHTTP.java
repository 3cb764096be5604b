/*
 * Empty class that declares no fields or methods.
 */
package com.tordevia.xiangyangtravel.mvp.model.http;

public class PlaceHolderHTTP {
}

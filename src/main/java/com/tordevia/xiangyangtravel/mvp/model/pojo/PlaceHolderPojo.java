/*
 * Empty class that declares no fields or methods.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo;

public class PlaceHolderPojo {
}

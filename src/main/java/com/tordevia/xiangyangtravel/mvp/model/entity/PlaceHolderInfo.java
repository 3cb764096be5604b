/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class PlaceHolderInfo {
}

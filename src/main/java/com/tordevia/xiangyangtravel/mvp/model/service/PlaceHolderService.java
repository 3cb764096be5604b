/*
 * Defines an empty class with only the implicit public no-argument constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model.service;

public class PlaceHolderService {

}

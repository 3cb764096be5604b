/*
 * Declares an empty class with no members.
 */
package com.tordevia.xiangyangtravel.mvp.model.api.cache.impl;

public class PlaceHolderCacheImpl {
}

/*
 * Declares an empty class with no members.
 */
package com.tordevia.xiangyangtravel.mvp.model.api.cache.rxcache;

public class PlaceHolderRxCache {
}

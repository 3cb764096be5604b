package com.tordevia.xiangyangtravel.app.exception;

/**
 * Ends a POI search stream whose search failed.
 */
public class PoiSearchThrowableException extends Exception {

    public PoiSearchThrowableException(String message) {
        super(message);
    }
}

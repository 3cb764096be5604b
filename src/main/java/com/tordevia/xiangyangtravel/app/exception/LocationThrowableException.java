package com.tordevia.xiangyangtravel.app.exception;

/**
 * Ends a location stream that could not get a position.
 */
public class LocationThrowableException extends Exception {

    public LocationThrowableException(String message) {
        super(message);
    }
}

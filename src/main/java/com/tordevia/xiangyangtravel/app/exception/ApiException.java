package com.tordevia.xiangyangtravel.app.exception;

/**
 * A response the server answered with an error status; code is that status. Unchecked, so it can
 * leave the HTTP handler and reach the subscriber's onError.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}

package com.tordevia.xiangyangtravel.app.exception;

import java.io.IOException;

/**
 * A business status code from the server's JSON envelope. MyGlobalHttpHandler throws it from the
 * OkHttp chain (hence an IOException), and MyResponseErrorListener reacts by its code.
 */
public class ApiException extends IOException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}

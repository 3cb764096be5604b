/*
 * An IOException subtype that passes its message to IOException.
 */
package com.tordevia.xiangyangtravel.base64;

public class CEFormatException extends java.io.IOException {
    public
    CEFormatException( String s ) {
        super( s );
    }
}

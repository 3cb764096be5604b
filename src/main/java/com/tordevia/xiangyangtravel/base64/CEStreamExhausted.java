/*
 * An IOException subtype with no message and only a default constructor.
 */
package com.tordevia.xiangyangtravel.base64;

public class CEStreamExhausted extends java.io.IOException {
}

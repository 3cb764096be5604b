/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.tordevia.xiangyangtravel.di;

public class PlaceHolderDI {
}

/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

public class PlaceHolderFragment
{
}

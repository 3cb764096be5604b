/*
 * Declares an empty class with no fields or methods.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

public class WBTestActivity {}

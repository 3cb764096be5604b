/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

public class TestThirdActivity {
}

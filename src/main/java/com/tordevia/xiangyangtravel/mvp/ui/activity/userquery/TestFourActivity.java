/*
 * Declares an activity subclass of AppCompatActivity that has no members.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import androidx.appcompat.app.AppCompatActivity;

public class TestFourActivity extends AppCompatActivity {
}

package com.tordevia.xiangyangtravel.view;

import android.app.Activity;

/**
 * Base of the older screens that draw their own title (history orders, advice, error report).
 */
public class AppCompatActivity extends Activity {
}

// Stand-in for MobSDK's entry point (com.mob.MobSDK), which starts ShareSDK. Share and sign-in
// hosts can't be reached here, so there is nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}

/*
 * Declares injection entry points for the senile-card screens: query, check, NFC swipe and NFC
 * check, one inject overload each.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;

public interface SenileCardComponent {
    /**
     * Each call must pass the concrete activity type, since overload choice follows the argument's
     * declared type.
     */
    void inject(SenileCardQueryActivity activity);
    void inject(SenileCardCheckActivity activity);
    void inject(SenileNFCSwipeActivity activity);
    void inject(SenileNFCCheckActivity activity);
}

/*
 * Hooks fragment lifecycle events. Each created fragment is marked to retain its instance, and
 * each destroyed fragment is passed to the RefWatcher stored in the framework's app component
 * extras, where MyAppLifecycles puts RefWatcher.DISABLED. If that lookup or the watch call throws,
 * the exception is printed, logged and posted to the crash reporter instead of propagating.
 */
package com.tordevia.xiangyangtravel.app.globalconfig;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

public class MyFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // A retained fragment survives configuration changes of its activity instead of being
        // recreated.
        fragment.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        super.onFragmentDestroyed(fm, fragment);
        // When the extras hold nothing under that key, the cast yields null and watch throws
        // NullPointerException, which the catch below absorbs.
        try {
            ((RefWatcher) ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras().get(RefWatcher.class.getName())).watch(fragment);
        }catch (Exception e){
            e.printStackTrace();
            com.orhanobut.logger.Logger.e("====>>onFragmentDestroyed()-->>空指针异常");
            // The logged and posted texts are fixed, whatever exception was caught; only
            // printStackTrace shows the real one.
            com.orhanobut.logger.Logger.e("java.lang.NullPointerException: Attempt to invoke virtual method 'void com.squareup.leakcanary.RefWatcher.watch(java.lang.Object)' on a null object reference\n" +
                    "        at com.tordevia.xiangyangtravel.app.globalconfig.MyFragmentLifecycleCallbacks.onFragmentDestroyed(MyFragmentLifecycleCallbacks.java:40)");
            CrashReport.postCatchedException(new Throwable("====>>onFragmentDestroyed()-->>空指针异常-->java.lang.NullPointerException: Attempt to invoke virtual method 'void com.squareup.leakcanary.RefWatcher.watch(java.lang.Object)' on a null object reference\n" +
                    "        at com.tordevia.xiangyangtravel.app.globalconfig.MyFragmentLifecycleCallbacks.onFragmentDestroyed(MyFragmentLifecycleCallbacks.java:40)"));
        }
    }
}

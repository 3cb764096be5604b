/*
 * Turns connectivity broadcasts into one true/false for the NetChangeListener given at
 * construction: onReceive checks that the action is CONNECTIVITY_ACTION, asks
 * NetworkUtils.isNetWorkAvailable for the current state and passes it on. Other actions are
 * ignored, and nothing is remembered between broadcasts, so the same state may be reported twice
 * in a row.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;

/**
 * Registered by a screen for CONNECTIVITY_ACTION; tells it whether the network is usable now.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private final NetChangeListener listener;

    public NetBroadcastReceiver(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            listener.onChangeListener(NetworkUtils.isNetWorkAvailable(context));
        }
    }

    public interface NetChangeListener {
        void onChangeListener(boolean isAvailable);
    }
}

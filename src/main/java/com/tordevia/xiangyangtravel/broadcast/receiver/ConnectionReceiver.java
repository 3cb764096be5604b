/*
 * Shows the no-network toast for any intent received while ConnectionDetector reports no
 * connection. The intent's action and extras are not read.
 */
package com.tordevia.xiangyangtravel.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

public class ConnectionReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ConnectionDetector.isConnection(context)) {
			ToastUtils.show(context, R.string.no_network);
		}
	}

}

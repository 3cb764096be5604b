// Stand-in for the JPush (Jiguang) SDK's common service, cn.jpush.android.service.JCommonService,
// which the app subclasses so the push process can keep alive. There is no push connection here:
// the service binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

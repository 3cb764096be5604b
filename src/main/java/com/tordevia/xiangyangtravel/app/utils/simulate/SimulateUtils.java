/*
 * Two entry points each build a Request from a delay, a data size and a fixed integer code, then
 * start it. Results and errors reach the caller through an anonymous callback that passes success
 * and fail through unchanged.
 */
package com.tordevia.xiangyangtravel.app.utils.simulate;

import java.util.List;

public class SimulateUtils {
    public static void simulateGetCollectionData(int delayMS, int dataSize, RequestCallBack callBack) {
        // The wrapper adds no behaviour of its own. A null callBack is only noticed when the
        // wrapper forwards to it, which throws NullPointerException.
        RequestCallBack innerCallBack = new RequestCallBack() {
            @Override
            public void fail(Exception e) {
                callBack.fail(e);
            }

            @Override
            public void success(List list) {
                callBack.success(list);
            }
        };
        new Request(delayMS, innerCallBack, 2).setDataSize(dataSize).start();
    }

    public static void simulateGetNearByStationData(int delayMS, int dataSize, RequestCallBack callBack) {
        RequestCallBack innerCallBack = new RequestCallBack() {
            @Override
            public void fail(Exception e) {
                callBack.fail(e);
            }

            @Override
            public void success(List list) {
                callBack.success(list);
            }
        };
        new Request(delayMS, innerCallBack, 1).setDataSize(dataSize).start();
    }
}

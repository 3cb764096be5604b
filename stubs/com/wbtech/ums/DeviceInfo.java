// Stand-in for the UMS (Cobub) analytics SDK's device info (com.wbtech.ums.DeviceInfo). This host
// has no telephony device, so there is no IMEI: it is reported empty.
package com.wbtech.ums;

public class DeviceInfo {

    public static String getDeviceIMEI() {
        return "";
    }
}

/*
 * Holds the driver's route QR code as one read-only string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 司机线路二维码
 */
public class DriverNewCodeInfo {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}

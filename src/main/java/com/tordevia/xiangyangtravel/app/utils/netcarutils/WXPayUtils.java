/*
 * Sends a WeChat pay request built from values set on WXPayBuilder: the caller fills the builder
 * with the fields the server returned and hands it to WXPayUtils, and toWXPayNotSign copies each
 * field unchanged into a PayReq and sends it through the open SDK. Nothing is computed here, and
 * any field never set stays null in the request.
 */
package com.tordevia.xiangyangtravel.app.utils.netcarutils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment whose parameters (and sign) the server has already prepared.
 */
public class WXPayUtils {

    private final WXPayBuilder builder;

    public WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the prepared request as it is, without signing it here.
     */
    public void toWXPayNotSign(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, builder.appId);
        // Registers the app id with WeChat before the request is sent; both this and the request's
        // appId come from the same builder field.
        api.registerApp(builder.appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        // The sign is passed through as given, so it has to match the other fields exactly as the
        // server signed them.
        request.sign = builder.sign;
        api.sendReq(request);
    }

    /**
     * Each setter stores its value and returns this builder so that calls can be chained.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setpPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}

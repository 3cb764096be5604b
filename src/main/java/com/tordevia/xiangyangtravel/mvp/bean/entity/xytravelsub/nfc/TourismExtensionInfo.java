/*
 * Holds whether a tourism card may be extended, as a String flag, together with a trade number; no
 * value of the flag is interpreted here.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

/**
 * <p>Description:是否可展期<p>
 */
public class TourismExtensionInfo {
    private String isExtension;
    private String tradeNo;

    public String getIsExtension() {
        return isExtension;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setIsExtension(String isExtension) {
        this.isExtension = isExtension;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}

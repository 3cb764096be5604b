/*
 * Request body of one APDU command in an HCE transaction, with card number, trade number and
 * signature. Fields are only set here; nothing in the class reads them back.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.entity;

/**
 * HCE 交易时发给服务器的一条 POS 指令
 */
public class Apdu {
    private String apdu;
    private String cardNo;
    private String tradeNo;
    private String sign;

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

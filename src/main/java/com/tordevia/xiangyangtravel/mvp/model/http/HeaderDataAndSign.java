/*
 * Holds the header JSON and MD5 sign that SignHelper produces for a request.
 */
package com.tordevia.xiangyangtravel.mvp.model.http;

public class HeaderDataAndSign {
    /**
     * JSON text of the request header, not the header object itself.
     */
    private String header;
    private String sign;

    public HeaderDataAndSign(String header, String sign) {
        this.header = header;
        this.sign = sign;
    }

    public String getHeader() {
        return header;
    }

    public String getSign() {
        return sign;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

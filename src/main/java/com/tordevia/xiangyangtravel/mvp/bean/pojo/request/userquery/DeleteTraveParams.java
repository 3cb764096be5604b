/*
 * Mutable holder for a travel id and a sign, both strings returned exactly as set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery;

public class DeleteTraveParams {

    private String sign;
    private String travelId;

    public String getSign() {
        return sign;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}

/*
 * Holds the id of a travel record to delete and a sign; both start null and are filled only
 * through the setters.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery;

public class DeleteTraveParams {

    private String travelId;
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}

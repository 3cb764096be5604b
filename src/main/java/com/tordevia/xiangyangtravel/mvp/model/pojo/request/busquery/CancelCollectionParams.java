/*
 * Holds one collection id and a sign. When signed, the data part is just collectionId=value&,
 * because the sign key is dropped.
 */
package com.tordevia.xiangyangtravel.mvp.model.pojo.request.busquery;

public class CancelCollectionParams {
    /**
     * collectionId : 1
     */

    private String collectionId;
    private String sign;

    public String getCollectionId() {
        return collectionId;
    }

    public String getSign() {
        return sign;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Stores regionId, search and sign as plain strings with no trimming or validation, so null, empty
 * or whitespace-only values reach readers of the getters unchanged.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard;

/**
 * 用于请求学校列表的参数
 */
public class BidSchoolParam {

    private String regionId;
    private String search;
    private String sign;

    public String getRegionId() {
        return regionId;
    }

    public String getSearch() {
        return search;
    }

    public String getSign() {
        return sign;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}

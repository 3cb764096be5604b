/*
 * Holds a bus-card application region id and name. toString returns only the name, so the id has
 * to be read through getRegionId.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

/**
 * 申领公交卡-区域
 */
public class BidRegionInfo {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * 选择器显示区域名称
     */
    @Override
    public String toString() {
        return regionName;
    }
}

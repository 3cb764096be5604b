/*
 * Holds one assessment result as four strings: a busiUuid, a planned time, a total fare and a wait
 * time. Each accessor only reads or writes its field with no checks, so unset values stay null and
 * a fare or time must be parsed by whoever reads it.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

public class NetCarAssess {

    private String busiUuid;
    private String planTime;
    private String totalFare;
    private String waitTime;

    public String getBusiUuid() {
        return busiUuid;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }
}

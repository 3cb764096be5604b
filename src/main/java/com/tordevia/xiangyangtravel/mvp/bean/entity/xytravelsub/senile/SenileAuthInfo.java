/*
 * Holds a care-card face check result as a string code, with the number of remaining real-name
 * attempts as an int.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile;

/**
 * 爱心卡人脸认证结果
 */
public class SenileAuthInfo {
    /**
     * 1=通过 2=失败
     */
    private String authResult;
    private int leftRealNameTimes;

    public String getAuthResult() {
        return authResult;
    }

    public int getLeftRealNameTimes() {
        return leftRealNameTimes;
    }
}

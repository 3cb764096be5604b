/*
 * Holds a single mall URL string, which is null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

public class OnlineMallUrlEntity {
    private String onlineMallUrl;

    public String getOnlineMallUrl() {
        return onlineMallUrl;
    }

    public void setOnlineMallUrl(String onlineMallUrl) {
        this.onlineMallUrl = onlineMallUrl;
    }
}

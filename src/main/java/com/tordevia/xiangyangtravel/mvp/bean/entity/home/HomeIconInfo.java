/*
 * Holds one bottom-menu service entry: its name, icon address, position index and jump address,
 * with plain getters and setters.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.home;

/**
 * 底部服务菜单相关数据
 */

public class HomeIconInfo {

    private String businessName;
    private String iconUrl;
    /**
     * Because this is an int, an entry whose index was never set reads as 0, the same as one set
     * to 0.
     */
    private int index;
    private String jumplUrl;

    public String getBusinessName() {
        return businessName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getJumplUrl() {
        return jumplUrl;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setJumplUrl(String jumplUrl) {
        this.jumplUrl = jumplUrl;
    }
}

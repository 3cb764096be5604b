/*
 * Home function tile backed by either a local image or a remote icon.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 首页功能项
 */
public class HomePagerBean {
    public int image;
    public String module;
    public String iconUrl;
    public String jumplUrl;
    /**
     * 0=本地图片 image，1=网络图片 iconUrl
     */
    public int isImageFrom;
    
    /**
     * Leaves isImageFrom at 0, so tiles built here use image; iconUrl and jumplUrl stay null.
     */
    public HomePagerBean(int image, String module) {
        this.image = image;
        this.module = module;
    }
    
    public HomePagerBean(String iconUrl, String module, String jumplUrl, int isImageFrom) {
        this.iconUrl = iconUrl;
        this.module = module;
        this.jumplUrl = jumplUrl;
        this.isImageFrom = isImageFrom;
    }
}

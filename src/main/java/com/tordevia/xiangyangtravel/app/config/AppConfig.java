/*
 * Holds app-wide string constants: an application id and the two flavor names, dev and product.
 */
package com.tordevia.xiangyangtravel.app.config;

/**
 * App全局配置
 */

public interface AppConfig {
    String APP_ID = "YOUR_APP_ID";
    /**
     * 开发版
     */
    String FLAVOR_DEV = "dev";
    /**
     * 产品版
     */
    String FLAVOR_PRODUCT = "product";

}

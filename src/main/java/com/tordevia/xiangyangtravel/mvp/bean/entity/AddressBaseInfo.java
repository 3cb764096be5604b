package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 设置保存的地址
 */
public class AddressBaseInfo {
}

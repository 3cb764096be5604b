package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 无内容的返回数据
 */
public class NobodyInfo {
}

package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

/**
 * 网约车业务类型
 */
public class NetCarType {
}

package com.tordevia.xiangyangtravel.mvp.contract;

/**
 * 占位类
 */
public class PlaceHolderCon {
}

package com.tordevia.xiangyangtravel.mvp.model;

/**
 * 占位--数据Module
 */
public class PlaceHolderModule {
}

/*
 * Result holding one collection id; with no setter, only reflection fills the field.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

/**
 * 收藏结果
 */
public class CollectionId {
    private String collectionId;

    public String getCollectionId() {
        return collectionId;
    }
}

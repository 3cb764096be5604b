/*
 * Declares an empty entity class that holds no fields.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class CheckVerifyCodeInfo {
}

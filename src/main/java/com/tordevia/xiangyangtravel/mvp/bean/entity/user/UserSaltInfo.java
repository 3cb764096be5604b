/*
 * Holds the salt string returned for a user, read through one getter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 用户盐
 */
public class UserSaltInfo {
    private String salt;

    public String getSalt() {
        return salt;
    }
}

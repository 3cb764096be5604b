/*
 * Pairs a display name with a value, both fixed in the constructor. toString returns only the
 * name, so a display that renders items through toString shows the name, while getValue keeps the
 * value for the caller.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

/**
 * 选择项：名称和取值
 */
public class UserSexInfo {
    private String name;
    private String value;

    public UserSexInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * 选择器显示名称
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Pairs a filter name with its value for single-journey ticket records. Both are fixed in the
 * constructor, and toString returns the name, so a list display shows the name while getValue
 * keeps the value.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

/**
 * 单程票记录筛选类型
 */
public class OneWayTicketType {
    private String name;
    private String value;

    public OneWayTicketType(String name, String value) {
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
     * 选择器显示类型名称
     */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Pairs a numeric business-type code with its display name; both pass through plain accessors with
 * no checks, and an unset code reads as 0.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point;

public class PointTypeInfo {

    private int pointbusinessType;
    private String typeName;

    public int getPointbusinessType() {
        return pointbusinessType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPointbusinessType(int pointbusinessType) {
        this.pointbusinessType = pointbusinessType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

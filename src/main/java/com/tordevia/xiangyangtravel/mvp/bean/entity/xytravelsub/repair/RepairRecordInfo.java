/*
 * Records one repair order: who placed it, for which outlet and repair type, when, the problem
 * text, the user's review and an int status. Every field has a plain getter and setter, and
 * getOrderStatusValue is the only derived value, turning the status code into a fixed Chinese
 * label. Instances implement Serializable so they can be handed on whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair;

import java.io.Serializable;

public class RepairRecordInfo implements Serializable {

    private String createTime;
    private int id;
    private String netName;
    /**
     * No default is set here, so a record whose status was never assigned reads 0 and is labelled
     * as case 0.
     */
    private int orderStatus;
    private String orderTime;
    private String phone;
    private String problemDescribe;
    private String realName;
    private String typeName;
    private String userEvaluate;


    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNetName() {
        return netName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public String getRealName() {
        return realName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserEvaluate() {
        return userEvaluate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserEvaluate(String userEvaluate) {
        this.userEvaluate = userEvaluate;
    }

    /**
     * Codes 0 to 3 each get their own label, and every other value, such as -1 or 4, falls to the
     * default label. Example: orderStatus 2 returns the label in case 2, and orderStatus 7 returns
     * the default.
     */
    public String getOrderStatusValue() {
        switch (orderStatus) {
            case 0: {
                return "未完成";
            }
            case 1: {
                return "未评价";
            }
            case 2: {
                return "未到店";
            }
            case 3: {
                return "已评价";
            }
            default: {
                return "未知";
            }

        }
    }
}

/*
 * Collects nine values for a repair order request in a mutable bean, with one getter and one
 * setter per field and no defaults beyond Java's own. The numeric fields differ: netId and typeId
 * are primitive ints that read 0 when unset, while driveMileage is a boxed Double that reads null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub;

public class RepairOrderParam {

    private String carType;
    /**
     * Because driveMileage is boxed, getDriveMileage can return null, and unboxing that result
     * into a double without a check throws NullPointerException.
     */
    private Double driveMileage;
    private int netId;
    /**
     * orderTime is kept as a string and is never parsed here.
     */
    private String orderTime;
    private String phone;
    private String problemDescribe;
    private String realName;
    private String sign;
    private int typeId;

    public String getCarType() {
        return carType;
    }

    public Double getDriveMileage() {
        return driveMileage;
    }

    public int getNetId() {
        return netId;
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

    public String getSign() {
        return sign;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDriveMileage(Double driveMileage) {
        this.driveMileage = driveMileage;
    }

    public void setNetId(int netId) {
        this.netId = netId;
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

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}

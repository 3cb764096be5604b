/*
 * Extends the application request parameters with recipient details, payment and verification
 * flags, review and refund results, shipping data and fee amounts for one applicant. Apart from
 * getters and setters, two methods turn the review and refund codes into display labels. Both
 * switch directly on the String field, so that field must be set before they are called. Fee
 * amounts are stored as ints with no conversion.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;

/**
 * 申领公交卡-申请人信息及办理进度
 */
public class BidUserInfo extends BidCardParam {

    /**
     * 收件人 姓名
     */
    private String receiverPeopleName;
    /**
     * 收件人 手机号
     */
    private String receiverPeoplePhone;
    /**
     * 省、直辖市
     */
    private String receiverPeopleCity;
    /**
     * 市
     */
    private String receiverPeopleRegion;
    /**
     * 详细地址
     */
    private String receiverPeopleAddress;
    /**
     * Kept as a String flag with no conversion to boolean; its values are not checked here.
     */
    private String isVerified;
    /**
     * 是否支付
     */
    private String isPay;
    /**
     * 审核状态，1:审核成功,2:审核失败,3:审核中
     */
    private String checkStatus;
    /**
     * 退款状态，1:退款成功,2:退款失败,3:申请退款中
     */
    private String refundStatus;
    /**
     * 审核说明
     */
    private String checkDesc;
    /**
     * 审核时间
     */
    private String checkTime;
    /**
     * 寄件单号
     */
    private String expressOrderId;
    /**
     * 寄送时间
     */
    private String expressTime;
    /**
     * 寄送时长 ,天
     */
    private int expressDay;
    /**
     * 保险费
     */
    private int insurance;
    /**
     * 邮费
     */
    private int postalFee;
    /**
     * Card production cost; like the other amounts it reads 0 when not set.
     */
    private int workFee;
    /**
     * 需预充的最小金额
     */
    private int prechargeAmount;
    /**
     * Maps "1", "2" and "3" to their labels and any other code to "未知". A switch on a null String
     * throws NullPointerException, so checkStatus must be non-null before this is called. For
     * example, checkStatus "2" returns "审核失败".
     */
    public String getAuditValue() {
        String auditValue="未知";
        switch (checkStatus){
            case "1":
                auditValue = "审核成功";
                break;
            case "2":
                auditValue = "审核失败";
                break;
            case "3":
                auditValue = "审核中";
                break;
            default:
                break;
        }
        return auditValue;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getExpressDay() {
        return expressDay;
    }

    public String getExpressOrderId() {
        return expressOrderId;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public int getInsurance() {
        return insurance;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getIsVerified() {
        return isVerified;
    }

    /**
     * Postage is named postalFee here, while BidCardInfo uses postFee, so code that moves values
     * between the two must map these names by hand.
     */
    public int getPostalFee() {
        return postalFee;
    }

    /**
     * Minimum pre-charge amount, returned as stored; 0 when never set.
     */
    public int getPrechargeAmount() {
        return prechargeAmount;
    }

    public String getReceiverPeopleAddress() {
        return receiverPeopleAddress;
    }

    public String getReceiverPeopleCity() {
        return receiverPeopleCity;
    }

    public String getReceiverPeopleName() {
        return receiverPeopleName;
    }

    public String getReceiverPeoplePhone() {
        return receiverPeoplePhone;
    }

    public String getReceiverPeopleRegion() {
        return receiverPeopleRegion;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
    /**
     * Works like getAuditValue but on refundStatus: "3" gives "申请退款中", an unknown code gives "未知",
     * and a null refundStatus makes the switch throw NullPointerException.
     */
    public String getRefundStatusTxt(){
        String refundStatusTxt = "未知";
        switch (refundStatus) {
            case "1":
                refundStatusTxt = "退款成功";
                break;
            case "2":
                refundStatusTxt = "退款失败";
                break;
            case "3":
                refundStatusTxt = "申请退款中";
                break;
            default:
                break;
        }
        return refundStatusTxt;
    }

    public int getWorkFee() {
        return workFee;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    /**
     * Null is accepted here, but getAuditValue will then throw until a code is set again.
     */
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setExpressDay(int expressDay) {
        this.expressDay = expressDay;
    }

    public void setExpressOrderId(String expressOrderId) {
        this.expressOrderId = expressOrderId;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setPostalFee(int postalFee) {
        this.postalFee = postalFee;
    }

    public void setPrechargeAmount(int prechargeAmount) {
        this.prechargeAmount = prechargeAmount;
    }

    public void setReceiverPeopleAddress(String receiverPeopleAddress) {
        this.receiverPeopleAddress = receiverPeopleAddress;
    }

    public void setReceiverPeopleCity(String receiverPeopleCity) {
        this.receiverPeopleCity = receiverPeopleCity;
    }

    public void setReceiverPeopleName(String receiverPeopleName) {
        this.receiverPeopleName = receiverPeopleName;
    }

    public void setReceiverPeoplePhone(String receiverPeoplePhone) {
        this.receiverPeoplePhone = receiverPeoplePhone;
    }

    public void setReceiverPeopleRegion(String receiverPeopleRegion) {
        this.receiverPeopleRegion = receiverPeopleRegion;
    }

    /**
     * Same rule as setCheckStatus: a null value here makes getRefundStatusTxt throw.
     */
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setWorkFee(int workFee) {
        this.workFee = workFee;
    }
}

/*
 * Holds one bus-card application order as a plain mutable bean: the current step, order and
 * delivery numbers, face-verification ticket and token, fee amounts and review result. It has no
 * logic beyond getters and setters, so every value is whatever the last setter call or populating
 * code put there. Int fields read 0 and String fields read null until set, and no setter checks
 * ranges or formats.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

/*
 * 申领公交卡-订单申领信息
 */
public class BidCardInfo {

    /**
     * 当前申领步骤 1.填写信息(申请表单) 2.上传资料 3.人脸识别(获取刷脸token) 4.支付预配卡 5.后台派发工作人员审核（申领记录）6.审核成功待制卡邮寄
     */
    private int applyStepIndex;
    /**
     * 申请单号
     */
    private String applyOrderId;
    /**
     * 寄件单号
     */
    private String expressOrderId;
    /**
     * 寄件时间
     */
    private String expressTime;
    /**
     * 寄送时长(天)
     */
    private int expressDay;
    /**
     * 刷脸认证流水号
     */
    private String realNameTicketId;
    /**
     * 刷脸认证令牌Token
     */
    private String realNameToken;
    /**
     * 保险费
     */
    private int insurance;
    /**
     * 邮费
     */
    private int postFee;
    /**
     * 工本费(制卡费用)
     */
    private int workFee;
    /**
     * 需预充的最小金额
     */
    private int prechargeAmount;
    /**
     * 身份证剩余识别次数
     */
    private int leftRealNameTimes;
    /**
     * 刷脸认证结果码
     */
    private String realNameResult;
    /**
     * 邮寄码
     */
    private String postNum;
    /**
     * 审核状态,1:资料审核通过,2:资料审核未通过,3:资料审核中
     */
    private String checkStatus;
    /**
     * 审核说明
     */
    private String checkDesc;

    public String getApplyOrderId() {
        return applyOrderId;
    }

    /**
     * Returns the raw step number. Nothing here limits it to the 1 to 6 range in the field
     * comment, and an object whose step was never set reports 0, which matches none of those
     * steps.
     */
    public int getApplyStepIndex() {
        return applyStepIndex;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    /**
     * Review status is a String code, so callers must compare with "1", "2" or "3" as text rather
     * than as numbers; it is null until set.
     */
    public String getCheckStatus() {
        return checkStatus;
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

    /**
     * The fee and amount getters return the stored ints unchanged. No unit conversion or summing
     * happens in this class, so any total, such as insurance plus postage plus card cost, must be
     * worked out by the caller.
     */
    public int getInsurance() {
        return insurance;
    }

    /**
     * Reads 0 when never set, which a caller cannot tell apart from an explicit zero.
     */
    public int getLeftRealNameTimes() {
        return leftRealNameTimes;
    }

    public int getPostFee() {
        return postFee;
    }

    public String getPostNum() {
        return postNum;
    }

    public int getPrechargeAmount() {
        return prechargeAmount;
    }

    public String getRealNameResult() {
        return realNameResult;
    }

    public String getRealNameTicketId() {
        return realNameTicketId;
    }

    public String getRealNameToken() {
        return realNameToken;
    }

    public int getWorkFee() {
        return workFee;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    public void setApplyStepIndex(int applyStepIndex) {
        this.applyStepIndex = applyStepIndex;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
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

    public void setLeftRealNameTimes(int leftRealNameTimes) {
        this.leftRealNameTimes = leftRealNameTimes;
    }

    public void setPostFee(int postFee) {
        this.postFee = postFee;
    }

    public void setPostNum(String postNum) {
        this.postNum = postNum;
    }

    public void setPrechargeAmount(int prechargeAmount) {
        this.prechargeAmount = prechargeAmount;
    }

    public void setRealNameResult(String realNameResult) {
        this.realNameResult = realNameResult;
    }

    public void setRealNameTicketId(String realNameTicketId) {
        this.realNameTicketId = realNameTicketId;
    }

    public void setRealNameToken(String realNameToken) {
        this.realNameToken = realNameToken;
    }

    public void setWorkFee(int workFee) {
        this.workFee = workFee;
    }
}

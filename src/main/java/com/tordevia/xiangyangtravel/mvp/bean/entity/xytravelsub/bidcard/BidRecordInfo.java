/*
 * Wraps a list of application records and turns each record's raw codes into display text.
 * BidRecordEntity keeps card type, status and step exactly as set. Its two value methods map them
 * to labels, and at step 5 the step label also depends on the application status.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

import java.io.Serializable;
import java.util.List;

/**
 * 申领公交卡-申领记录
 */
public class BidRecordInfo {

    /**
     * 申领记录列表
     */
    private List<BidRecordEntity> applyRecordingList;

    public List<BidRecordEntity> getApplyRecordingList() {
        return applyRecordingList;
    }

    public void setApplyRecordingList(List<BidRecordEntity> applyRecordingList) {
        this.applyRecordingList = applyRecordingList;
    }

    /**
     * Non-static inner class: creating an entity with new needs an enclosing BidRecordInfo
     * instance.
     */
    public class BidRecordEntity implements Serializable {
        //申办时间
        private String applyTime;
        //卡类型(1学生卡 2爱心卡)
        private String businessType;
        //申办人
        private String applyPeople;
        //申请状态
        private String applyStatus;
        //申请进度(1-6，见getStepIndexValue)
        private int applyStepIndex = 1;
        private String applyOrderId;

        public String getApplyOrderId() {
            return applyOrderId;
        }

        public String getApplyPeople() {
            return applyPeople;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public int getApplyStepIndex() {
            return applyStepIndex;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getBusinessType() {
            return businessType;
        }

        /**
         * Compares with the constant on the left, so a null businessType is handled and yields
         * "未知", as does any code other than "1" or "2".
         */
        public String getBusinessTypeValue() {
            String businessTypeValue = "未知";
            if ("1".equals(businessType)) {
                businessTypeValue = "学生卡申办";
            } else if ("2".equals(businessType)) {
                businessTypeValue = "爱心卡申办";
            }
            return businessTypeValue;
        }

        /**
         * The step defaults to 1, so an entity whose step is never set reports "待填写信息". Any value
         * outside 1 to 6 falls to the default branch and keeps "未知".
         */
        public String getStepIndexValue() {

            String stepIndexValue = "未知";
            switch (applyStepIndex) {
                case 1:
                    stepIndexValue = "待填写信息";
                    break;
                case 2:
                    stepIndexValue = "信息填写成功，待上传资料";
                    break;
                case 3:
                    stepIndexValue = "资料上传成功，待人脸认证";
                    break;
                case 4:
                    stepIndexValue = "资料上传成功，待支付";
                    break;
                // At step 5 the label depends on applyStatus: status "3" gives "支付成功，待审核", status
                // "2" gives the refund label, and any other status, null included, leaves "未知".
                case 5:
                    // 支付后按申请状态区分：3待审核，2审核失败申请退款
                    if ("3".equals(applyStatus)) {
                        stepIndexValue = "支付成功，待审核";
                    } else if ("2".equals(applyStatus)) {
                        stepIndexValue = "申办人工审核失败，申请退款";
                    }
                    break;
                case 6:
                    stepIndexValue = "审核成功，待制卡邮寄";
                    break;
                default:
                    break;
            }
            return stepIndexValue;
        }

        public void setApplyOrderId(String applyOrderId) {
            this.applyOrderId = applyOrderId;
        }

        public void setApplyPeople(String applyPeople) {
            this.applyPeople = applyPeople;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * No range check; a value outside 1 to 6 only shows up as "未知" in getStepIndexValue.
         */
        public void setApplyStepIndex(int applyStepIndex) {
            this.applyStepIndex = applyStepIndex;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }
    }
}

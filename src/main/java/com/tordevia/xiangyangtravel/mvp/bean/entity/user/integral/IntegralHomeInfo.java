/*
 * Gathers a balance, a sign-in state, a sign-in count and two lists, one of IntegralDayEntity days
 * and one of inner task entries, into one holder. Members only store and return values; the lists
 * are kept by reference and stay null until set.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral;

import java.util.List;

public class IntegralHomeInfo {
    /**
     * A long, unlike the int counters, so balances above Integer.MAX_VALUE (2147483647) still fit.
     */
    private long integralBalance;
    private List<IntegralTaskEntity> integralTaskList;
    /**
     * An int, not a boolean as in IntegralDayEntity, so any whole number can be stored; nothing in
     * this class gives meaning to its values.
     */
    private int isSign;
    private int signInCount;
    private List<IntegralDayEntity> signInInfoList;

    /**
     * Non-static inner class: each instance needs an enclosing IntegralHomeInfo and is created as
     * home.new IntegralTaskEntity().
     */
    public class IntegralTaskEntity {
        private String taskBrief;
        /**
         * Kept as text, not a number.
         */
        private String taskIntegralNum;
        private String taskLogo;
        private String taskName;

        public String getTaskBrief() {
            return taskBrief;
        }

        public String getTaskIntegralNum() {
            return taskIntegralNum;
        }

        public String getTaskLogo() {
            return taskLogo;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskBrief(String taskBrief) {
            this.taskBrief = taskBrief;
        }

        public void setTaskIntegralNum(String taskIntegralNum) {
            this.taskIntegralNum = taskIntegralNum;
        }

        public void setTaskLogo(String taskLogo) {
            this.taskLogo = taskLogo;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }

    public long getIntegralBalance() {
        return integralBalance;
    }

    public List<IntegralTaskEntity> getIntegralTaskList() {
        return integralTaskList;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public List<IntegralDayEntity> getSignInInfoList() {
        return signInInfoList;
    }

    public void setIntegralBalance(long integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setIntegralTaskList(List<IntegralTaskEntity> integralTaskList) {
        this.integralTaskList = integralTaskList;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSignInInfoList(List<IntegralDayEntity> signInInfoList) {
        this.signInInfoList = signInInfoList;
    }
}

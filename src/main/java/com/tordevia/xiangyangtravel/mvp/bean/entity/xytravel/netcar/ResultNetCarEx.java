/*
 * Generic response wrapper holding a message, a success flag, an int return code, a payload of
 * type T and a long return time, each with a plain getter and setter.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

public class ResultNetCarEx <T>{

    private String msg;
    private boolean success;
    private int returnCode;
    /**
     * The caller picks the payload type through T, as in ResultNetCarEx<NetCarAssess>. data stays
     * null when unset, and nothing here keeps success, returnCode and data consistent with each
     * other.
     */
    private T data;
    private long returnTime;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public T getData() {
        return data;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }
}

/*
 * Describes one step of a bus trip plan: a text description, a step number and an int scheme, with
 * a toString that prints all three.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class BusStepScheme {

    /**
     * A fresh object has this placeholder desc, step 1 and scheme 0, so it prints
     * BusStepScheme{step=1, scheme=0, desc='初始化'}.
     */
    private String desc = "初始化";
    /**
     * 步数
     */
    private int step = 1;
    /**
     * 乘坐方式
     */
    private int scheme;

    public String getDesc() {
        return desc;
    }

    public int getScheme() {
        return scheme;
    }

    public int getStep() {
        return step;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setScheme(int scheme) {
        this.scheme = scheme;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "BusStepScheme{" +
                "step=" + step +
                ", scheme=" + scheme +
                ", desc='" + desc + '\'' +
                '}';
    }
}

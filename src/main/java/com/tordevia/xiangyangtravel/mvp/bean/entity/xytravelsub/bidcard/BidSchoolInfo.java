/*
 * Holds the school names for a bus-card application as a plain list of strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard;

import java.util.List;

/**
 * 申领公交卡-学校
 */
public class BidSchoolInfo {
    private List<String> schoolName;

    public List<String> getSchoolName() {
        return schoolName;
    }
}

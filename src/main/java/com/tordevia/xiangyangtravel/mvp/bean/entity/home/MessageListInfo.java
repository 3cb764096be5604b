/*
 * Carries the home screen's unread message count as a string; callers must parse it to use it as a
 * number.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.home;

/**
 * 首页消息列表信息
 */

public class MessageListInfo {
    /**
     * unReadSize : 2
     */

    private String unReadSize;

    public String getUnReadSize() {
        return unReadSize;
    }

    public void setUnReadSize(String unReadSize) {
        this.unReadSize = unReadSize;
    }
}

/*
 * Holds one message list entry as six strings: image URL, intro, read flag, message type, publish
 * time and title. Every field is kept as raw text with no parsing or checks.
 */
package com.tordevia.xiangyangtravel.mvp.model.entity;

public class MessageListInfo {

    private String imgUrl;
    private String intro;
    /**
     * Read state is a String, not a boolean, so callers compare its text rather than testing
     * truth.
     */
    private String isRead;
    private String msgType;
    private String publishTime;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

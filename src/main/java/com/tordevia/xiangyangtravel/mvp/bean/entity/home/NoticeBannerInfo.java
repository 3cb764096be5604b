/*
 * Carries the list of scrolling home notices. Each notice is a HomeNoticeData with an image, a pin
 * flag, a brief, an id, a type, a publish time, a numeric timestamp and a title. Both classes
 * implement Serializable. The list getter returns the stored list itself, which stays null until
 * setDataList is called.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 左右滚动通知
 */


public class NoticeBannerInfo implements Serializable {

    private List<HomeNoticeData> dataList;

    public List<HomeNoticeData> getDataList() {
        return dataList;
    }

    public void setDataList(List<HomeNoticeData> dataList) {
        this.dataList = dataList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * NoticeBannerInfo. Code outside must create it through an outer instance, and serializing one
     * notice also writes that outer object and its whole list.
     */
    public class HomeNoticeData implements Serializable {
        private String imgUrl;
        /**
         * isTop is text rather than a boolean, so any check on it must compare strings.
         */
        private String isTop;
        private String messageBrief;
        private String messageId;
        private String msgType;
        private String publishTime;
        /**
         * The only numeric field. It reads 0 when unset, while publishTime is kept as text.
         */
        private long timeStamp;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getMessageBrief() {
            return messageBrief;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getTitle() {
            return title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMessageBrief(String messageBrief) {
            this.messageBrief = messageBrief;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}

/*
 * Wraps a list of lost-and-found records. Each record, a LostFoundEntity, holds an int article id
 * plus string image, name, receive status, phone, lost and receive locations, find time and
 * description. The outer class only stores and returns the list. The non-static inner class ties
 * each record to an outer instance.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

import java.util.List;

public class LostFoundListEntity {
    /**
     * Null until set. The getter returns this same list, so edits made through it change the
     * wrapper's contents.
     */
    private List<LostFoundEntity> lostFindBackDataList;

    public List<LostFoundEntity> getLostFindBackDataList() {
        return lostFindBackDataList;
    }

    public void setLostFindBackDataList(List<LostFoundEntity> lostFindBackDataList) {
        this.lostFindBackDataList = lostFindBackDataList;
    }

    /**
     * Not static, so a record must be created as outer.new LostFoundEntity() and keeps a reference
     * to its wrapper.
     */
    public class LostFoundEntity {
        private int articleId;
        private String articleImg;
        private String articleName;
        /**
         * isReceive is a string, not a boolean, so callers compare its text. No set of allowed
         * values is enforced here.
         */
        private String isReceive;
        private String phone;
        private String lostLocation;
        private String receiveLocation;
        /**
         * findTime is plain text, with no parsing or format check.
         */
        private String findTime;
        private String description;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getArticleImg() {
            return articleImg;
        }

        public void setArticleImg(String articleImg) {
            this.articleImg = articleImg;
        }

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLostLocation() {
            return lostLocation;
        }

        public void setLostLocation(String lostLocation) {
            this.lostLocation = lostLocation;
        }

        public String getReceiveLocation() {
            return receiveLocation;
        }

        public void setReceiveLocation(String receiveLocation) {
            this.receiveLocation = receiveLocation;
        }

        public String getFindTime() {
            return findTime;
        }

        public void setFindTime(String findTime) {
            this.findTime = findTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}

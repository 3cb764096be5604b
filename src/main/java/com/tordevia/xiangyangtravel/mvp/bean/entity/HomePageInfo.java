/*
 * Home-screen response bundling advert, news and notice lists with an unread count. Every field is
 * private with only a getter, so within Java only reflection, such as a JSON mapper, can fill
 * them. The getters return the stored lists themselves, which are null when never filled.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity;

import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;

import java.util.List;

/**
 * 首页信息：广告、新闻、公告、未读消息数
 */
public class HomePageInfo {
    private List<AdvertisementInfo> loadAdvertisingResp;
    private List<NewsInfosRespBean> newsInfosResp;
    private List<NoticeInfosRespBean> noticeInfosResp;
    /**
     * The unread count arrives as a String, so display can use it directly but arithmetic needs
     * parsing, which fails on null or non-numeric text.
     */
    private String unReadSize;

    public List<AdvertisementInfo> getLoadAdvertisingResp() {
        return loadAdvertisingResp;
    }

    public List<NewsInfosRespBean> getNewsInfosResp() {
        return newsInfosResp;
    }

    public List<NoticeInfosRespBean> getNoticeInfosResp() {
        return noticeInfosResp;
    }

    public String getUnReadSize() {
        return unReadSize;
    }

    /**
     * 新闻
     */
    public static class NewsInfosRespBean {
        /**
         * Read-only like the outer class; the publish time is kept as text.
         */
        private String newsId;
        private String newsName;
        private String newsBrif;
        private String newsPicPath;
        private String newsUrl;
        private String newsPublishTime;

        public String getNewsId() {
            return newsId;
        }

        public String getNewsName() {
            return newsName;
        }

        public String getNewsBrif() {
            return newsBrif;
        }

        public String getNewsPicPath() {
            return newsPicPath;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }
    }

    /**
     * 公告
     */
    public static class NoticeInfosRespBean {
        /**
         * Unlike the news bean, this one has setters for every field but getters only for name and
         * publish time, so newsId, newsBrif, newsUrl and newsType can be set yet not read back
         * through methods.
         */
        private String newsId;
        private String newsName;
        private String newsBrif;
        private String newsUrl;
        private String newsPublishTime;
        private String newsType;

        public String getNewsName() {
            return newsName;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public void setNewsBrif(String newsBrif) {
            this.newsBrif = newsBrif;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }
    }
}

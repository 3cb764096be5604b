/*
 * Holds a custom-bus route query result, split into common routes and recommended routes; both are
 * lists of RouteDetailInfo. Each RouteDetailInfo carries the route number, line name, endpoints,
 * departure time, a price string and an integer reservation status. It also has a recruit flag
 * that only local code sets.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.io.Serializable;
import java.util.List;

/**
 * 定制公交-线路查询结果
 */
public class CustomRouteInfo {
    private List<RouteDetailInfo> commonRoute;
    private List<RouteDetailInfo> recommendedRoutesResp;

    public List<RouteDetailInfo> getCommonRoute() {
        return commonRoute;
    }

    public List<RouteDetailInfo> getRecommendedRoutesResp() {
        return recommendedRoutesResp;
    }

    /**
     * 线路详情
     */
    public static class RouteDetailInfo implements Serializable {
        /**
         * RouteDetailInfo is Serializable while the outer result is not, so one route can be
         * passed on by itself; search results in SitesRouteNoInfo also use this type.
         */
        private String routeNumber;
        private String linenoName;
        private String startPoint;
        private String endPoint;
        private String departureTime;
        /**
         * price is a string, unlike the long amounts elsewhere, so it must be parsed before any
         * calculation.
         */
        private String price;
        private int reservationStatus;
        /**
         * 是否为招募专线，本地设置
         */
        private boolean recruit;

        public String getRouteNumber() {
            return routeNumber;
        }

        public String getLinenoName() {
            return linenoName;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getPrice() {
            return price;
        }

        public int getReservationStatus() {
            return reservationStatus;
        }

        public boolean isRecruit() {
            return recruit;
        }

        /**
         * This is the only setter in RouteDetailInfo, so recruit is the one field local code can
         * change; it stays false until set.
         */
        public void setRecruit(boolean recruit) {
            this.recruit = recruit;
        }
    }
}

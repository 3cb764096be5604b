/*
 * Describes a driver: name, phone, plate number, custom number and the list of routes opened for
 * that driver. Each OpenRoute entry gives a route number with its start and end stations.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

import java.util.List;

/**
 * 司机信息
 */
public class BusDriverInfo {
    private String driverName;
    private String driverPhone;
    private String carNumber;
    private String carCustomNumber;
    /**
     * The route list has no initializer, so it stays null until it is filled.
     */
    private List<OpenRoute> routeNumberList;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarCustomNumber() {
        return carCustomNumber;
    }

    public List<OpenRoute> getRouteNumberList() {
        return routeNumberList;
    }

    /**
     * 司机开通的线路
     */
    public static class OpenRoute {
        private String routeNumber;
        private String startStation;
        private String endStation;

        public String getRouteNumber() {
            return routeNumber;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        /**
         * 选择器显示线路编号
         */
        @Override
        public String toString() {
            // Only the route number is returned, so two routes with the same number look identical
            // where items are shown through toString; read the stations through their getters.
            return routeNumber;
        }
    }
}

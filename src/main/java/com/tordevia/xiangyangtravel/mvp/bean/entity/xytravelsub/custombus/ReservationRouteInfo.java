package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 定制公交预约结果
 */
public class ReservationRouteInfo {
}

package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 定制公交退票结果
 */
public class TicketRefundInfo {
}

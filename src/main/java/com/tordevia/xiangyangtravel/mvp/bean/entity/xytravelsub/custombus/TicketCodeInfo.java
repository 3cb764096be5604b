/*
 * Holds the QR code content for one custom-bus ticket as a string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus;

/**
 * 定制公交车票二维码信息
 */
public class TicketCodeInfo {
    private String ticketCode;

    public String getTicketCode() {
        return ticketCode;
    }
}

/*
 * Holds five string fields describing an exchange result, among them a status, an info message and
 * rich text, each with a plain getter and setter. No method reads or converts exchangeStatus, so
 * callers compare the raw string themselves, and any field left unset reads as null.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

public class OneWayExchangeInfo {
    private String exchangeStatus;
    private String info;
    private String richText;
    private String ticketIcon;
    private String ticketName;

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public String getInfo() {
        return info;
    }

    public String getRichText() {
        return richText;
    }

    public String getTicketIcon() {
        return ticketIcon;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setTicketIcon(String ticketIcon) {
        this.ticketIcon = ticketIcon;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}

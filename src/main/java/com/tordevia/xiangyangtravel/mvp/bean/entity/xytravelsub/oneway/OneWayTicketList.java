/*
 * Carries a list of ticket offers for sale, each with a name, brief, picture link, prices, stock,
 * per-purchase limit and id. The accessors store and return values unchanged. The one derived
 * value, getMaxBuyValue, caps the purchasable quantity at the smaller of stock and the limit.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway;

import java.io.Serializable;
import java.util.List;

public class OneWayTicketList {
    /**
     * This field is null until set, and the getter returns this same list, not a copy.
     */
    private List<OneWayTicketEntity> sellList;

    public List<OneWayTicketEntity> getSellList() {
        return sellList;
    }

    public void setSellList(List<OneWayTicketEntity> sellList) {
        this.sellList = sellList;
    }

    /**
     * This is a non-static inner class, so creating one requires an enclosing OneWayTicketList, as
     * in list.new OneWayTicketEntity().
     */
    public class OneWayTicketEntity implements Serializable {
        private String brief;
        private int buyNumLimit;
        private int currentPrice;
        private int originalPrice;
        private String picUrl;
        private int stock;
        private int ticketId;
        private String ticketName;

        public String getBrief() {
            return brief;
        }

        public int getBuyNumLimit() {
            return buyNumLimit;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        /**
         * Returns the smaller of buyNumLimit and stock. A limit of 5 with stock 3 gives 3, a limit
         * of 2 with stock 10 gives 2, and equal values return buyNumLimit. With stock 0 and a
         * positive limit the result is 0.
         */
        public int getMaxBuyValue() {
            if (buyNumLimit > stock) {
                return stock;
            } else {
                return buyNumLimit;
            }
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getStock() {
            return stock;
        }

        public int getTicketId() {
            return ticketId;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setBuyNumLimit(int buyNumLimit) {
            this.buyNumLimit = buyNumLimit;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTicketId(int ticketId) {
            this.ticketId = ticketId;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }
    }
}

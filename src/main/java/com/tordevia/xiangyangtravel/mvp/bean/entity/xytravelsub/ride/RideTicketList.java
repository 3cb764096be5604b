/*
 * Wraps the ticket entries held in sellList and defines each ticket as a non-static inner class.
 * Each entity mixes int counts and prices with string fields, and adds three derived getters. One
 * is a purchase cap that is the smaller of the per-order limit and the stock. The other two are
 * type-label methods that map codes "2" to "4" to labels of different length. Prices are held as
 * int with no unit fixed here, while maxSaveMoney is a string.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride;

import java.io.Serializable;
import java.util.List;

public class RideTicketList  {


    private List<RideTicketEntity> sellList;

    public List<RideTicketEntity> getSellList() {
        return sellList;
    }

    public void setSellList(List<RideTicketEntity> sellList) {
        this.sellList = sellList;
    }

    /**
     * Not static, so each instance belongs to an enclosing RideTicketList; every int field reads 0
     * until set.
     */
    public class RideTicketEntity implements Serializable {

        private int availableDays;
        private int buyNumLimit;
        private int currentPrice;
        private int dailyUseCount;
        private int discountTotal;
        /**
         * maxSaveMoney is text while the prices are ints, so comparing them requires parsing this
         * value first.
         */
        private String maxSaveMoney;
        private int originalPrice;
        private String picUrl;
        private int stock;
        private int ticketId;
        private String ticketName;
        private String ticketType;
        private int validDeadline;

        public int getAvailableDays() {
            return availableDays;
        }

        public int getBuyNumLimit() {
            return buyNumLimit;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public int getDailyUseCount() {
            return dailyUseCount;
        }

        public int getDiscountTotal() {
            return discountTotal;
        }

        /**
         * Returns whichever of buyNumLimit and stock is smaller, so the result never exceeds
         * either. Example: limit 5 and stock 3 gives 3; limit 2 and stock 10 gives 2; equal values
         * return buyNumLimit, which is the same number. Zero stock with a positive limit gives 0,
         * and a negative value in either field is returned as it is.
         */
        public int getMaxBuyValue() {
            if (buyNumLimit > stock) {
                return stock;
            } else {
                return buyNumLimit;
            }
        }

        public String getMaxSaveMoney() {
            return maxSaveMoney;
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

        public String getTicketType() {
            return ticketType;
        }

        /**
         * Codes "2", "3" and "4" give four-character labels; any other code gives the default, and
         * a null ticketType throws NullPointerException from the String switch.
         */
        public String getTicketTypeValue() {
            String backStr = "未知";
            switch (ticketType) {
                case "2": {
                    backStr = "公交日票";
                    break;
                }
                case "3": {
                    backStr = "公交周票";
                    break;
                }
                case "4": {
                    backStr = "公交月票";
                    break;
                }
                default: {
                    backStr = "未知";
                    break;
                }
            }
            return backStr;

        }

        /**
         * Uses the same codes as getTicketTypeValue, but each label carries two extra leading
         * characters, matching the labels getTicketTypeValue returns in MyRideTicketEntity. Here
         * the Ex variant is therefore the longer form, the reverse of MyRideTicketEntity.
         */
        public String getTicketTypeValueEx() {
            String backStr = "未知";
            switch (ticketType) {
                case "2": {
                    backStr = "襄阳公交日票";
                    break;
                }
                case "3": {
                    backStr = "襄阳公交周票";
                    break;
                }
                case "4": {
                    backStr = "襄阳公交月票";
                    break;
                }
                default: {
                    backStr = "未知";
                    break;
                }
            }
            return backStr;

        }

        public int getValidDeadline() {
            return validDeadline;
        }

        public void setAvailableDays(int availableDays) {
            this.availableDays = availableDays;
        }

        public void setBuyNumLimit(int buyNumLimit) {
            this.buyNumLimit = buyNumLimit;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDailyUseCount(int dailyUseCount) {
            this.dailyUseCount = dailyUseCount;
        }

        public void setDiscountTotal(int discountTotal) {
            this.discountTotal = discountTotal;
        }

        public void setMaxSaveMoney(String maxSaveMoney) {
            this.maxSaveMoney = maxSaveMoney;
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

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public void setValidDeadline(int validDeadline) {
            this.validDeadline = validDeadline;
        }
    }
}

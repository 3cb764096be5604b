/*
 * Wraps the list of delivery addresses for a user. Each ReceiverInfo entry holds an id, name,
 * phone, city, region, street address and a default marker, all as read-only strings.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * 收件地址列表
 */
public class PostAddressInfo {
    /**
     * The list has no initializer, so it stays null until it is filled; check it before iterating.
     */
    private List<ReceiverInfo> receiverInfoList;

    public List<ReceiverInfo> getReceiverInfoList() {
        return receiverInfoList;
    }

    /**
     * ReceiverInfo is Serializable while the outer wrapper is not, so a single address can be
     * passed on without the list.
     */
    public static class ReceiverInfo implements Serializable {
        private String receiverId;
        private String receiverName;
        private String receiverPhone;
        private String city;
        private String region;
        private String address;
        /**
         * 1=默认地址
         */
        private String isDefault;

        /**
         * isDefault is a String, so compare it as text, not as a number.
         */
        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}

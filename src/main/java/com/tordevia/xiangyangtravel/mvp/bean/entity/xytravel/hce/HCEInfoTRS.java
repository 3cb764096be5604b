/*
 * Holds a list of trade records, where each TradeInfoBean can be passed between Android components
 * by writing its fields to a Parcel and rebuilding them in the same order. The outer class only
 * stores the list and is not Parcelable itself, so only the beans, not the wrapper, can be written
 * to a Parcel.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HCEInfoTRS {

    private List<TradeInfoBean> tradeInfo;

    public List<TradeInfoBean> getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(List<TradeInfoBean> tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public static class TradeInfoBean implements Parcelable {

        /*CREATOR*/
        public static final Creator<TradeInfoBean> CREATOR = new Creator<TradeInfoBean>() {
            @Override
            public TradeInfoBean createFromParcel(Parcel in) {
                return new TradeInfoBean(in);
            }

            @Override
            public TradeInfoBean[] newArray(int size) {
                return new TradeInfoBean[size];
            }
        };

        private String cardNo;
        private String inTime;
        private int settlementAmount;
        private String tradeNo;
        private boolean isConsume;
        /**
         * Holds "09" for a bean made with the no-arg constructor; the Parcel constructor runs this
         * initializer first and then overwrites it with whatever was written.
         */
        private String tradeType = "09";


        public TradeInfoBean() {

        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: cardNo, inTime,
         * settlementAmount, tradeNo, isConsume, tradeType. A field added, removed or moved in one
         * method but not the other shifts every later read and corrupts the bean.
         */
        protected TradeInfoBean(Parcel in) {
            cardNo = in.readString();
            inTime = in.readString();
            settlementAmount = in.readInt();
            tradeNo = in.readString();
            // The boolean travels as one byte: true is written as 1, and any nonzero byte reads
            // back as true, so a bean with isConsume true round-trips as true.
            isConsume = in.readByte() != 0;
            tradeType = in.readString();
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public int getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(int settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public boolean isConsume() {
            return isConsume;
        }

        /**
         * Named setConsume rather than setIsConsume to pair with isConsume(); the argument is
         * assigned to the field directly.
         */
        public void setConsume(boolean consume) {
            isConsume = consume;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the bean holds only strings, an int and a byte, no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardNo);
            dest.writeString(inTime);
            dest.writeInt(settlementAmount);
            dest.writeString(tradeNo);
            dest.writeByte((byte) (isConsume ? 1 : 0));
            dest.writeString(tradeType);
        }
    }

}

/*
 * Defines the MVP contract for receiving addresses. The Model adds, updates, deletes and lists
 * receiver addresses, and loads regions under a parent code. BidAddressView receives the results.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AddressManagerContract {
    interface Model extends IModel {
        /**
         * Update, delete and add all return a NobodyInfo wrapper. BidAddressView's onSuccess takes
         * no argument.
         */
        Observable<BaseJson<NobodyInfo>> updateReceiverInfo(ReceiverAddressInfo info);

        Observable<BaseJson<NobodyInfo>> deleteReceiverInfo(String addressId);

        Observable<BaseJson<NobodyInfo>> addReceiverInfo(ReceiverAddressInfo info);

        Observable<BaseJson<List<AddressRegionInfo>>> getAddressRegion(String parentCode);

        Observable<BaseJson<List<ReceiverAddressInfo>>> queryAddress();

    }

    interface BidAddressView extends IView {

        void getPostAddressInfo(List<ReceiverAddressInfo> info);

        /**
         * onSuccess and getAddressInfo have empty defaults, so getPostAddressInfo is the only
         * callback an implementer must write.
         */
        default void onSuccess() {

        }

        default void getAddressInfo(int type, List<AddressRegionInfo> info) {
        }


    }
}

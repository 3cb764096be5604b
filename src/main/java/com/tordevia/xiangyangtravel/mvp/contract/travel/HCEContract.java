/*
 * Covers the HCE card flow: checking its status, paying from the online account to open it,
 * opening it by order number, and reading records. The Model extends NetCarAContract.Model, so it
 * also carries the net car URL, token and user info calls and, through that,
 * BasePayContract.Model. The views share an empty HCEView base, and the apply, applying and record
 * screens each add only the callbacks they need.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface HCEContract {
    interface Model extends NetCarAContract.Model {
        Observable<BaseJson<HCEStatus>> getHCEStatus();

        /**
         * Paged query; pageNo and pageSize pass through as ints, with no starting value or bound
         * set here.
         */
        Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int pageNo,
                                                         int pageSize);

        /**
         * Reuses QrcodeStatusInfo, the type the bus code status poll emits, for the trade number
         * result.
         */
        Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(String orderNo);


        /**
         * 线上账户消费全开  只需要传入城市的ID
         * @param cityNo
         * @param payPwd
         */
        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsumeForOpenHCE(long cityNo, String payPwd, String timeStamp);


        /**
         * 开通hce（可一卡通多城市）
         * @param timeStamp
         */
        Observable<BaseJson> hceOpen(String orderNo, String timeStamp);
    }

    interface HCEView extends IView {

    }


    /**
     * hce 申请页面
     */
    interface HCEApplyView extends HCEView {
        void refreshHCEStatus(int status,int allLogo);
        /**
         * Hands back both the order number and the card number; hceOpen takes an orderNo of the
         * same kind.
         */
        void accountConsumeSuccess(String orderNo,String cardNo);
    }

    /**
     * hce 申请中页面
     */
    interface HCEApplyingView extends HCEView {
        /**
         * Reports only a boolean, so no failure reason reaches this view.
         */
        void openHCEResult(boolean success);
    }

    /**
     * hce 记录 申请记录
     */
    interface HCEInfoView extends HCEView {
        void getHCEInfoViewSuccess(String orderNo,int paySt);
        /**
         * Default no-op, so only record views that show the trade number need to override it.
         */
        default void getTradeNoSuccess(String tradeNo){
        }
    }

}

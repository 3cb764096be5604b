/*
 * Declares the view callbacks and model calls for NFC bus and student card work. This covers
 * querying student and bus card data with or without a completed NFC read, updating card files 16
 * and 17, and extending and querying tourism year cards. It also covers fetching rich text and
 * deducting balance for recharges. Model extends NetCarAContract.Model, so it inherits those
 * members too. Every view builds on the empty View marker. BusCardInfoView and StudentRechargeView
 * give every callback an empty default, so screens override only what they use, while
 * BusCardRechargeView leaves all four of its methods abstract.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc;

import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.RichTxtInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;

import io.reactivex.Observable;

public interface NFCConstract {
    /**
     * Has no members of its own and serves as the common parent of the three card views below.
     */
    interface View extends IView {

    }

    /**
     * Payloads match the model results: getStudentInfo takes the NFCStudentInfo of the three card
     * select calls, and upFile16Success takes the ApduBean of updateFile16. tourTicketExtension
     * takes the TourismExtensionInfo of checkExtension, tourTicketQuerySuccess takes the
     * TourismYearCardQueryInfo of tourTicketQuery, and getRichTxtInfo takes the RichTxtInfo of
     * getRichText. queryUnCompleteOrderSuccess takes only a rechargeStatus string rather than the
     * QueryAbnormalOrderInfo object.
     */
    interface BusCardInfoView extends View {

        default void getStudentInfo(NFCStudentInfo info) {
        }

        default void getRichTxtInfo(RichTxtInfo info){

        }
        default void tourTicketExtension(TourismExtensionInfo infoInfo){}
        default void tourTicketQuerySuccess(TourismYearCardQueryInfo cardQueryInfo){}
        default void queryUnCompleteOrderSuccess(String rechargeStatus){}
        default void upFile16Success(ApduBean apduBean){}
    }

    /**
     * Every method here is abstract, so implementers must handle the balance, the deduction, the
     * no-recharge case and the button reset; the balance arrives as an int.
     */
    interface BusCardRechargeView extends View {
        /**
         * 获取账户余额
         */
        void getAccountBalanceSuccess(int balance);

        /**
         * 消费扣减
         */
        void accountConsumeSuccess(String message);

        /**
         * 未充值交易
         */
        void doNotrecharge();

        /**
         * 重置按钮
         */
        void resetButton();
    }

    /**
     * onlineAccountConsumeSuccess takes the ResultConsumeInfo payload of
     * accountConsumeForBusCardRecharge, while accountConsumeSuccess receives only a result code
     * string; onFailure carries a numeric code along with the message.
     */
    interface StudentRechargeView extends View {
        /**
         * 获取学生卡余额成功
         */
        default void getBalanceSuccess(int studentBalanceVal){}

        /**
         * 获取学生卡余额失败
         */
        default void getBalanceFail(String msg){}

        /**
         * 订单申请成功
         */
        default void orderApplySuccess(OrderApplyResp resp) {
        }

        /**
         * 查询订单支付状态
         */
        default void queryPayResultSuccess(QueryPayResultResp resp) {
        }

        /**
         * nfc线下扣减余额成功
         */
        default void accountConsumeSuccess(String resultCode) {
        }

        /**
         * nfc线上扣减余额成功
         */
        default void onlineAccountConsumeSuccess(ResultConsumeInfo info) {
        }

        /**
         * 重置支付按钮状态
         */
        default void resetButton(){}

        /**
         * 不需要重新充值的交易
         */
        default void doNotrecharge(){}

        /**
         * 接口统一返回错误
         */
        default void onFailure(int code, String errorMsg){}
    }

    /**
     * accountConsumeForBusCardRecharge and queryUnCompleteOrder pass the balance as a String and
     * the card number as nfcNo, while the resultCode argument is an int.
     */
    interface Model extends NetCarAContract.Model {
        /**
         * 公交学生卡查询(已经完成NFC读卡操作)
         */
        Observable<BaseJson<NFCStudentInfo>> studentCardSelect(NFCQueryParam param);

        /**
         * 公交学生卡信息查询(未完成NFC读卡)
         */
        Observable<BaseJson<NFCStudentInfo>> studentCardSelectNotNfc(String id_card_no);

        /**
         * 公交乘车卡卡信息查询(未完成NFC读卡)
         */
        Observable<BaseJson<NFCStudentInfo>> busCardSelectNotNfc(String id_card_no);


        /**
         * 更新公告栏位(文件16)
         */
        Observable<BaseJson<ApduBean>> updateFile16(NFCQueryParam param);
        /**
         * 更新公告栏位(文件17)
         */
        Observable<BaseJson<ApduBean>> updateFile17(NFCQueryParam param);


        /**
         * 旅游年卡延期更新
         */
        Observable<BaseJson<TourismExtensionInfo>> checkExtension(TourismExtensionParam param);

        /**
         * 富文本
         */
        Observable<BaseJson<RichTxtInfo>> getRichText(int type);

        /**
         * 线上创建的订单
         */
        Observable<BaseJson<ResultConsumeInfo>> accountConsumeForBusCardRecharge(int resultCode, String nfcNo, String merchantOrderNo, String balanceVal);

        /**
         * 查询未完成订单
         */
        Observable<BaseJson<QueryAbnormalOrderInfo>> queryUnCompleteOrder(String balanceVal, String nfcNo);

        /**
         * 旅游年卡查询
         */
        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam param);
    }
}

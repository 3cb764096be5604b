/*
 * Reads Android NFC transit cards through NfcHandler, sorts them into the numeric card types 1 to
 * 6, and runs server-driven top-up and extension flows for them. Each query method connects, sends
 * a LinkedHashMap of command APDUs, and parses the hex replies, whose last four characters are the
 * status word. It wraps the result in WrapNfcInfo and hands it to an XyCardOperateListener before
 * the connection is closed. Each recharge entry point stores the business type and order id in
 * fields and posts a signed BusCardRechargeParams on a new thread. The shared httpRequest callback
 * then relays the server's command lists to the card and posts the card's replies back, until the
 * server reports the task finished, refuses it, or asks for a second tap. The senile-wristband
 * flow spans two taps and carries isSenileReset, taskIndex and jsonSenileApdu between them, while
 * the go and resolve methods turn a parsed card into an activity launch.
 */
package com.tordevia.xiangyangtravel.app.utils.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.service.nfc.NfcHandler;
import com.tordevia.xiangyangtravel.app.service.nfc.NfcHandlerCallback;
import com.tordevia.xiangyangtravel.app.service.nfc.entity.BaseResp;
import com.tordevia.xiangyangtravel.app.service.nfc.entity.CardRechargeResp;
import com.tordevia.xiangyangtravel.app.service.nfc.http.Http4Xml;
import com.tordevia.xiangyangtravel.app.service.nfc.http.HttpRequestCallback;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.data.DateUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.BusCardRechargeParams;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCCheckActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile.SenileNFCSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <P>描述：NFC 卡片读取、类型判断与充值
 *
 * 卡类型：1 公交卡，2 旅游卡，3 不支持的卡，4 司机卡，5 学生卡，6 老年腕带
 * */

public class XYCardHelper {
    /**
     * Business type codes kept in mBusinessType. The httpRequest callback uses them to choose
     * which URL a follow-up request goes to, so the five values must stay distinct. They are
     * separate from the numeric card types 1 to 6 carried by WrapNfcInfo.
     */
    private static final int BUSINESS_TYPE_BUS_CARD_RECHARGE = 1;
    private static  final int BUSINESS_TYPE_TOURISM_CARD_RECHARGE = 2;
    private static  final int BUSINESS_TYPE_STUDENT_CARD_RECHARGE = 3;
    private static  final int BUSINESS_TYPE_SENILE_CARD_RECHARGE = 4;
    private static  final int BUSINESS_TYPE_TOURISM_CARD_DEFER = 5;//旅游卡延期
    /**
     * Each endpoint URL is built once, when the class is initialised, from the backend.url system
     * property, with the given default as fallback. Setting the property after that does not
     * change these strings.
     */
    public static final String URL_BUS_CARD_LOAD = System.getProperty("backend.url", "https://pay-gateway.example:8443") + "/recharge/rechargeBusiness/rechargeApply";//公交卡充值
    public static final String URL_TOURISM_CARD_LOAD = System.getProperty("backend.url", "https://pay-gateway.example:8443") + "/recharge/tourTicketBusiness/tourTicketRecharge";//旅游卡充值

    public static final String URL_TOURISM_CARD_DEFER = System.getProperty("backend.url", "https://pay-gateway.example:8443") + "/recharge/tourTicketBusiness/extensionRecharge";//旅游卡延期

    public static final String URL_STUDENT_CARD_LOAD =  System.getProperty("backend.url", "https://pay-gateway.example:8443") + "/recharge/studentCard/studentCardRecharge";//学生卡充值
    public static final String  URL_SENILE_CARD_LOAD = System.getProperty("backend.url", "https://pay-gateway.example:8443") + "/recharge/senileCardNfc/senileCardReChargeNfc";//老年腕带充值
    /**
     * 交易记录类型
     */
    //消费
    public static final String CARD_TRADE_RECORD_TYPE_CONSUME = "06";
    //充值
    public static final String CARD_TRADE_RECORD_TYPE_LOAD = "02";
    //卸载
    public static final String CARD_TRADE_RECORD_TYPE_UNLOAD = "03";
    //复合消费
    public static final String CARD_TRADE_RECORD_TYPE_COMPOSE_CONSUME = "09";
    //修改限制
    public static final String CARD_TRADE_RECORD_TYPE_UPDATE_LIMIT = "07";

    /**
     * Ten read-record commands that differ only in their third byte, which runs from 01 to 0A.
     * getCardInfo and getStudentCardInfo queue all ten and turn each reply into at most one trade
     * record.
     */
    public static final String[] CAPDU_QUERY_CARD_TRADE_RECORDS = {"00B201C400", "00B202C400", "00B203C400",
            "00B204C400", "00B205C400", "00B206C400", "00B207C400", "00B208C400", "00B209C400", "00B20AC400"};

    /**
     * Balance query. A successful reply is data followed by 9000, and getCardBalance reads the
     * data part as a hex number.
     */
    public static final String CAPDU_QUERY_CARD_BALANCE = "805C000204";
    /**
     * 公交卡,查询卡片类型 CAPDU
     */
    public static final String CAPDU_QUERY_CARD_TYPE = "00B0970A01";
    /**
     * 公交卡,查询卡号 CAPDU
     */
    public static final String CAPDU_QUERY_BUS_CARD_NUM = "00B0950A0A";
    /**
     * 司机卡,查询卡号 CAPDU
     */
    public static final String CAPDU_QUERY_DRIVER_CARD_NUM = "00B0850030";
    /**
     * 公交卡片类型数据
     */

    private static final String BUS_CARD_TYPE_STUDENT_DATA = "02";
    //旅游卡标识
    private static final String BUS_CARD_TYPE_TOURISM_DATA = "95";

    /**
     * The card-type reply data is compared as hex text: 01 maps to type 1, 95 to 2, 02 to 5 and 03
     * to 6. Each query's ternary decides which of these it accepts, and every other value becomes
     * 3.
     */
    private static final String BUS_CARD_TYPE_SENILE_DATA = "03";
    /**
     * 公交卡片类型普通数据
     */
    private static final String BUS_CARD_TYPE_NORMAL_DATA = "01";


    /**
     * Queued first or early in the maps. The uid the helper stores is taken from
     * NfcHandler.readCardId(), not from this command's reply.
     */
    public static final String CAPDU_GET_UID = "ffca000000";

    /**
     * Differs from CAPDU_FILE_INDUSTRY_DOMAIN only by a trailing space, so the two are separate
     * keys in a command map. getStudentCardInfo is the method that uses this one.
     */
    public static final String CAPDU_3FO4_INDUSTRY_FILE = "00A4040009A0000000038698070400 ";

    /**
     * String labels for card kinds. The switches in resolveCardInfo and resolveCardType branch on
     * WrapNfcInfo's numeric type, not on these.
     */
    public static final String CARD_TYPE_DRIVER_CARD = "card_type_driver_card";
    public static final String CARD_TYPE_TOURISM_CARD = "card_type_tourism_card";
    public static final String CARD_TYPE_BUS_CARD = "card_type_bus_card";
    public static final String CARD_TYPE_UNKNOWN = "card_type_unknown";

    /**
     * This select is the support test in every bus-family query. A card is read as a bus, tourism,
     * student or senile card only when this reply ends in 9000.
     */
    public static final String CAPDU_SELECT_AID_BUS_CARD = "00a4040008a000000632010105";

    /**
     * getCardInfo checks this select's reply only after the bus-card select has failed. A 9000
     * reply there makes the card type 4.
     */
    public static final String CAPDU_SELECT_AID_DRIVER_CARD = "00a404000bD3F1C1D6B9ABBDBB441001";
    public static final String CAPDU_CARD_FLE_OTHER = "00A4040008A00000063201010500";

    /**
     * Same text as CAPDU_SELECT_FILE_3F00. A LinkedHashMap given both keeps a single entry.
     */
    public static final String CAPDU_SELECT_3F00 = "00A40000023F00";
    public static final String CAPDU_CARD_RANDOM_DATA = "0084000008";//随机数

    public static final String CAPDU_FILE_INFO_15 = "00B0950000";//文件里面信息

    public static final String CAPDU_FILE_INFO_16 = "00B0960000";

    public static final String CAPDU_FILE_INFO_17 = "00B0970000";
    public static final String CAPDU_SELECT_STUDENT_CARD = "805000020B01000003E812121212121210";
    public static final String CAPDU_WALLET_PWD_AUTH = "0020000003596872";

    /**
     * Sent by both wristband reads. Its whole reply, status word included, is stored as the
     * industry domain and uploaded as one rapdu.
     */
    public static final String CAPDU_FILE_INDUSTRY_DOMAIN = "00A4040009A0000000038698070400";
    public static final String CAPDU_SELECT_FILE_3F00 = "00A40000023F00";
    //同行业写卡
    public static final String CAPDU_SELECT_AID_AGE_CARD = "00A4040008A00000000386980704";

    /**
     * Every success check compares this against the last four hex characters of a reply.
     */
    private static final String SUCCESS = "9000";
    /**
     * Created in the constructor and set to null by onDestroy, so no method that touches it may
     * run after onDestroy.
     */
    private NfcHandler mNfcHandler;
    /**
     * The card-type mismatch branches cast this to NfcSwipeActivity to call hideLoading, so those
     * flows need an NfcSwipeActivity host.
     */
    private Activity mActivity;//上下文
    /**
     * mCardNum, mOrderId and mUid are written by the load methods and the query lambdas.
     * httpRequest reads them later to build each follow-up request, and every new tap overwrites
     * mUid.
     */
    private String mCardNum;//卡号
    private String mOrderId;//订单id
    /**
     * Set by each load method before the card is read. httpRequest reads it to pick the follow-up
     * URL, so it must not change while a recharge exchange is still running.
     */
    private int mBusinessType;//业务类型
    private String mUid;//uid
    private XyNfcHelperListener mListener;//回调
    /**
     * True only between a server reply that asks for a second tap and the next senileCardLoad.
     * That reply must carry isAgainPutCard, and every card write must have returned 9000. While it
     * is true, senileCardLoad takes the reset branch, which relies on jsonSenileApdu and taskIndex
     * being saved in the same step.
     */
    private boolean isSenileReset;//老年腕带判读是否为重置卡片

    /**
     * Task index from the server reply that asked for the second tap. The reset request sends it
     * back unchanged.
     */
    private int taskIndex;//老年腕带重置时的任务序号
    /**
     * Field initializers run before this constructor body, so nfcHandlerCallback is already set
     * when it is passed to NfcHandler. Each instance initialises its own handler against the given
     * activity.
     */
    private XYCardHelper(Activity activity, XyNfcHelperListener listener) {
        this.mNfcHandler = new NfcHandler(nfcHandlerCallback);
        mNfcHandler.init(activity);
        mListener = listener;
        mActivity = activity;
        isSenileReset = false;
    }

    /**
     * Sends one command through the handler. The reply list that transmitCommand returns is
     * dropped here.
     */
    public void UploadFile(ApduBean bean){
        mNfcHandler.transmitCommand(bean);
    }

    /**
     * 充值请求回调
     */
    private Http4Xml.HttpRequest httpRequest = new HttpRequestCallback<CardRechargeResp>() {
        // A successful reply either ends the business or carries more commands for the card. A
        // not-finished reply runs those commands and signs a new request with the server's
        // taskIndex. It then posts that request to the URL chosen by mBusinessType, so the
        // exchange loops between server and card until isFinish is true, the reply is not ok, or a
        // second tap is requested.
        @Override
        public void reqSuccess(BaseResp<CardRechargeResp> respBaseResp) {
            // A null reply ends the exchange with no listener call at all.
            if (respBaseResp == null) {
                return;
            }
            if (respBaseResp.isOk()) {
                CardRechargeResp resultData = respBaseResp.getData();
                // Finished: the listener gets success together with the stored order id and the
                // server message.
                if (resultData.isFinish()) {
                    mListener.rechargeBusinessResult(mBusinessType, true, mOrderId, respBaseResp.getMessage());
                } else {
                    //重新发起请求
                    BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                    // The follow-up puts mOrderId into payId, orderId and tradeNo, and mCardNum
                    // into both cardNum and cardNumber. That covers every field name used by the
                    // five different first requests.
                    busCardRechargeParams.setTaskIndex(resultData.getTaskIndex());
                    busCardRechargeParams.setPayId(mOrderId);
                    busCardRechargeParams.setOrderId(mOrderId);
                    busCardRechargeParams.setTradeNo(mOrderId);
                    busCardRechargeParams.setCardType("1");
                    busCardRechargeParams.setCardNum(mCardNum);
                    busCardRechargeParams.setCardNumber(mCardNum);
                    busCardRechargeParams.setUid(mUid);
                    Gson gson = new Gson();
                    //发射指令
                    List<ApduBean> broadcastBeans = mNfcHandler.transmitCommand(resultData.getCapduList());
                    // The signature is computed before setSign and setRapduList, so the card
                    // replies are not part of the signed params. Moving setRapduList above this
                    // call would change what is signed.
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                    busCardRechargeParams.setSign(headerAndSign.getSign());
                    busCardRechargeParams.setRapduList(broadcastBeans);

                    // When the server asks for a second tap, nothing is posted now. The replies
                    // are kept for senileCardLoad's reset branch, which adds one more reply and
                    // posts them after the card is presented again.
                    if(resultData.getIsAgainPutCard()){
                        //检测upload数据返回码
                        boolean b = true;
                        // Every reply must carry 9000, and one failure marks the whole write as
                        // failed. An empty reply list passes this check.
                        for(ApduBean bean : broadcastBeans){
                            if(!TextUtils.equals(SUCCESS,bean.getSw())){
                                b = false;
                                break;
                            }
                        }
                        if(b){
                            // The list is stored as it stands. The reset branch later appends the
                            // industry domain reply to this same object.
                            jsonSenileApdu = broadcastBeans;
                            taskIndex = resultData.getTaskIndex();
                            isSenileReset = true;//标识为重置卡片状态
                            // Code 1 goes straight to the listener without passing through
                            // nfcHandlerCallback, so the dialog shown next is the only UI this
                            // helper adds for it.
                            mListener.nfcError(1, "正常断开卡片，重新贴卡");
                            DialogUtils.showAlertDialog(mActivity,"正常断开卡片，重新贴卡");

                        }else{
                            mListener.nfcError(1, "写卡指令失败");
                            DialogUtils.showAlertDialog(mActivity,"写卡指令失败");
                        }

                        return;
                    }
                    // The JSON is built after the rapdu list was set, so it carries the replies
                    // while the signature does not.
                    String jsonData = gson.toJson(busCardRechargeParams);
                    // Dispatches on the business type saved by the load method. A business type
                    // outside these five sends nothing, and the exchange stops silently.
                    if (mBusinessType == BUSINESS_TYPE_BUS_CARD_RECHARGE) {
                        sendBusCardRechargeRequest(jsonData, headerAndSign.getHeader());
                    } else if (mBusinessType == BUSINESS_TYPE_TOURISM_CARD_RECHARGE) {
                        sendTourismCardRecharge(jsonData, headerAndSign.getHeader());
                    } else if (mBusinessType == BUSINESS_TYPE_TOURISM_CARD_DEFER) {
                        sendTourismCardDefer(jsonData, headerAndSign.getHeader());
                    } else if (mBusinessType == BUSINESS_TYPE_STUDENT_CARD_RECHARGE) {
                        sendStudentCardRecharge(jsonData, headerAndSign.getHeader());
                    }else if (mBusinessType == BUSINESS_TYPE_SENILE_CARD_RECHARGE) {
                        sendSenileCardRecharge(jsonData, headerAndSign.getHeader());
                    }

                }
            } else {
                // The server refused: the failure is reported with its message, and there is no
                // retry.
                mListener.rechargeBusinessResult(mBusinessType, false, mOrderId, respBaseResp.getMessage());
            }

        }

        // Transport failures and exceptions reach onError with only a message. The business type
        // and order id are not passed along.
        @Override
        public void reqFail(int code, String msg) {
            mListener.onError(msg);
        }

        @Override
        public void reqException(Exception e) {
            mListener.onError(e.getMessage());
        }
    };



    /**
     * Each recharge post runs on a fresh thread so the HTTP call stays off the caller's thread.
     * Results come back only through httpRequest.
     */
    private void rechargeRequest(String url, String jsonData, String header) {
        new Thread(() -> Http4Xml.getInstance(mActivity).doPostHttpUrlConnection(url, jsonData, header, httpRequest)).start();
    }

    /**
     * The five send wrappers only bind a URL. The JSON and header they receive are already signed
     * by the caller.
     */
    private void sendSenileCardRecharge(String jsonData, String header) {
        rechargeRequest(URL_SENILE_CARD_LOAD, jsonData, header);
    }
    private void sendStudentCardRecharge(String jsonData, String header) {
        rechargeRequest(URL_STUDENT_CARD_LOAD, jsonData, header);
    }

    /**
     * 旅游卡延期充值请求
     * @param jsonData
     * @param header
     */
    private void sendTourismCardDefer(String jsonData, String header) {
        rechargeRequest(URL_TOURISM_CARD_DEFER, jsonData, header);
    }

    /**
     * 旅游卡充值请求
     */
    private void sendTourismCardRecharge(String jsonData, String header) {
        rechargeRequest(URL_TOURISM_CARD_LOAD, jsonData, header);
    }

    /**
     * 公交卡充值
     */
    private void sendBusCardRechargeRequest(String jsonData, String header) {
        rechargeRequest(URL_BUS_CARD_LOAD, jsonData, header);
    }

    /**
     * 获取实例
     */
    public static XYCardHelper getInstants(Activity activity, XyNfcHelperListener listener) {
        // Builds a new helper, and with it a new NfcHandler, on every call. Nothing is cached
        // between calls.
        return new XYCardHelper(activity, listener);
    }

    /**
     * Releases the handler and clears the reference. Any later call that uses mNfcHandler,
     * onResume and onPause included, would then throw a NullPointerException.
     */
    public void onDestroy() {
        if (mNfcHandler != null) {
            mNfcHandler.onDestroy();
        }
        mNfcHandler = null;
    }

    /**
     * Lifecycle hooks for the host activity. They only forward to the handler's enable and disable
     * calls.
     */
    public void onHomeResume() {
        mNfcHandler.enableHomeNfc();
    }

    public void onResume() {
        mNfcHandler.enableNfc();
    }

    public void onPause() {
        mNfcHandler.disableNfc();
    }

    /**
     * nfc句柄的回调
     */
    private NfcHandlerCallback nfcHandlerCallback = new NfcHandlerCallback() {
        // Every failure goes to the listener first. UI is then shown only for codes 2, 3, 7 and 8;
        // other codes reach the listener alone.
        @Override
        public void onFail(int code, String msg) {
            mListener.nfcError(code, msg);
            Resources sRes = mActivity.getResources();
            switch (code) {
                //Nfc未打开
                case 2: {
                    String content = sRes.getString(R.string.nfc_not_open_alert);
                    String go_setting = sRes.getString(R.string.go_to_setting);
                    String cancel = sRes.getString(R.string.cancle);
                    // Two-button dialog: both buttons dismiss it, and confirm also opens the
                    // system NFC settings screen.
                    DialogUtils.showTwoDialog(mActivity, content, go_setting, cancel, (OnCloseListener) (Dialog dialog, boolean confirm) -> {
                        dialog.dismiss();
                        if (confirm) {
                            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                            mActivity.startActivity(intent);
                        }
                    });
                    break;
                }
                //卡片不支持
                case 7: {
                    // Codes 7 and 8 differ only in the message resource, general cards versus
                    // wristbands.
                    DialogUtils.showAlertDialog(mActivity, sRes.getString(R.string.nfc_card_not_support));
                    break;
                }
                //老年卡片不支持
                case 8: {
                    DialogUtils.showAlertDialog(mActivity, sRes.getString(R.string.nfc_card_senile_not_support));
                    break;
                }
                //操作失败
                case 3: {
                    DialogUtils.showAlertDialog(mActivity, sRes.getString(R.string.nfc_swipe_agin));
                    break;
                }
            }
        }
    };

    /**
     * Host callback for recharge results and errors. rechargeBusinessResult has an empty default,
     * so screens that only read cards may leave it out.
     */
    public interface XyNfcHelperListener {
        /**
         * 充值业务请求回调
         *
         * @param businessType 业务类型
         * @param ok           成功与否
         * @param orderId      订单id
         * @param msg          消息
         */
        default void rechargeBusinessResult(int businessType, boolean ok, String orderId, String msg) {
        }

        /**
         * 错误回调
         */
        void onError(String msg);

        /**
         * Receives the handler failure codes from nfcHandlerCallback. It also receives code 1 from
         * httpRequest, when a second tap is needed or a card write failed.
         */
        void nfcError(int errCode, String msg);
    }

    /**
     * 旅游咔延期业务
     *
     * @param orderId
     */
    public void tourismCardDefer(String orderId) {
        // The business type and order id must be set before the card is read, because the shared
        // httpRequest callback reads them for every follow-up.
        mBusinessType = BUSINESS_TYPE_TOURISM_CARD_DEFER;
        mOrderId = orderId;
        mNfcHandler.connectNfc();
        // LinkedHashMap keeps insertion order, so the AID select is queued before the reads that
        // follow it. Each key is also stored as its own value until the transmit.
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00A4040008A000000632010105
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //00B0970A01
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //00B0950A0A
        nfcMap.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE);
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);
        nfcMap.put(CAPDU_CARD_RANDOM_DATA, CAPDU_CARD_RANDOM_DATA);

        // There is no scheduler here, so the lambda and the observer run synchronously on the
        // calling thread. Any exception thrown inside the lambda reaches onError.
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            // readCardId runs before the command map is sent. Its result, not the UID command's
            // reply, becomes mUid and the info's uid.
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            // With no response map, neither onNext nor onComplete fires, so the connection is
            // closed here.
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            // Only the bus-card select reply decides whether the card is supported. The other
            // replies are read whether or not they succeeded.
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_NORMAL_DATA) ? 1
                            : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_TOURISM_DATA) ? 2
                            : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_STUDENT_DATA) ? 5
                            : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_SENILE_DATA) ? 6
                            : 3;
                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    // The card number is the reply with its trailing status word cut off. When the
                    // read fails, it stays null.
                    cardNum = getCardNum(cardNumCommand);
                }
                //文件15、文件17与随机数保留完整应答（含状态码）
                String fileInfo15 = nfcMap.get(CAPDU_FILE_INFO_15);
                String fileInfo17 = nfcMap.get(CAPDU_FILE_INFO_17);
                String randomNum = nfcMap.get(CAPDU_CARD_RANDOM_DATA);

                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                nfcInfo.setFileInfo15(fileInfo15);
                nfcInfo.setFileInfo17(fileInfo17);
                nfcInfo.setRandomData(randomNum);//随机数
                nfcInfo.setCardNum(cardNum);
                // The balance is not parsed in this flow, so -1 marks it as unknown.
                nfcInfo.setBalance(-1);

                emitter.onNext(nfcInfo);
            }else{
                // This branch only shows a toast and does not call the listener. onComplete still
                // follows and closes the connection.
                ToastUtil.showShort("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                  // Extension proceeds only for type 2. The mapping above can also yield 1, 3, 5
                  // and 6, and all of those fall to the else branch.
                  if (wrapNfcInfo.getCardType() == 2) {
                      Gson gson = new Gson();
                      BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                    mCardNum = wrapNfcInfo.getCardNum();
                    busCardRechargeParams.setCardNumber(mCardNum);
                    busCardRechargeParams.setCardType("1");
                    busCardRechargeParams.setOrderId(orderId);
                    busCardRechargeParams.setTradeNo(orderId);
                    // The first request of an exchange uses task index 1. Later ones take their
                    // index from the server reply in httpRequest.
                    busCardRechargeParams.setTaskIndex(1);
                      busCardRechargeParams.setUid(wrapNfcInfo.getUid());
                      // As in httpRequest, signing happens before setRapduList, so the uploaded
                      // replies are not part of the signed params.
                      HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                      busCardRechargeParams.setSign(headerAndSign.getSign());
                      // Unlike the other first requests, extension uploads three replies at once:
                      // file 15, file 17 and the random data, numbered 1 to 3. Each carries the
                      // status word that getSW takes from its full reply, or 8000 when the reply
                      // is shorter than four characters.
                      List<ApduBean> beans = new ArrayList<>();
                      ApduBean fileBean15 = new ApduBean(CAPDU_FILE_INFO_15, wrapNfcInfo.getFileInfo15(), getSW(wrapNfcInfo.getFileInfo15()), 1);
                      ApduBean fileBean7 = new ApduBean(CAPDU_FILE_INFO_17, wrapNfcInfo.getFileInfo17(), getSW(wrapNfcInfo.getFileInfo17()), 2);
                      ApduBean randumBean = new ApduBean(CAPDU_CARD_RANDOM_DATA, wrapNfcInfo.getRandomData(), getSW(wrapNfcInfo.getRandomData()), 3);
                      beans.add(fileBean15);
                      beans.add(fileBean7);
                      beans.add(randumBean);
                      busCardRechargeParams.setRapduList(beans);
                      String jsonData = gson.toJson(busCardRechargeParams);
                      Log.i("XYTravel", jsonData);
                      // The request goes out on its own thread. onComplete, and with it
                      // closeConnectNfc, runs as soon as this method returns.
                      sendTourismCardDefer(jsonData, headerAndSign.getHeader());
                } else {
                      ((NfcSwipeActivity) mActivity).hideLoading();
                      DialogUtils.showAlertDialog(mActivity, mActivity.getResources().getString(R.string.please_make_sure_is_tourism_card));
                   }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                Logger.e("====>>interruptionError:"+ e.getMessage());
                // The connection is closed before the error goes to the helper-level listener.
                // This flow has no operate listener to call.
                mNfcHandler.closeConnectNfc();
                mListener.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * 旅游卡充值
     *
     * @param orderId
     */
    public void tourismCardLoad(String orderId) {
        // Tourism top-up reads the card through getTravelCardQuery. Only type 2 posts a request,
        // and that request carries an empty rapdu list.
        mBusinessType = BUSINESS_TYPE_TOURISM_CARD_RECHARGE;
        mOrderId = orderId;
        getTravelCardQuery(new XyCardOperateListener() {
            @Override
            public void commandResponseError(String err) {
                Logger.e("====>>commandResponseError:"+ err);
                mListener.onError(err);
            }

            @Override
            public void getCardInfo(WrapNfcInfo info) {
                if (info.getCardType() == 2) {
                         Gson gson = new Gson();
                     BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                        mCardNum = info.getCardNum();
                        busCardRechargeParams.setCardNumber(mCardNum);
                        busCardRechargeParams.setCardType("1");
                        busCardRechargeParams.setOrderId(orderId);
                         // Task index 1 starts the exchange. Further command rounds are driven by
                         // httpRequest.
                         busCardRechargeParams.setTaskIndex(1);
                     busCardRechargeParams.setUid(info.getUid());
                         HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                         busCardRechargeParams.setSign(headerAndSign.getSign());
                      busCardRechargeParams.setRapduList(new ArrayList<>());
                         String jsonData = gson.toJson(busCardRechargeParams);
                         sendTourismCardRecharge(jsonData, headerAndSign.getHeader());
                    } else {
                         ((NfcSwipeActivity) mActivity).hideLoading();
                         DialogUtils.showAlertDialog(mActivity, mActivity.getResources().getString(R.string.please_make_sure_is_tourism_card));
                    }

            }

            // interruptionError is only logged by the listeners in this file.
            @Override
            public void interruptionError(String err) {
                Logger.e("====>>interruptionError:"+ err);
            }
        });
    }

    /**
     * 公交卡充值，判断卡种
     *
     * @param orderId
     */
    public void busCardLoad(String orderId) {
        // Bus top-up reads the card through getCardInfo, whose bus branch yields only type 1 or 3.
        // Tourism, student and senile cards are therefore refused here.
        mBusinessType = BUSINESS_TYPE_BUS_CARD_RECHARGE;
        mOrderId = orderId;
        getCardInfo(new XyCardOperateListener() {
            @Override
            public void commandResponseError(String err) {
                Logger.e("====>>commandResponseError:"+ err);
                mListener.onError(err);
            }

            @Override
            public void getCardInfo(WrapNfcInfo info) {
                if (info.getCardType() == 1) {
                    Gson gson = new Gson();
                    BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                    mCardNum = info.getCardNum();
                    // This request uses the cardNum, payId and UID setters and sets no rapdu list.
                    // The other first requests use cardNumber, orderId and uid instead.
                    busCardRechargeParams.setCardNum(info.getCardNum());
                    busCardRechargeParams.setCardType("1");
                    busCardRechargeParams.setPayId(orderId);
                    busCardRechargeParams.setTaskIndex(1);
                    busCardRechargeParams.setUID(info.getUid());
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                    busCardRechargeParams.setSign(headerAndSign.getSign());
                    String jsonData = gson.toJson(busCardRechargeParams);
                    sendBusCardRechargeRequest(jsonData, headerAndSign.getHeader());

                } else {
                    ((NfcSwipeActivity) mActivity).hideLoading();
                    DialogUtils.showAlertDialog(mActivity, mActivity.getResources().getString(R.string.please_make_sure_is_bus_card));
                }
            }

            @Override
            public void interruptionError(String err) {
                Logger.e("====>>interruptionError:"+ err);
            }
        });
    }

    /**
     * 学生卡充值
     *
     * @param orderId
     */
    public void studentCardLoad(String orderId) {
        // Student top-up does not check the card type. getCardUidInfo sends only the UID command,
        // and any card that answers gets a request.
        mBusinessType = BUSINESS_TYPE_STUDENT_CARD_RECHARGE;
        mOrderId = orderId;
        getCardUidInfo(new XyCardOperateListener() {
            @Override
            public void commandResponseError(String err) {
                Logger.e("====>>commandResponseError:"+ err);
                mListener.onError(err);
            }

            @Override
            public void getCardInfo(WrapNfcInfo info) {
                Gson gson = new Gson();
                BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                // getCardUidInfo never sets a card number, so cardNumber gets whatever WrapNfcInfo
                // holds when that field is unset.
                mCardNum = info.getCardNum();
                busCardRechargeParams.setCardNumber(mCardNum);
                busCardRechargeParams.setCardType("1");
                busCardRechargeParams.setOrderId(orderId);
                busCardRechargeParams.setTaskIndex(1);
                busCardRechargeParams.setUid(info.getUid());
                HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                busCardRechargeParams.setSign(headerAndSign.getSign());
                busCardRechargeParams.setRapduList(new ArrayList<>());
                String jsonData = gson.toJson(busCardRechargeParams);
                sendStudentCardRecharge(jsonData, headerAndSign.getHeader());
            }

            @Override
            public void interruptionError(String err) {
                Logger.e("====>>interruptionError:"+ err);
            }
        });
    }

    /**
     * 老年腕带充值判断状态
     *
     * @param orderId
     */
    public void senileCardLoad(String orderId) {
        // The wristband needs a second tap when the server asks for one. isSenileReset, set by
        // httpRequest, decides whether this tap is the first write or the second.
        mBusinessType = BUSINESS_TYPE_SENILE_CARD_RECHARGE;
        mOrderId = orderId;
        if (isSenileReset){
            //老年腕带二次重置
            getSenileCardReset(new XyCardOperateListener() {
                @Override
                public void commandResponseError(String err) {
                    Logger.e("====>>commandResponseError:"+ err);
                    mListener.onError(err);
                }

                @Override
                public void getCardInfo(WrapNfcInfo info) {
                    if (info.getCardType() != 6) {
                        ((NfcSwipeActivity) mActivity).hideLoading();
                        DialogUtils.showAlertDialog(mActivity, mActivity.getResources().getString(R.string.please_make_sure_is_senile_card));
                        return;
                    }
                    // Cleared before posting, so the next senileCardLoad starts a new first-tap
                    // flow even if this request fails.
                    isSenileReset = false;
                    Gson gson = new Gson();
                    BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                    mCardNum = info.getCardNum();
                    busCardRechargeParams.setCardNumber(mCardNum);
                    busCardRechargeParams.setOrderId(orderId);
                    busCardRechargeParams.setUid(info.getUid());
                    // Sends back the index from the reply that requested the second tap, not a
                    // fixed start value.
                    busCardRechargeParams.setTaskIndex(taskIndex);
                    busCardRechargeParams.setPayId(mOrderId);
                    busCardRechargeParams.setCardType("1");
                    busCardRechargeParams.setCardNum(mCardNum);
                    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                    busCardRechargeParams.setSign(headerAndSign.getSign());
                    //老年腕带充值agin 上传数据插入到upload集合中
                    jsonSenileApdu.add(new ApduBean(CAPDU_FILE_INDUSTRY_DOMAIN, info.getIndustryDomain(), getSW(info.getIndustryDomain()),2));
                    busCardRechargeParams.setRapduList(jsonSenileApdu);
                    String jsonData = gson.toJson(busCardRechargeParams);
                    sendSenileCardRecharge(jsonData, headerAndSign.getHeader());
                }

                @Override
                public void interruptionError(String err) {
                    Logger.e("====>>interruptionError:"+ err);
                }
            });
        } else {
            // First tap: getSenileCardWrite gathers six replies, and a card of type 6 posts them.
            getSenileCardWrite(new XyCardOperateListener() {
                @Override
                public void commandResponseError(String err) {
                    Logger.e("====>>commandResponseError:"+ err);
                    mListener.onError(err);
                }

                @Override
                public void getCardInfo(WrapNfcInfo info) {
                    if (info.getCardType() == 6) {
                        Gson gson = new Gson();
                        BusCardRechargeParams busCardRechargeParams = new BusCardRechargeParams();
                        mCardNum = info.getCardNum();
                        busCardRechargeParams.setCardNumber(mCardNum);
                        busCardRechargeParams.setCardType("1");
                        busCardRechargeParams.setOrderId(orderId);
                        // This flow starts at task index 2, not 1 as the others do, and sends the
                        // six replies collected by getSenileCardWrite.
                        busCardRechargeParams.setTaskIndex(2);
                        busCardRechargeParams.setUid(info.getUid());
                        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(gson, busCardRechargeParams);
                        busCardRechargeParams.setSign(headerAndSign.getSign());
                        busCardRechargeParams.setRapduList(info.getRapduList());
                        String jsonData = gson.toJson(busCardRechargeParams);
                        sendSenileCardRecharge(jsonData, headerAndSign.getHeader());
                    } else {
                        ((NfcSwipeActivity) mActivity).hideLoading();
                        DialogUtils.showAlertDialog(mActivity, mActivity.getResources().getString(R.string.please_make_sure_is_senile_card));
                    }
                }

                @Override
                public void interruptionError(String err) {
                    Logger.e("====>>interruptionError:"+ err);
                }
            });
        }

    }

    /**
     * 查询卡信息
     */
    public void getCardInfo(XyCardOperateListener listener) {
        // A failed connect returns without calling any listener.
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        // Bus-card reads come first, then the driver-card select, the 3F00 select and the driver
        // number read, then the random data. All of them go in one transmit, and the reply for
        // each command is looked up by its key.
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00A4040008A000000632010105
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE);
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);
        nfcMap.put(CAPDU_FILE_INFO_16, CAPDU_FILE_INFO_16);
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM);
        nfcMap.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE);//805C000204
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[0], CAPDU_QUERY_CARD_TRADE_RECORDS[0]);//00B201C400
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[1], CAPDU_QUERY_CARD_TRADE_RECORDS[1]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[2], CAPDU_QUERY_CARD_TRADE_RECORDS[2]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[3], CAPDU_QUERY_CARD_TRADE_RECORDS[3]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[4], CAPDU_QUERY_CARD_TRADE_RECORDS[4]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[5], CAPDU_QUERY_CARD_TRADE_RECORDS[5]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[6], CAPDU_QUERY_CARD_TRADE_RECORDS[6]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[7], CAPDU_QUERY_CARD_TRADE_RECORDS[7]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[8], CAPDU_QUERY_CARD_TRADE_RECORDS[8]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[9], CAPDU_QUERY_CARD_TRADE_RECORDS[9]);
        nfcMap.put(CAPDU_SELECT_AID_DRIVER_CARD, CAPDU_SELECT_AID_DRIVER_CARD);//00a404000bD3F1C1D6B9ABBDBB441001
        nfcMap.put(CAPDU_SELECT_3F00, CAPDU_SELECT_3F00);//00A40000023F00
        nfcMap.put(CAPDU_QUERY_DRIVER_CARD_NUM, CAPDU_QUERY_DRIVER_CARD_NUM);//00B0850030
        nfcMap.put(CAPDU_CARD_RANDOM_DATA, CAPDU_CARD_RANDOM_DATA);//0084000008
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            // The uid comes from readCardId before the map is sent, exactly as in the other
            // queries.
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            //发射指令
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            // Same early exit as in tourismCardDefer: with no reply map, the connection is closed
            // directly.
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            // When the bus select succeeds, the type is 1 only for card-type data 01. Every other
            // value, tourism and student included, becomes 3 in this query.
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_NORMAL_DATA) ? 1 : 3;
                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    cardNum = getCardNum(cardNumCommand);
                }
                //获取余额
                String balanceResponse = nfcMap.get(CAPDU_QUERY_CARD_BALANCE);
                // Stays -1 when the balance reply fails the 9000 check.
                int balance = -1;
                if (isGetResponseSuccess(balanceResponse)) {
                    balance = getCardBalance(balanceResponse);
                }
                //获取随即数
                String randomNum = null;
                //随机数命令
                String randomNumCommand = nfcMap.get(CAPDU_CARD_RANDOM_DATA);
                //查询是否成功
                if (isGetResponseSuccess(randomNumCommand)) {
                    // The random data is kept only when its reply passes the 9000 check; otherwise
                    // it is null.
                    randomNum = getCardNum(randomNumCommand);
                }
                //15
                String fileInfo15 = null;
                String fileInfo15Data = nfcMap.get(CAPDU_FILE_INFO_15);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo15Data)) {
                    fileInfo15 = getCardNum(fileInfo15Data);
                }
                //16
                String fileInfo16 = null;
                String fileInfo16Data = nfcMap.get(CAPDU_FILE_INFO_16);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo16Data)) {
                    fileInfo16 = getCardNum(fileInfo16Data);
                }
                //17
                String fileInfo17 = null;
                String fileInfo17Data = nfcMap.get(CAPDU_FILE_INFO_17);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo17Data)) {
                    fileInfo17 = getCardNum(fileInfo17Data);
                }
                //获取交易记录
                List<HCEInfoTRS.TradeInfoBean> tradeRecords = new ArrayList<>();
                // Each of the ten record replies gives at most one bean, in record order.
                List<String> recordCommands = new ArrayList<>(Arrays.asList(CAPDU_QUERY_CARD_TRADE_RECORDS));
                for (String command : recordCommands) {
                    String tradeRecordResponse = nfcMap.get(command);
                    HCEInfoTRS.TradeInfoBean recordBean = new HCEInfoTRS.TradeInfoBean();
                    // Only emptiness is checked here. A response too short to parse is left
                    // out below.
                    if (!TextUtils.isEmpty(tradeRecordResponse)) {
                        // Layout read after the status word is stripped: characters 10 to 18 hold
                        // the amount in hex, 18 to 20 the trade type code, and the last 14 the
                        // time passed to DateUtils.formatDate. For example, an amount slice of
                        // 000003E8 gives 1000.
                        tradeRecordResponse = getRapduData(tradeRecordResponse);
                        // Data shorter than 20 hex characters cannot hold both the amount and the
                        // type, so that record is skipped.
                        if (tradeRecordResponse.length() < 20) {
                            continue;
                        }
                        //解析
                        int amount = Integer.parseInt(tradeRecordResponse.substring(10, 18), 16);
                        // Records with a zero amount are skipped as well.
                        if (amount == 0) {
                            continue;
                        }
                        recordBean.setSettlementAmount(amount);
                        // The time is always the last 14 characters, whatever the length of the
                        // data.
                        recordBean.setInTime(DateUtils.formatDate(tradeRecordResponse.substring(tradeRecordResponse.length() - 14)));
                        recordBean.setTradeType(tradeRecordResponse.substring(18, 20));
                    }
                    // Reached both for parsed records and for empty replies, so an empty reply
                    // still adds a bean with no fields set.
                    tradeRecords.add(recordBean);
                }

                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                nfcInfo.setRandomData(randomNum);//随机数
                nfcInfo.setFileInfo15(fileInfo15);
                nfcInfo.setFileInfo16(fileInfo16);
                nfcInfo.setFileInfo17(fileInfo17);
                nfcInfo.setCardNum(cardNum);
                nfcInfo.setBalance(balance);
                nfcInfo.setTradeRecords(tradeRecords);
                // One item is emitted per tap, from whichever branch matched.
                emitter.onNext(nfcInfo);
            } else {
                // Fallback to the driver-card select. The number is then cut from the reply, and a
                // reply shorter than 36 characters makes getDriverCardNum throw, which reaches
                // onError.
                String driverCardResponse = responseMap.get(CAPDU_SELECT_AID_DRIVER_CARD);
                if (isGetResponseSuccess(driverCardResponse)) {
                    String cardNumCommand = nfcMap.get(CAPDU_QUERY_DRIVER_CARD_NUM);
                    String driverCardNum = getDriverCardNum(cardNumCommand);
                    WrapNfcInfo nfcInfo = new WrapNfcInfo();
                    nfcInfo.setCardType(4);
                    nfcInfo.setUid(uid);
                    nfcInfo.setCardNum(driverCardNum);
                    emitter.onNext(nfcInfo);
                } else {
                    // The refusal goes to the listener directly. onComplete still follows and
                    // closes the connection.
                    listener.commandResponseError("不支持此卡片");
                }
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                // The listener runs synchronously inside onNext, so the connection is closed only
                // after it returns.
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // onComplete closes the connection, as onError does.
                mNfcHandler.closeConnectNfc();
            }
        });
    }

    /**
     * 查询司机卡卡号
     *
     * @param response
     * @return
     */
    private String getDriverCardNum(String response) {
        // Returns characters 16 to 32 of the data, 16 hex characters. The reply needs at least 36
        // characters including its status word.
        return getRapduData(response).substring(16, 32);
    }

    /**
     * Tourism-card read, following getCardInfo's pattern without balance or records. The type is 2
     * for card-type data 95 and 3 otherwise.
     */
    public void getTravelCardQuery(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        // Here the UID command is queued first, then the bus select, then the reads that depend on
        // it.
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00a4040008a000000632010105
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //00B0970A01
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);//00B0950000
        nfcMap.put(CAPDU_FILE_INFO_16, CAPDU_FILE_INFO_16);//00B0960000
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);//00B0970000
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //00B0950A0A
        nfcMap.put(CAPDU_CARD_RANDOM_DATA, CAPDU_CARD_RANDOM_DATA);//0084000008

        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            //发射指令
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            // Same early exit on a missing reply map.
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_TOURISM_DATA) ? 2
                        : 3;

                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    cardNum = getCardNum(cardNumCommand);
                }
                //文件信息15
                String fileInfo15 = null;
                String fileInfo15Data = nfcMap.get(CAPDU_FILE_INFO_15);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo15Data)) {
                    fileInfo15 = getCardNum(fileInfo15Data);
                }
                //16
                String fileInfo16 = null;
                String fileInfo16Data = nfcMap.get(CAPDU_FILE_INFO_16);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo16Data)) {
                    fileInfo16 = getCardNum(fileInfo16Data);
                }
                //17
                String fileInfo17 = null;
                String fileInfo17Data = nfcMap.get(CAPDU_FILE_INFO_17);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo17Data)) {
                    fileInfo17 = getCardNum(fileInfo17Data);
                }
                //获取随即数
                String randomNum = null;
                //随机数命令
                String randomNumCommand = nfcMap.get(CAPDU_CARD_RANDOM_DATA);
                //查询是否成功
                if (isGetResponseSuccess(randomNumCommand)) {
                    // The random data is stripped of its status word here. tourismCardDefer
                    // uploads the full reply instead.
                    randomNum = getCardNum(randomNumCommand);
                }
                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                nfcInfo.setRandomData(randomNum);
                nfcInfo.setFileInfo15(fileInfo15);
                nfcInfo.setFileInfo16(fileInfo16);
                nfcInfo.setFileInfo17(fileInfo17);
                nfcInfo.setCardNum(cardNum);
                emitter.onNext(nfcInfo);
            } else {
                // An unsupported card reaches commandResponseError, and no info is emitted.
                listener.commandResponseError("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * Wristband read for the query screens. It connects through connectNfcSenile, reads only the
     * card number and files 15 to 17, and maps card-type data 03 to type 6.
     */
    public void getSenialCardQuery(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfcSenile()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00a4040008a000000632010105
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //00B0970A01
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);//00B0950000
        nfcMap.put(CAPDU_FILE_INFO_16, CAPDU_FILE_INFO_16);//00B0960000
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);//00B0970000
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //00B0950A0A

        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            //发射指令
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_SENILE_DATA) ? 6
                        : 3;

                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    cardNum = getCardNum(cardNumCommand);
                    // Logs the card number each time it is read successfully.
                    Log.i("NfcLog","卡号=======》"+cardNum);
                }

                //文件信息15
                String fileInfo15 = null;
                String fileInfo15Data = nfcMap.get(CAPDU_FILE_INFO_15);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo15Data)) {
                    fileInfo15 = getCardNum(fileInfo15Data);
                }
                //16
                String fileInfo16 = null;
                String fileInfo16Data = nfcMap.get(CAPDU_FILE_INFO_16);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo16Data)) {
                    fileInfo16 = getCardNum(fileInfo16Data);
                }
                //17
                String fileInfo17 = null;
                String fileInfo17Data = nfcMap.get(CAPDU_FILE_INFO_17);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo17Data)) {
                    fileInfo17 = getCardNum(fileInfo17Data);
                }

                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                nfcInfo.setFileInfo15(fileInfo15);
                nfcInfo.setFileInfo16(fileInfo16);
                nfcInfo.setFileInfo17(fileInfo17);
                nfcInfo.setCardNum(cardNum);

                emitter.onNext(nfcInfo);
            } else {
                // Same refusal path as the other queries, followed by onComplete.
                listener.commandResponseError("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * The lightest classification: UID, bus select and card-type read only, with all four known
     * type bytes mapped. No card number, balance or files are read.
     */
    public void getCardTypeInfo(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00A4040008A000000632010105
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE);//00B0970A01
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {

            String uid = mNfcHandler.readCardId();
            mUid = uid;
            //发射指令
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);//文件：00B0970A01
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_NORMAL_DATA) ? 1//公交卡
                        : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_TOURISM_DATA) ? 2//旅游卡
                        : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_STUDENT_DATA) ? 5//学生卡
                        : TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_SENILE_DATA) ? 6//老年腕带
                        : 3;
                // The info carries only type and uid, which is all resolveCardType needs.
                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                emitter.onNext(nfcInfo);
            } else {
                listener.commandResponseError("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }

    /**
     * Student-card read. Balance and records are queued right after CAPDU_3FO4_INDUSTRY_FILE and
     * before the bus select. Type 5 is given only for card-type data 02.
     */
    public void getStudentCardInfo(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_3FO4_INDUSTRY_FILE, CAPDU_3FO4_INDUSTRY_FILE);
        nfcMap.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE);//805C000204
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[0], CAPDU_QUERY_CARD_TRADE_RECORDS[0]);//00B201C400
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[1], CAPDU_QUERY_CARD_TRADE_RECORDS[1]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[2], CAPDU_QUERY_CARD_TRADE_RECORDS[2]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[3], CAPDU_QUERY_CARD_TRADE_RECORDS[3]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[4], CAPDU_QUERY_CARD_TRADE_RECORDS[4]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[5], CAPDU_QUERY_CARD_TRADE_RECORDS[5]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[6], CAPDU_QUERY_CARD_TRADE_RECORDS[6]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[7], CAPDU_QUERY_CARD_TRADE_RECORDS[7]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[8], CAPDU_QUERY_CARD_TRADE_RECORDS[8]);
        nfcMap.put(CAPDU_QUERY_CARD_TRADE_RECORDS[9], CAPDU_QUERY_CARD_TRADE_RECORDS[9]);
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00a4040008a000000632010105
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //00B0970A01
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);//00B0950000
        nfcMap.put(CAPDU_FILE_INFO_16, CAPDU_FILE_INFO_16);//00B0960000
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);//00B0970000
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //00B0950A0A

        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            //发射指令
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡片的类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);
                //卡片类型的数据
                String cardTypeReponse = getCardTypeData(cardTypeCommand);
                //获取卡类型
                int type = TextUtils.equals(cardTypeReponse, BUS_CARD_TYPE_STUDENT_DATA) ? 5
                        : 3;

                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    cardNum = getCardNum(cardNumCommand);
                    Log.i("NfcLog","卡号=======》"+cardNum);
                }
                //获取余额
                String balanceResponse = nfcMap.get(CAPDU_QUERY_CARD_BALANCE);//805C000204
                // Stays -1 when the balance reply fails the success check, as in getCardInfo.
                int balance = -1;
                if (isGetResponseSuccess(balanceResponse)) {
                    balance = getCardBalance(balanceResponse);
                }
                //获取交易记录
                List<HCEInfoTRS.TradeInfoBean> tradeRecords = new ArrayList<>();
                // This records loop mirrors getCardInfo's: short or zero-amount data is skipped,
                // and empty replies still add empty beans.
                List<String> recordCommands = new ArrayList<>(Arrays.asList(CAPDU_QUERY_CARD_TRADE_RECORDS));
                for (String command : recordCommands) {
                    String tradeRecordResponse = nfcMap.get(command);
                    HCEInfoTRS.TradeInfoBean recordBean = new HCEInfoTRS.TradeInfoBean();
                    if (!TextUtils.isEmpty(tradeRecordResponse)) {
                        tradeRecordResponse = getRapduData(tradeRecordResponse);
                        if (tradeRecordResponse.length() < 20) {
                            continue;
                        }
                        //解析
                        int amount = Integer.parseInt(tradeRecordResponse.substring(10, 18), 16);
                        if (amount == 0) {
                            continue;
                        }
                        recordBean.setSettlementAmount(amount);
                        recordBean.setInTime(DateUtils.formatDate(tradeRecordResponse.substring(tradeRecordResponse.length() - 14)));
                        recordBean.setTradeType(tradeRecordResponse.substring(18, 20));
                    }
                    tradeRecords.add(recordBean);
                }
                //文件信息15
                String fileInfo15 = null;
                String fileInfo15Data = nfcMap.get(CAPDU_FILE_INFO_15);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo15Data)) {
                    fileInfo15 = getCardNum(fileInfo15Data);
                }
                //16
                String fileInfo16 = null;
                String fileInfo16Data = nfcMap.get(CAPDU_FILE_INFO_16);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo16Data)) {
                    fileInfo16 = getCardNum(fileInfo16Data);
                }
                //17
                String fileInfo17 = null;
                String fileInfo17Data = nfcMap.get(CAPDU_FILE_INFO_17);
                //查询是否成功
                if (isGetResponseSuccess(fileInfo17Data)) {
                    fileInfo17 = getCardNum(fileInfo17Data);
                }

                // Balance and records are set on the info, so goStudentCardNFCQuery can pass them
                // on.
                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setCardType(type);
                nfcInfo.setUid(uid);
                nfcInfo.setFileInfo15(fileInfo15);
                nfcInfo.setFileInfo16(fileInfo16);
                nfcInfo.setFileInfo17(fileInfo17);
                nfcInfo.setCardNum(cardNum);
                nfcInfo.setBalance(balance);
                nfcInfo.setTradeRecords(tradeRecords);
                emitter.onNext(nfcInfo);
            } else {
                listener.commandResponseError("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });

    }


    /**
     * Reads only the UID and emits it for any card that answers. It never refuses a card on its
     * type.
     */
    public void getCardUidInfo(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            // No reply is checked; a non-null map is enough to emit.
            WrapNfcInfo nfcInfo = new WrapNfcInfo();
            nfcInfo.setUid(uid);
            emitter.onNext(nfcInfo);
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });
    }


    /**
     * Second-tap read for the wristband. The type is set to 6 without reading the card type, and
     * the industry domain reply is kept whole, status word included.
     */
    public void getSenileCardReset(XyCardOperateListener listener) {
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_FILE_INDUSTRY_DOMAIN,CAPDU_FILE_INDUSTRY_DOMAIN);//行业运用文件域指令
        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            WrapNfcInfo nfcInfo = new WrapNfcInfo();
            nfcInfo.setUid(uid);
            nfcInfo.setCardType(6);
            String responseDrCmd = nfcMap.get(CAPDU_FILE_INDUSTRY_DOMAIN);
            // Only a 9000 reply is passed on. Otherwise the error goes to the listener, and
            // onComplete closes the connection.
            if (isGetResponseSuccess(responseDrCmd)){
                nfcInfo.setIndustryDomain(responseDrCmd);
                emitter.onNext(nfcInfo);
            }else{
                listener.commandResponseError("行业运用文件域指令失败");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });
    }
    /**
     * 面对行业写卡
     * @param listener
     */
    public void getSenileCardWrite(XyCardOperateListener listener) {
        // First-tap read for the wristband. It collects six full replies into numbered ApduBeans
        // for upload. The card type comes from the type read: 6 for data 03 and 3 otherwise.
        if (!mNfcHandler.connectNfc()) {
            return;
        }
        Map<String, String> nfcMap = new LinkedHashMap<>();
        nfcMap.put(CAPDU_GET_UID, CAPDU_GET_UID);//获取UID ffca000000
        nfcMap.put(CAPDU_FILE_INDUSTRY_DOMAIN, CAPDU_FILE_INDUSTRY_DOMAIN);//00A4040009A0000000038698070400
        nfcMap.put(CAPDU_QUERY_CARD_BALANCE, CAPDU_QUERY_CARD_BALANCE);//805C000204
        nfcMap.put(CAPDU_SELECT_AID_BUS_CARD, CAPDU_SELECT_AID_BUS_CARD);//00A4040008A000000632010105
        nfcMap.put(CAPDU_CARD_FLE_OTHER, CAPDU_CARD_FLE_OTHER);//00A4040008A00000063201010500
        //卡号 卡片类型 文件15 文件17 随机数
        nfcMap.put(CAPDU_QUERY_BUS_CARD_NUM, CAPDU_QUERY_BUS_CARD_NUM); //00B0950A0A
        //卡种信息
        nfcMap.put(CAPDU_QUERY_CARD_TYPE, CAPDU_QUERY_CARD_TYPE); //00B0970A01
        nfcMap.put(CAPDU_FILE_INFO_15, CAPDU_FILE_INFO_15);//00B0950000
        nfcMap.put(CAPDU_FILE_INFO_17, CAPDU_FILE_INFO_17);//00B0970000
        nfcMap.put(CAPDU_CARD_RANDOM_DATA, CAPDU_CARD_RANDOM_DATA);//0084000008

        Observable.create((ObservableEmitter<WrapNfcInfo> emitter) -> {
            //发射指令
            String uid = mNfcHandler.readCardId();
            mUid = uid;
            Map<String, String> responseMap = mNfcHandler.transmitCommand(nfcMap);
            if (null == responseMap) {
                mNfcHandler.closeConnectNfc();
                return;
            }
            // Support is decided by the bus select alone. The six uploaded replies are not
            // checked, and getSW reports 8000 for any that is missing or shorter than four
            // characters.
            String busCardResponse = responseMap.get(CAPDU_SELECT_AID_BUS_CARD);
            if (isGetResponseSuccess(busCardResponse)) {
                //公交卡
                //获取卡号
                String cardNum = null;
                //卡号命令
                String cardNumCommand = nfcMap.get(CAPDU_QUERY_BUS_CARD_NUM);
                //查询是否成功
                if (isGetResponseSuccess(cardNumCommand)) {
                    cardNum = getCardNum(cardNumCommand);
                }
                //获取卡类型
                String cardTypeCommand = nfcMap.get(CAPDU_QUERY_CARD_TYPE);//文件：00B0970A01
                // getCardTypeData gives null for a failed read, and null matches no type byte, so
                // the card becomes type 3.
                String cardType = getCardTypeData(cardTypeCommand);
                int type = TextUtils.equals(cardType, BUS_CARD_TYPE_SENILE_DATA) ? 6//老年腕带
                        : 3;
                WrapNfcInfo nfcInfo = new WrapNfcInfo();
                nfcInfo.setUid(uid);
                nfcInfo.setCardType(type);
                nfcInfo.setCardNum(cardNum);
                List<ApduBean> beans = new ArrayList<>();
                //行业运用文件域指令
                String industryDomainCmd = nfcMap.get(CAPDU_FILE_INDUSTRY_DOMAIN);//00A4040009A0000000038698070400
                nfcInfo.setIndustryDomain(industryDomainCmd);

                // Each bean's command text is empty. The server gets the replies identified only
                // by ordinals 1 to 6, in this order: domain, balance, other directory, file 15,
                // file 17, random.
                ApduBean industryDomainBean = new ApduBean("",industryDomainCmd, getSW(industryDomainCmd),1);
               beans.add(industryDomainBean);
               //余额编号
                String fileBalance = nfcMap.get(CAPDU_QUERY_CARD_BALANCE);
                ApduBean fileBalanceBean = new ApduBean("",fileBalance, getSW(fileBalance),2 );
                beans.add(fileBalanceBean);
                //选择其城目录
                String otherFle = nfcMap.get(CAPDU_CARD_FLE_OTHER);
                ApduBean otherFleBean = new ApduBean("",otherFle, getSW(otherFle), 3);
                beans.add(otherFleBean);
                //文件15
                String fileCardType = nfcMap.get(CAPDU_FILE_INFO_15);
                ApduBean cardTypeBean = new ApduBean("",fileCardType, getSW(fileCardType), 4);
                beans.add(cardTypeBean);
                //文件17
                String fileCardTypeInfo = nfcMap.get(CAPDU_FILE_INFO_17);
                ApduBean cardTypeInfoBean = new ApduBean("",fileCardTypeInfo, getSW(fileCardTypeInfo), 5);
                beans.add(cardTypeInfoBean);
                //随机数
                String fileRandom = nfcMap.get(CAPDU_CARD_RANDOM_DATA);
                ApduBean randomBean = new ApduBean("",fileRandom, getSW(fileRandom), 6);
                beans.add(randomBean);
                // The list travels in the info, and senileCardLoad uploads it as the first tap's
                // rapdu list.
                nfcInfo.setRapduList(beans);
                emitter.onNext(nfcInfo);
            } else {
                listener.commandResponseError("不支持此卡片");
            }
            emitter.onComplete();
        }).subscribe(new Observer<WrapNfcInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WrapNfcInfo wrapNfcInfo) {
                   listener.getCardInfo(wrapNfcInfo);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                mNfcHandler.closeConnectNfc();
                listener.commandResponseError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mNfcHandler.closeConnectNfc();
            }
        });
    }

    /**
     * Opens the wristband check screen with the card number and a query param built from files 15
     * to 17, the random data and the uid. getSenialCardQuery does not set random data, so that
     * value is whatever WrapNfcInfo holds unset.
     */
    public void goSenilCardNFCQuery(WrapNfcInfo nfcCardInfo) {
        NFCQueryParam nfcQueryParam = new NFCQueryParam();
        nfcQueryParam.setFile15(nfcCardInfo.getFileInfo15());
        nfcQueryParam.setFile16(nfcCardInfo.getFileInfo16());
        nfcQueryParam.setFile17(nfcCardInfo.getFileInfo17());
        nfcQueryParam.setRandomNum(nfcCardInfo.getRandomData());
        nfcQueryParam.setUid(nfcCardInfo.getUid());
        Intent intent = new Intent(mActivity, SenileNFCCheckActivity.class);
        intent.putExtra("nfc_bus_card_card_num", nfcCardInfo.getCardNum());
        intent.putExtra("nfc_fle_query_param", nfcQueryParam);
        mActivity.startActivity(intent);
    }

    /**
     * Student cards reuse the bus-card info screen, marked with card_type 5.
     */
    public void goStudentCardNFCQuery(WrapNfcInfo nfcCardInfo) {
        Log.i("NfcLog","studentCard");
            NFCQueryParam nfcQueryParam = new NFCQueryParam();
            nfcQueryParam.setFile15(nfcCardInfo.getFileInfo15());
            nfcQueryParam.setFile16(nfcCardInfo.getFileInfo16());
            nfcQueryParam.setFile17(nfcCardInfo.getFileInfo17());
            nfcQueryParam.setUid(nfcCardInfo.getUid());
            //变为公交卡
            Intent intent = new Intent(mActivity, BusCardInfoActivity.class);
            intent.putExtra("card_type", 5);
            intent.putExtra("nfc_bus_card_card_num", nfcCardInfo.getCardNum());
            intent.putExtra("nfc_fle_query_param", nfcQueryParam);
            intent.putExtra("nfc_bus_card_card_balance", nfcCardInfo.getBalance());
            // The cast needs an ArrayList, which getStudentCardInfo builds for its records.
            intent.putParcelableArrayListExtra("nfc_bus_card_card_trade_records", (ArrayList<HCEInfoTRS.TradeInfoBean>) nfcCardInfo.getTradeRecords());
            mActivity.startActivity(intent);

     }

    /**
     * Opens the swipe screen for a write, passing the card type key, the order id and the offline
     * data under key_write_card.
     */
    public void goSwipeCardActivity(String cardType, String orderNum, String offlieData) {
        Intent intent = new Intent(mActivity, NfcSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", cardType);
        intent.putExtra("order_id", orderNum);
        intent.putExtra("key_write_card", offlieData);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the swipe screen in retry mode with only the card type key.
     */
    public void goSwipeCardRetryActivity(String cardType) {
        Intent intent = new Intent(mActivity, NfcSwipeActivity.class);
        intent.putExtra("key_nfc_card_type", cardType);
        intent.putExtra("nfc_sticker_retry", true);
        mActivity.startActivity(intent);
    }

    /**
     * Passes the uid, card number and the three file reads to the tourism top-up screen.
     */
    public void goTourismCardInfoActivity(WrapNfcInfo nfcCardInfo) {
        Intent intent = new Intent(mActivity, TravelGoTopUpActivity.class);
        intent.putExtra("nfc_uid", nfcCardInfo.getUid());
        intent.putExtra("nfc_bus_card_card_num", nfcCardInfo.getCardNum());
        intent.putExtra("CARD_INFO_15", nfcCardInfo.getFileInfo15());
        intent.putExtra("CARD_INFO_16", nfcCardInfo.getFileInfo16());
        intent.putExtra("CARD_INFO_17", nfcCardInfo.getFileInfo17());
        mActivity.startActivity(intent);
    }

    /**
     * Driver cards go to the taxi top-up screen with only their uid and number.
     */
    private void goDriverCardInfoActivity(String mUid, String cardNum) {
        Intent intent = new Intent(mActivity, TaxiCardTopUpActivity.class);
        intent.putExtra("nfc_uid", mUid);
        intent.putExtra("nfc_bus_card_card_num", cardNum);
        mActivity.startActivity(intent);
    }

    /**
     * Replies saved by httpRequest when the server asks for a second tap. senileCardLoad's reset
     * branch appends to this same list and uploads it.
     */
    private List<ApduBean> jsonSenileApdu;//老年腕带上传的集合
    /**
     * Routes a full read result by its numeric type. A null result does nothing, and type 3 and
     * unknown types show slightly different toasts.
     */
    public void resolveCardInfo(WrapNfcInfo nfcInfo) {
        if (null == nfcInfo) {
            return;
        }
        switch (nfcInfo.getCardType()) {
            //公交卡
            case 1: {
                // The cast holds for info from getCardInfo, which builds its records as an
                // ArrayList. The balance may be -1 when it was not read.
                goBusCardInfoActivity(1, nfcInfo.getCardNum(), nfcInfo.getBalance(), (ArrayList<HCEInfoTRS.TradeInfoBean>) nfcInfo.getTradeRecords());
                break;
            }

            //司机卡
            case 4: {
                goDriverCardInfoActivity(nfcInfo.getUid(), nfcInfo.getCardNum());
                break;
            }

            //旅游卡
            case 2: {
                goTourismCardInfoActivity(nfcInfo);
                break;
            }
            //不支持的卡
            case 3: {
                BToastUtils.showText(mActivity, "暂不支持此卡片");
                break;
            }
            //学生卡
            case 5:{
                goStudentCardNFCQuery(nfcInfo);
                break;

            }
            //老年腕带
            case 6:{
                goSenilCardNFCQuery(nfcInfo);
                break;
            }
            default:
                BToastUtils.showText(mActivity, "不支持此卡片");
        }
    }

    /**
     * Routes a classification result to the next swipe screen for that card type.
     */
    public void resolveCardType(WrapNfcInfo nfcInfo) {
        if (null == nfcInfo) {
            return;
        }
        switch (nfcInfo.getCardType()) {
            //不支持的卡
            case 3: {
                BToastUtils.showText(mActivity, "暂不支持此卡片");
                break;
            }

            //公交卡
            case 1: {
                goSwipeCardRetryActivity("key_nfc_card_type_bus_card_query");
                break;
            }

            //旅游卡
            case 2: {
                // A tourism-card query needs a login; without one, the login entry screen opens
                // instead.
                if (LoginJudjeUtils.isLogin(mActivity)) {
                    goSwipeCardRetryActivity("key_nfc_card_type_tourism_card_query");
                } else {
                    Intent intent = new Intent(mActivity, GatewayActivity.class);
                    mActivity.startActivity(intent);
                }
                break;
            }
            //学生卡
            case 5:{
                goSwipeCardRetryActivity("key_nfc_card_type_student_card_query");
                break;
            }
            //老年腕带
            case 6:{
                // Wristband queries use their own swipe screen, not NfcSwipeActivity.
                Intent intent = new Intent(mActivity, SenileNFCSwipeActivity.class);
                intent.putExtra("key_nfc_card_type", "key_nfc_card_type_senile_card_query");
                intent.putExtra("nfc_sticker_retry",true);
                mActivity.startActivity(intent);
                break;
            }
            //司机卡
            case 4: {
                goSwipeCardRetryActivity("key_nfc_card_type_driver_card_query");
                break;
            }


            default:
                BToastUtils.showText(mActivity, "不支持此卡片");
        }
    }

    /**
     * Returns the last four characters of a reply, or 8000 when it is empty or shorter than four.
     * For 0000000A9000 it gives 9000.
     */
    private String getSW(String response) {
        if (TextUtils.isEmpty(response) || response.length() < 4) {
            return "8000";
        } else {
            return response.substring(response.length() - 4, response.length());
        }
    }

    private void goBusCardInfoActivity(int Type, String cardNum, int balance, ArrayList<HCEInfoTRS.TradeInfoBean> tradeRecords) {
        Log.i("NfcLog","buscard");
        Intent intent = new Intent(mActivity, BusCardInfoActivity.class);
        intent.putExtra("card_type", Type);
        intent.putExtra("nfc_bus_card_card_num", cardNum);
        intent.putExtra("nfc_bus_card_card_balance", balance);
        intent.putParcelableArrayListExtra("nfc_bus_card_card_trade_records", tradeRecords);
        mActivity.startActivity(intent);
    }

    /**
     * A reply counts as success only when it has data and ends in 9000. Null, empty and a bare
     * four-character status all fail, so 9000 alone fails while 019000 passes.
     */
    private boolean isGetResponseSuccess(String reponse) {
        if (TextUtils.isEmpty(reponse)) {
            return false;
        } else if (reponse.length() == 4) {
            return false;
        }
        String sw;
        // Length is above four here, so getSW always takes the real last four characters.
        if (reponse.length() > 4) {
            sw = getSW(reponse);
            return TextUtils.equals(SUCCESS, sw) ? true : false;
        }
        return false;
    }

    /**
     * 去除状态码
     *
     * @param reponse
     * @return
     */
    private String getRapduData(String reponse) {
        // Drops the last four characters. A reply shorter than four makes substring throw.
        return reponse.substring(0, reponse.length() - 4);
    }

    /**
     * 获取卡类型的数据
     *
     * @param reponse
     * @return
     */
    private String getCardTypeData(String reponse) {
        // Returns the data part or null. For 959000 it returns 95, which the type checks map to
        // tourism.
        if (isGetResponseSuccess(reponse)) {
            reponse = getRapduData(reponse);
            return reponse;
        } else {
            return null;
        }
    }

    /**
     * Only strips the status word. Callers also use it for file reads and random data.
     */
    private String getCardNum(String reponse) {
        return getRapduData(reponse);
    }

    /**
     * Converts the data hex to decimal through BigInteger, then parses that as an int: 000003E8
     * gives 1000. A failed reply gives -1. A value above Integer.MAX_VALUE makes parseInt throw,
     * which inside a query reaches onError.
     */
    private int getCardBalance(String reponse) {//返回的余额
        if (!isGetResponseSuccess(reponse)) {
            return -1;
        }
        reponse = getRapduData(reponse);
        BigInteger bigInteger = new BigInteger(reponse, 16);
        return Integer.parseInt(bigInteger.toString(10));
    }

    /**
     * Per-read callback. getCardInfo receives the parsed card, and commandResponseError receives
     * both card refusals and observer errors.
     */
    public interface XyCardOperateListener{

        //充值业务
        default void busCardLoad(String orderId) {
        }

        /**
         * 获取卡信息
         * 公交卡包括 Uid 卡号、余额、 随机数 文件
         * @param wrapNfcInfo
         */
        void getCardInfo(WrapNfcInfo wrapNfcInfo);


        /**
         *
         * @param errCause 返回错误
         */
        void commandResponseError(String errCause);

        /**
         * 中断回调
         *  NFC 通信过程中出现中断
         * @param errCause
         */
        void interruptionError(String errCause);
    }
}

/*
 * Holds the app's shared constants: status and scene codes exchanged with the backend, user-facing
 * message strings, and H5 page URLs built by appending hash routes to hosts read from the
 * backend.url system property. Interface fields are static final, so every host and URL is fixed
 * when Api is first initialised, and setting the property afterwards changes nothing. Several
 * codes reuse the same value across groups, such as "1" for not verified, ride code opened and
 * password set, so compare a field only with the constants of its own group. BLACKLIST_USER
 * matches ResponseCode.RESPONSE_STATUS_BLACK_LIST. Nested interfaces group further codes by
 * feature.
 */
package com.tordevia.xiangyangtravel.app.api;

public interface Api {
    String CLIENT_TYPE = "";


    /**
     * 已实名认证
     */
    String HAVE_REAL_NAME = "0";
    /**
     * 未实名认证
     */
    String NO_REAL_NAME = "1";
    /**
     * 已开通乘车码
     */
    String HAVE_OPEN_QR_CODE = "1";
    /**
     * Two message texts: one for failing to get the ride code without a network, one asking the
     * user to retry when the service fails.
     */
    String GET_QR_FAIL_NEED_CONNECT_NET = "获取乘车乘车码失败，请联网获取";
    String NET_ERROR_TIP_CHECK_SETTING = "系统服务好像在开小差，请稍后重试";
    /**
     * 请求token的场景值——注册
     */
    String CODE_REGISTER = "0";
    /**
     * 请求token的场景值——忘记密码
     */
    String CODE_FORGET_PWD = "1";
    /**
     * 请求token的场景值——设置支付密码
     */
    String CODE_SET_TRANSACTION_PWD = "2";
    /**
     * 请求token的场景值——登录
     */
    String CODE_LOGIN = "3";
    /**
     * 请求token的场景值——手机验证码登录修改密码
     */
    String CODE_SMS_MODIFY_LOGIN_PWD = "4";
    /**
     * 请求token的场景值——修改/绑定手机号
     */
    String CODE_UPDATE_PHONE = "5";
    /**
     * 请求token的场景值——忘记交易密码
     */
    String CODE_ORGET_TRANSACTION_PWD = "6";

    /**
     * Order states 0 to 4 run unpaid, paid, used, expired and voided; 101 covers used or voided
     * together, and 104 to 107 are employee-check outcomes, all above that range so the two sets
     * never share a value.
     */
    int STATE_TIMES_USED = 101;//电子券已使用或已作废
    int STATE = 0;//待支付
    int STATE_ONE = 1;//已支付
    int STATE_TWO = 2;//已使用
    int STATE_THREE = 3;//已过期
    int STATE_FOUR = 4;//已作废
    int STATE_EMPLOYEE_NOT_EXIT = 104; //用户信息不存在
    int STATE_NON_EMPLOYEE = 105;//非租户员工
    int STATE_EMPLOYEE_NO_AUTH = 106;//非公司授权的会员，您企业处于不在该公司权限范围内
    int STATE_EMPLOYEE_EXCEPTION = 107;//员工授权异常，员工未同步

    /**
     * 底部tag
     */
    String HEADER = "header";
    /**
     * 公共密码登录
     */
    String PWD_LOGIN = "01";
    /**
     * 支付密码
     */
    String PWD_PAY = "02";

    /**
     * 登录信息已过期，请重新登录
     */
    String TOKEN_TIMEOUT = "登录信息已过期，请重新登录";

    /**
     * 没有网络提示
     */
    String NO_INTERNET_TIP = "网络似乎出了点问题，请重试";


    /**
     * 已设置支付密码
     */
    String PWD_SET = "1";

    /**
     * 没有设置支付密码
     */
    String PWD_NO_SET = "0";


    /**
     * 用户id
     */
    String USER_ID = "userId";

    /***********************************   前后台 签名接口对接   **************************************************************/

    /**
     * 默认为空
     */
    String TOKEN = "";
    /**
     * 默认为空
     */
    String MOBILE_PHONE_MODEL = "";
    /**
     * 默认为空
     */
    String SERIAL_NUMBER = "";
    /**
     * 默认为空
     */
    String CURRENT_VERSION_NAME = "";

    /**
     * Reads the same backend.url property as the two hosts below, so setting it gives all three
     * one base. The trailing slash lets relative paths be appended directly.
     */
    String APP_DOMAIN = System.getProperty("backend.url", "http://192.168.10.23:10089") + "/";

    /**
     * 网约车接口host
     */
    String API_HOST_NETCAR = System.getProperty("backend.url", "http://netcar.travel.example:8011");

    /**
     * H5页面host
     */
    String API_HOST_H5 = System.getProperty("backend.url", "https://h5.travel.example:8443") + "/viewPageModule/jumpIndex";



    /**
     *  乘车规则
     */
    String RIDE_TICKET_RULE =API_HOST_H5+"/#/Weekprotocol?protocolType=1&type=Android";

    /**
     *  津贴规则
     */
    String ONEWAY_TICKET_EXPLAIN =API_HOST_H5+"/#/Weekprotocol?protocolType=2&type=Android";

    /**
     *  津贴制度
     */
    String ONEWAY_TICKET_PROTOCOL=API_HOST_H5+"/#/Weekprotocol?protocolType=3&type=Android";

    /**
     *  乘车制度
     */
    String RIDE_TICKET_PROTOCOL =API_HOST_H5+"/#/Weekprotocol?protocolType=0&type=Android";
    /**
     *  消息中心 的URL
     */
    String SYSTEM_CENTER =API_HOST_H5+"/#/mynewmessage?type=Android";
    /**
     *  公告中心 的URL
     */
    String NOTICE_CENTER= API_HOST_H5+"/#/mynewmessage?type=Android";


    /**
     *  公共中心消息详情的URl
     */
    String MESSAGE_CENTER= API_HOST_H5+"/#/newmessage?type=Android";

    /**
     *  公交纠错的URL
     */
    String BUS_ERROR_CORRECTION= API_HOST_H5+"/#/problem?type=Android";
    /**
     *  意见反馈的URI
     */
    String USER_FEEDBACK= API_HOST_H5+"/#/feedback?type=Android";

    /**
     *  用户注册协议
     */
    String USER_AGREEMENT= API_HOST_H5+"/#/agreement?type=Android";
    /**
     * 帮助说明
     */
    String HELP_EXPLAIN= API_HOST_H5+"/#/myhelplist?type=Android";
    /**
     * 黑名单用户
     */
    int BLACKLIST_USER = 1100014;
    /**
     * 用户未注册
     */
    int USER_NOT_REGISTERAC = 1100001;
    /**
     * 用户已注册
     */
    int USER_REGISTERAC = 1100002;

    /**
     * 用户密码错误
     */
    int USER_PWD_ERROR = 1100003;
    /**
     * 验证码错误
     */
    int VERIFICATION_CODE_ERROR = 1100004;
    /**
     * Token过期
     */
    int TOKEN_PAST = 1100010;
    /**
     * 更多服务】中的H5 URL
     */
    String URL_SOFTWAREP= API_HOST_H5+"/#/softwarep?type=android";
    /**
     * These pages follow the pattern of the URLs above: the H5 base, a hash route and a type query
     * parameter, so changing API_HOST_H5 moves all of them at once.
     */
    String URL_CUSTOMIZED_BUS= API_HOST_H5+"/#/customizedbus?type=android";
    String URL_DRIVERING_SCHOOL= API_HOST_H5+"/#/drivingbusiness?type=android";
    String URL_LUCKDRAW= API_HOST_H5+"/#/lottery?type=Android";
    String URL_CAR_RENTAL= API_HOST_H5+"/#/carrental?type=android";
    String URL_RECHARGE_QUERY= API_HOST_H5+"/#/rechargequery?type=android";
    String URL_ADVERTISINGS= API_HOST_H5+"/#/advertisings?type=android";
    /**
     * 账户明细
     */
    String URL_ACCOUNT_DETAILS= API_HOST_H5+"/#/accountdetail?type=Android";
    /**
     * 交易明细详情
     */
    String URL_TRADING_DETAILS= API_HOST_H5+"/#/tradingdetails?type=Android";
    /**
     * 我的卡券
     */
    String USER_COUPON= API_HOST_H5+"/#/tale?type=Android";

    /**
     * 登录信息已在另外一台设备登录，如非本人操作，则密码可能已泄露，建议修改密码
     * */
    String TIP_ANOTHER_LOGIN = "您的账户已在另外一台设备登录，如非本人操作，则密码可能已泄露，建议修改密码";
    /**
     * 未设置支付密码
     */
    String NOSETPAYPWD = "NOSETPAYPWD";


    /** 电子账户用户协议*/
    String USER_AGREEMENT_CLOUDACCOUNT = API_HOST_H5+"/#/cloudaccount?type=Android";
    /** 云包卡用户使用协议*/
    String USER_AGREEMENT_CARYARDS = API_HOST_H5+"/#/caryards?type=Android";
    /** 爱心卡用户使用协议*/
    String USER_AGREEMENT_SENILE = System.getProperty("backend.url", "https://h5.travel.example:8443") + "/H5/loveCard.html";
    /** 年卡客户使用协议*/
    String USER_AGREEMENT_CLOUDCARD = API_HOST_H5+"/#/cloudcard?type=Android";



    /** 账户注销*/
    String ACCOUNT_CANCEL_AGREEMENT = API_HOST_H5+"/#/cancellation?type=Android";

    /** 隐私保护协议*/
    String PRIVATE_POLICY = API_HOST_H5+"/#/privacyPolicy?type=Android";

    /** 爱心卡协议*/
    String BID_CARD_AGREEMENT = API_HOST_H5+"/#/love?type=Android";

    /** 保险协议*/
    String INSURANCE_AGREEMENT = API_HOST_H5+"/#/insurance?type=Android";

    /** 自定义协议*/
    String CUSTOM_AGREEMENT = API_HOST_H5+"/#/custom?type=Android";

    /**
     * Fields of a nested interface are implicitly public static final, so the public modifiers add
     * nothing; callers reach them as Api.INTEGRAL_RECORD_TYPE.TYPE_INCOME_TYPE.
     */
    interface INTEGRAL_RECORD_TYPE {
        /**  积分明细，1--收入，2：支出*/
        public int TYPE_INCOME_TYPE = 1;
        public int TYPE_OUTCOME_TYPE = 2;
    }


    /**
     * Here 1 means person and 0 company, so a zero or default int reads as company rather than as
     * unset.
     */
    interface INVOICE_HEAD_TYPE {
        /** 发票抬头类型，1--个人；0：企业*/
        public int TYPE_HEAD_PERSON = 1;
        public int TYPE_HEAD_COMPANY = 0;
    }


    /**
     * 系统内设类
     **/
    interface APPModule{
        /*** 系统是否需要进行升级*/
        String  ENFORCED_YES = "1";
        /**
         * The flag is a string, so compare it with equals against these constants rather than
         * parsing it as a number.
         */
        String  ENFORCED_NO = "0";
    }

    /**
     * UserModule_客户端类型
     **/
    interface UserModuleParams{
        String  CLIENT_TYPE_ANDROID = "1";

        /**  UserModule Banner位置类型：1：开机页面，2：首页，3：公交查询，4：积分商城*/

        String BANNER_TYPE_STARTING = "1";
        /**
         * Banner position codes are the strings "1" to "4", matching the positions listed in the
         * comment above; pass the constant rather than an int.
         */
        String BANNER_TYPE_HOME_PAGE = "2";
        String BANNER_TYPE_BUS_QUERY = "3";
        String BANNER_TYPE_INTEGRAL = "4";

    }

}

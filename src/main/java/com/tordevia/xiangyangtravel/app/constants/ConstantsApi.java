/*
 * Holds the string and int codes for statuses, types and request kinds, grouped by feature into
 * nested interfaces, plus two mutable static fields that carry ids between pages. Codes are
 * compared by value, and one value can mean different things in different groups. In
 * SenileCardStatus alone, "2" is an unpaid-fees status, a failed face-recognition result and a
 * count of two, so a value only has meaning together with its group. Several OnLineConsumeType pay
 * types repeat values from CommonConstants.PayTypeOnConsume: "5" for HCE card opening, "2" for
 * recharge and "9" for the travel card. Status strings such as "00" and "01" keep their leading
 * zeros.
 */
package com.tordevia.xiangyangtravel.app.constants;

/**
 * 接口常量
 */

public class ConstantsApi {
    /**
     * 用于个人公交定制-页面传参
     */
    public static String BID_ORDER_ID;
    /**
     * Like BID_ORDER_ID, this is a public static field that is not final. It stays null until a
     * page assigns it, and every later reader sees the last value set. A page that reads it must
     * therefore run after the page that sets it.
     */
    public static String RECEIVER_ID;
    /**
     * 请求头
     */
    public interface Header {
        /**
         * The only member of Header; it holds the fixed, case-sensitive text "Android".
         */
        String PLATFORM_ANDROID = "Android";        // 平台

    }

    /**
     * 轨迹查询相关接口
     */
    public interface BusQuery {
        /**
         * Here "0" and "1" mean bus movement state. BUS_DIRECTION_UP and BUS_DIRECTION_DOWN below
         * reuse the same two strings for direction, so the meaning comes from which field holds
         * the value, not from the value itself.
         */
        String ONLINE_BUS_ON_THE_WAY = "0";//在途运动
        String ONLINE_BUS_ON_THE_STATION = "1";//在站停靠

        /**
         * CommonConstants.BUS_DEFAULT_DIRECTION is "-1", which equals neither "0" nor "1" here.
         */
        String BUS_DIRECTION_UP = "0";//上行
        String BUS_DIRECTION_DOWN = "1";//下行
    }

    /**
     * HCE相关接口
     */
    public interface HCE {
        /**
         * These are two-digit strings from "00" to "03". Comparing them as strings with equals
         * keeps "00" distinct from "0", while Integer.parseInt would turn both into 0.
         */
        String HCE_STATUS_UNOPENED = "00";
        String HCE_STATUS_OPENED = "01";
        String HCE_STATUS_DELETED = "02";
        /**
         * The last of the four card states. Any other string matches none of the four.
         */
        String HCE_STATUS_HAVE_UNCOMPLETED = "03";
    }

    /**
     * NFC加载结果提交接口常量
     */
    public interface NFC {
        /**
         * 加载完成
         */
        String FINISH_FLAG_FINISHED = "00";
        /**
         * 加载未完成
         */
        String FINISH_FLAG_UNFINISHED = "01";
        /**
         * 卡类型
         */
        String CARD_LOAD_TYPE_PHYSICAL = "1";

        /**
         * 加载失败状态
         */
        interface STATUS {
            /**
             * 超过加载限额
             */
            int STATUS_LOAD_FAIL_AMOUNT_LIMIT = 12;
            /**
             * 卡号不一致
             */
            int STATUS_LOAD_FAIL_CARD_NOT_THE_SAME = 13;
            /**
             * 订单未支付
             */
            int STATUS_LOAD_FAIL_ORDER_NO_PAY = 14;
            /**
             * 订单已消费
             */
            int STATUS_LOAD_FAIL_ORDER_CONSUMED = 15;
            /**
             * 写卡失败
             */
            int STATUS_LOAD_FAIL_WRITE_CARD_ERROR = 16;
            /**
             * 订单错误
             */
            int STATUS_LOAD_FAIL_ORDER_ERROR = 17;
        }
    }

    /**
     * 数字卡状态
     */
    public interface CardStatus {
        /**
         * 正常卡
         */
        String NORMALCARD = "01";
        /**
         * 挂失卡
         */
        String REPORTCARD = "02";
        /**
         * 暂停卡
         */
        String SUSPENDEDCARD = "03";
    }

    /**
     * 认证参数枚举
     */
    public interface SenileCardStatus {
        /**
         * 可以认证
         */
        String STATUS_CAN_FACE_RECOG = "0";
        /**
         * 未认证
         */
        String STATUS_NOT_FACE_RECOG = "1";
        /**
         * 已认证未缴费
         */
        String STATUS_UNPAID_FEES = "2";
        /**
         * 已认证已缴费
         */
        String STATUS_PAID_FEES = "3";
        /**
         * 未申请续期
         */
        String STATUS_NO_RENEWAL = "4";
        /**
         * 人脸识别结果，成功
         */
        String RESULT_AUTH_SUCCESS = "1";
        /**
         * 人脸识别结果，失败
         */
        String RESULT_AUTH_FAILURE = "2";
        /**
         * 次数
         */
        String NUMBER_OF_AUTH_FACE_TWO = "2";
    }

    /**
     * 线上消费类型
     */
    public interface OnLineConsumeType {
        /**
         * 老年卡办理
         */
        String CONSUME_SENILE_CARD = "12";
        /**
         * 定制公交
         */
        String CONSUME_BUS_CUSTOM = "13";
        /**
         * 学生或爱心卡办理
         */
        String CONSUME_BID_STUDENT_SENILE = "14";
        /**
         * 电子发票申请
         */
        String CONSUME_BID_PAGER_INVOICE = "15";
        /**
         * 积分兑换商品
         */
        String CONSUME_REDEEM_PRDUCT = "16";
        /**
         * 学生卡办理
         */
        String CONSUME_STUDENT_CARD = "17";
        /**
         * 电子单程票购买
         */
        String CONSUME_ONE_WAY_TICKET = "18";
        /**
         * 乘车票购买
         */
        String CONSUME_RIDE_TICKET = "19";
        /**
         * 出租车结算卡开卡支付
         */
        String PAY_TYPE_HCE_OPEN = "5";
        /**
         * 公交卡充值
         */
        String PAY_TYPE_BUS_CARD_RECHARGE = "2";
        /**
         * 旅游卡开卡支付
         */
        String TOURISM_CARD_PAYTYPE = "9";
    }

    /**
     * 服务状态
     */
    public interface BusCustomStatus {
        /**
         * 地址需要修改
         */
        String ADDRESS_NEED_UPDATE = "1";
        /**
         * 地址无需修改
         */
        String ADDRESS_NOT_UPDATE = "2";
    }

    /**
     * 客服热线拨号
     */
    public interface CUSTOMER_SERVICE_HOTLINE {
        /**
         * 公交租车
         */
        int CSH_BUS_RENT = 1;
        /**
         * 客户征询
         */
        int CSH_DRIVER_SCHOOL = 2;
        /**
         * 广告投放
         */
        int CSH_ADV_SERVICE = 3;
        /**
         * 关于我们
         */
        int CSH_ABOUT_US = 4;
        /**
         * 电子发票
         */
        int CSH_ELECT_INVOICE = 5;
        /**
         * 旅游票务
         */
        int CSH_TRAVEL_TICKET = 6;
        /**
         * 业务办理
         */
        int CSH_BUSINESS_RECORD = 7;
        /**
         * 学生爱心卡
         */
        int CSH_CARD_BID = 8;

        /**
         * 乘车码乘车详情
         */
        int CSH_QRCODE_DETAIL = 9;
    }

    /**
     * 轮播广告跳转详情
     */
    public interface AD_EVENT_ID {
        /**
         * 广告曝光
         */
        String AD_EXPOSURE = "AdExposureNew";
        /**
         * 点击跳转
         */
        String AD_CLICK = "AdClickNew";
        /**
         * url参数
         */
        String KEY_URL = "url";
        /**
         * 参数分隔符
         */
        String SEPARATOR_AND = "&";
        /**
         * 启动页
         */
        int TYPE_AD = 1;
        /**
         * 首页轮播广告
         */
        int TYPW_NEW = 2;
        /**
         * 首页中间广告
         */
        int TYPE_START_AD = 3;
        /**
         * 首页底部广告
         */
        int TYPE_HOME_AD = 4;
        /**
         * 公交广告
         */
        int TYPE_BUS_AD = 5;
        /**
         * 荷包广告
         */
        int TYPE_INTEGRAL_AD = 6;
        /**
         * 松鼠养车广告
         */
        int TYPE_REPAIR_AD = 7;
        /**
         * 乘车码广告
         */
        int TYPE_QRCODE_AD = 8;
        /**
         * 查询公交广告
         */
        int TYPE_BUS_QUERY_AD = 9;
    }

    /**
     * 爱心卡通用请求类型
     */
    public interface BID_TYPE {
        /**
         * 学生卡请求
         */
        int BID_TYPE_STUDENT = 1;
        /**
         * 老年卡请求
         */
        int BID_TYPE_SENILE = 2;
    }

    /**
     * 学生卡、老年卡、定制公交——身份证照片类型
     */
    public interface BID_STUDENT_PHOTO_TYPE {
        /**
         * 身份证照片
         */
        int PHOTO_TYPE_IDCARD = 1;
        /**
         * 居住证照片
         */
        int PHOTO_TYPE_RESIDENCE = 2;
    }

    /**
     * 老年卡请求参数
     */
    public interface BID_SENILE_FACE_TYPE {
        /**
         * 获取认证token
         */
        int TYPE_GET_TOKEN = 1;
        /**
         * 获取认证结果
         */
        int TYPE_GET_RESULT = 2;
    }

    /**
     * 学生卡、老年卡的状态参数
     */
    public interface BID_CARD_STATUS {
        /**
         * 待填写基本信息
         */
        int BID_BASIC_INFO = 1;
        /**
         * 待上传身份证照片
         */
        int BID_UPLOAD_PHOTO = 2;
        /**
         * 待人脸认证
         */
        int BID_FACE_AUTH = 3;
        /**
         * 待填写收货地址
         */
        int BID_RECEIVER = 4;
        /**
         * 待审核
         */
        int BID_AUDIT = 5;
        /**
         * 待邮寄
         */
        int BID_MAIL = 6;
    }

    /**
     * 收货地址修改状态
     */
    public interface USER_ADDRESS_MANAGER {
        /**
         * 获取收货地址
         */
        int TYPE_ADDRESS_LIST = 1;
        /**
         * 添加收货地址
         */
        int TYPE_ADDRESS_ADD = 2;
        /**
         * 修改收货地址
         */
        int TYPE_ADDRESS_UPDATE = 3;
        /**
         * 设置默认地址
         */
        int TYPE_ADDRESS_DEFAULT = 4;
        /**
         * 删除地址
         */
        int TYPE_ADDRESS_DELETE = 5;
        /**
         * 获取省列表
         */
        int TYPE_ADDRESS_PROVINCE = 1001;
        /**
         * 获取市列表
         */
        int TYPE_ADDRESS_CITY = 1002;
        /**
         * 获取区县列表
         */
        int TYPE_ADDRESS_REGION = 1003;
    }

    /**
     * 优惠券类型
     */
    public interface USER_COUPON_TYPE {
        /**
         * 全部
         */
        String COUPON_LIST_ALL = "0";
        /**
         * 未使用
         */
        String COUPON_LIST_UNUSED = "1";
        /**
         * 已使用
         */
        String COUPON_LIST_USED = "2";
        /**
         * 已过期
         */
        String COUPON_LIST_EXPIRED = "3";
        /**
         * 网约车优惠
         */
        int COUPON_TYPE_WYC = 10;
        /**
         * 礼遇出行优惠
         */
        int COUPON_TYPE_LYCX = 11;
    }

    /**
     * 退款状态
     */
    public interface USER_REFUND_TYPE {
        /**
         * 退款中
         */
        String REFUNDING = "3";
        /**
         * 退款成功
         */
        String REFUND_SUCCESS = "1";
        /**
         * 退款失败
         */
        String REFUND_FAILURE = "2";
    }

    /**
     * 电子单程票状态
     */
    public interface CustomTicketStatus {
        /**
         * 未使用
         */
        int TICKET_UNUSED = 0;
        /**
         * 已使用
         */
        int TICKET_USED = 1;
        /**
         * 已退款
         */
        int TICKET_REFUNDED = 2;
        /**
         * 已过期
         */
        int TICKET_EXPIRED = 3;
        /**
         * 退款中
         */
        int TICKET_REFUNDING = 4;
    }

    /**
     * 网点类型
     */
    public interface NetWorkPointType {
        /**
         * 所有网点
         */
        int TYPE_POINT_ALL = 0;
        /**
         * 老年卡
         */
        int TYPE_POINT_SENILE_CARD = 1;
        /**
         * 公交卡
         */
        int TYPE_POINT_BUS_CARD = 2;
        /**
         * 常优卡
         */
        int TYPE_POINT_COMMON_CARD = 3;
        /**
         * 学生卡
         */
        int TYPE_POINT_STUDENT_CARD = 4;
        /**
         * 旅游卡
         */
        int TYPE_POINT_TRAVEL_CARD = 6;
    }
}

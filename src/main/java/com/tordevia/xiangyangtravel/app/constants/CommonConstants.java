/*
 * Gathers constants shared across the app: numeric helpers, intent extra keys, request codes, map
 * defaults, display labels, payment channel codes and pay-result codes, most of them grouped in
 * nested classes. Not all of it is constant. CURRENT_CITY, LOCATION_QUERY, LATITUDE, LONGITUDE,
 * DEFAULT_ADDRESS, POI_NAME and NetworPointList are public static and not final, so any caller can
 * read or overwrite them as process-wide state. CURRENT_CITY starts from APPOINT_CITY, LATITUDE
 * and LONGITUDE start at 0.0, POI_NAME starts as null, and NetworPointList is a single list
 * instance created when the class loads.
 */
package com.tordevia.xiangyangtravel.app.constants;

import android.Manifest;
import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用常量
 */

public class CommonConstants {
    /**
     * ZERO, ONE and TWO are plain ints with the values their names give; they carry no unit.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    /* 操作间隔时间 */
    public static final int INT_COMMON_TEN = 10; // 操作间隔时间10秒
    /* loading间隔超时时间 */
    public static final int INT_COMMON_TWENTY = 20; //loading间隔超时时间20秒

    /**
     * Unlike INT_COMMON_TEN and INT_COMMON_TWENTY, which count seconds, this value counts
     * milliseconds. Mixing them without conversion is off by a factor of 1000; for example, 10
     * seconds is 10000 ms, not 10.
     */
    public static final int INT_COMMON_TWO_HUNDRED = 200; //200毫秒
    /**
     * This is a string, not an int. ConstantsApi.BusQuery uses "0" and "1" for up and down, so
     * "-1" matches neither direction.
     */
    public static final String BUS_DEFAULT_DIRECTION = "-1";
    /**
     * 京东联合登陆id
     */
    public final static String JD_APP_ID = "YOUR_JD_APP_ID";
    /**
     * 京东商户号
     */
    public static final String JD_MERCHANT = "YOUR_JD_MERCHANT";
    public static final String PARENTHESIS_FRONT_HALF = "(";
    public static final String SLASH = "/";
    /**
     * CURRENT_CITY below is initialised from this final value. Restoring the default city later
     * means assigning APPOINT_CITY to it again.
     */
    public static final String APPOINT_CITY = "襄阳";
    /**
     * Holds the same text as the mutable DEFAULT_ADDRESS below. This copy is final and cannot
     * change at run time, while DEFAULT_ADDRESS can be overwritten.
     */
    public static final String ADDRESS_DEFAULT = "襄阳城墙";
    /**
     * 定位权限
     */
    public static final String[] REQUEST_PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 当前城市
     */
    public static String CURRENT_CITY = APPOINT_CITY;
    /**
     * 城市域名
     */
    public static String LOCATION_QUERY = "襄阳";

    /**
     * 当前地址纬度
     */
    public static double LATITUDE = 0.0d;
    /**
     * 当前地址经度
     */
    public static double LONGITUDE = 0.0d;
    /**
     * 自动定位地址
     */
    public static String DEFAULT_ADDRESS = "襄阳城墙";
    /**
     * POI名称
     */
    public static String POI_NAME;
    /**
     * 网点
     */
    public static List<NetworkPointInfo> NetworPointList = new ArrayList<>();
    /**
     * Intent extra keys, each spelled the same as its constant name. Sender and receiver must use
     * the same key for putExtra and the matching get call; otherwise the receiver gets the
     * default, such as null for a String extra.
     */
    public static final String INTENT_INT_FLAG = "INTENT_INT_FLAG";
    public static final String INTENT_STRING_FLAG = "INTENT_STRING_FLAG";
    public static final String INTENT_BOOLEAN_FLAG = "INTENT_BOOLEAN_FLAG";
    public static final String INTENT_STRING_ORDERINFO = "INTENT_STRING_ORDERINFO";
    public static final String INTENT_SERIALIZABLE_ONE = "INTENT_SERIALIZABLE_ONE";
    public static final String INTENT_SERIALIZABLE_TWO = "INTENT_SERIALIZABLE_TWO";


    /**
     * 动画参数
     */
    public static final String ANGLE = "angle";

    /**
     * 密码保护
     */
    public static final String SP_TFT_PWD_PROTECT_TYPE = "pwd_protect_type";

    /**
     * 硬件指纹缓存
     */
    public static final String IS_FINGERPRINT = "is_fingerprint";
    /**
     * One of three sibling values, with IS_FINGERPRINT and IS_NO_PROTECT. Each is a distinct
     * string, so equals tells them apart.
     */
    public static final String IS_PATTERN = "is_pattern";
    /**
     * 不保护状态
     */
    public static final String IS_NO_PROTECT = "is_no_protect";

    /**
     * 页面请求码
     */
    public static class ActivityRequestCode {
        /**
         * 1 << 12 is 4096, which lies outside the 2000 to 2004 range used below. A result handler
         * can therefore tell a login result from an address or search result. Request codes sent
         * through support-library activities must fit in the lower 16 bits, and 4096 does.
         */
        public static final int REQUEST_CODE_LOGIN = 1 << 12; //登录/注册

        /**
         * The codes 2000 to 2004 are each distinct, so onActivityResult can switch on them. A new
         * code must not reuse any of them or 4096 from REQUEST_CODE_LOGIN.
         */
        public static final int INTENT_FOR_SEARCH_ROUTES = 2001; //查线路
        public static final int INTENT_FOR_AUTH = 2000; //认证

        public static final int INTENT_FOR_START_ADDRESS = 2002; //起始地址
        public static final int INTENT_FOR_END_ADDRESS = 2003; //结束地址
        public static final int INTENT_FOR_ROUTE_SEARCH = 2004; //路线查询
    }

    /**
     * 1 selects a point-of-interest search and 2 a route search. Any other value matches neither
     * constant.
     */
    public static class SearchType {
        public static final int SEARCH_TYPE_POI = 1;//搜索兴趣点
        public static final int SEARCH_TYPE_ROUTE = 2;//搜索路线
    }

    /**
     * Color.argb packs alpha, red, green and blue into one int. STROKE_COLOR uses alpha 100 of
     * 255, about 39 percent opaque, and FILL_COLOR uses alpha 10, about 4 percent, so the fill
     * stays nearly clear over the map.
     */
    public static class MapViewConfig {
        /**
         * Zoom level for the AMap camera. Higher numbers show a smaller area in more detail.
         */
        public static final int MAP_ZOOM = 14;

        /**
         * AMap's LatLng takes latitude first, so 32.042426 is the latitude and 112.144146 the
         * longitude. Swapping them would put 112.144146 outside the valid latitude range of -90 to
         * 90.
         */
        public static final LatLng LAT_LNG = new LatLng(32.042426, 112.144146);

        //模拟定位圆圈颜色
        public static final int STROKE_COLOR = (Color.argb(100, 3, 145, 255));
        //模拟定位圆点颜色
        public static final int FILL_COLOR = (Color.argb(10, 0, 0, 180));
    }

    /**
     * Chinese display labels, one for each feature. Being strings, they match only on exact text.
     * Several, such as 定制公交 and 网点查询, also appear in HomeItemTitle as separate constants, so both
     * copies must change together wherever the two groups are compared.
     */
    public static class FunctionType {
        public static final String FUNCTION_ACCOUNT = "襄阳云账户";
        public static final String FUNCTION_QRCODE = "乘车码";
        public static final String FUNCTION_LOSTFOUND = "失物招领";
        public static final String FUNCTION_RECHARGE = "充值查询";
        public static final String FUNCTION_INVOICE = "电子发票";
        public static final String FUNCTION_HCECARD = "乘车卡";
        public static final String FUNCTION_TRAVEL = "旅游出行";
        public static final String FUNCTION_BUSADV = "广告服务";
        public static final String FUNCTION_ONLINEMALL = "线上商城";
        public static final String FUNCTION_NETCAR = "网约车";
        public static final String FUNCTION_CUSTOMBUS = "定制公交";
        public static final String FUNCTION_INTEGRAL = "积分签到";
        public static final String FUNCTION_COUPON = "优惠券";
        public static final String FUNCTION_CARLEASE = "汽车租赁";
        public static final String FUNCTION_DRIVESCHOOL = "驾校业务";
        public static final String FUNCTION_CARDBID = "学生爱心卡";
        public static final String FUNCTION_REPAIR = "松鼠养车";
        public static final String FUNCTION_NETWORKPOINT = "网点查询";
        public static final String FUNCTION_SNAPSHOT = "安全随手拍";
        public static final String FUNCTION_SENILE = "爱心卡认证";
        public static final String FUNCTION_LUCKDRAW = "幸运抽奖";
        public static final String FUNCTION_CONVENIENT = "便民襄阳";
        public static final String FUNCTION_INTEGRAL_EXCHANGE = "积分兑换";
    }

    /**
     * Each amount is stored as 100 times the figure in its name. MULTIPLE is 1000, so
     * AMOUNT_TWENTY is 2 * 1000 = 2000 and AMOUNT_FIVE_HUNDRED is 50 * 1000 = 50000.
     */
    public static class RechargeValue {
        public static final int MULTIPLE = 1000;

        /**
         * Written as a literal rather than 1 * MULTIPLE. It equals MULTIPLE now, but if MULTIPLE
         * changes, this value will not move with the others.
         */
        public static final int AMOUNT_TEN = 1000;
        public static final int AMOUNT_TWENTY = 2 * MULTIPLE;
        public static final int AMOUNT_FIFTY = 5 * MULTIPLE;
        public static final int AMOUNT_ONE_HUNDRED = 10 * MULTIPLE;
        public static final int AMOUNT_TWO_HUNDRED = 20 * MULTIPLE;
        public static final int AMOUNT_FIVE_HUNDRED = 50 * MULTIPLE;
    }

    /**
     * Display labels for home entries. MAINTENANCESERVICES holds 广告服务, the same text as
     * FunctionType.FUNCTION_BUSADV, so a comparison by text cannot tell those two constants apart.
     */
    public static class HomeItemTitle {
        public static final String TEST_LIFE = "生活缴费";
        public static final String TEST_TRAIN = "火车票机票";
        public static final String TEST_PHONE = "话费充值";
        public static final String TEST_LOTTERY_DRAW = "抽奖功能";
        public static final String CUSTOMBUS = "定制公交";
        public static final String RIDETICKET = "乘车票";
        public static final String DRIVINGBUSINESS = "驾校业务";
        public static final String DRIVERCARD = "出租车结算卡";
        public static final String MAINTENANCESERVICES = "广告服务";
        public static final String BRANCHES = "网点查询";
        public static final String CARRENTAL = "汽车租赁";
        public static final String LOSTANDFOUND = "失物招领";
        public static final String CARREPAIRSERVICES = "松鼠养车";
        public static final String BUSSNAPSHOT = "安全随手拍";
        public static final String TOPUPQUERY = "充值查询";
        public static final String STICKERCHARGE = "贴卡充值";
        public static final String ONLINELOVECARD = "自主审查";
        public static final String STUDENTLOVECARD = "优惠卡申办";
        public static final String TICKETSERVICE = "爱心卡认证";
        public static final String ONLINEMALL = "线上商城";
        public static final String ONEWAYTICKET = "电子单程票";
        public static final String INTEGRALEXHANGE = "积分兑换";
        public static final String MOREANDMORE = "更多";
        public static final String LUCKDRAW = "幸运抽奖";
        public static final String CONVENIENT = "便民襄阳";
    }

    /**
     * Payment channel codes are 0, 1, 2 and 4. No constant here holds 3, so a switch over these
     * constants has no case for it.
     */
    public static class UserPayType {
        /**
         * 账户支付
         */
        public static final int PAY_CHANNEL_ACCOUNT = 0;
        /**
         * 支付宝
         */
        public static final int PAY_CHANNEL_ALI = 1;
        /**
         * 微信
         */
        public static final int PAY_CHANNEL_WECHAT = 2;
        /**
         * 京东
         */
        public static final int PAY_CHANNEL_JD = 4;
    }

    /**
     * 二维码支付成功状态
     */
    public static class PayResultStatus {
        /**
         * Results run from 1 to 4, and 0 is not among them.
         */
        public static final int PAY_SUCCESS = 1; //支付成功
        public static final int PAY_FAIL = 2;//支付失败
        public static final int PAY_CANCEL = 3;//支付取消
        public static final int PAY_TIME_OUT = 4;//支付超时
    }

    /**
     * H5支付返回的状态码
     */
    public static class H5ReturnStatus {
        /**
         * 成功
         */
        public static final String RESULT_OK = "0";
        /**
         * 失败
         */
        public static final String RESULT_FAILURE = "1";
        /**
         * 取消
         */
        public static final String RESULT_CANCEL = "2";
    }

    /**
     * 线上消费支付方式标记
     */
    public static class PayTypeOnConsume {
        /**
         * NFC支付
         */
        public static final String CONSUME_PAY_NFC = "1";
        /**
         * 充值
         */
        public static final String CONSUME_PAY_RECHARGE = "2";
        /**
         * 云账户
         */
        public static final String CONSUME_PAY_ACCOUNT = "3";
        /**
         * 实体卡
         */
        public static final String CONSUME_PAY_CARD = "4";
        /**
         * HCE开卡支付
         */
        public static final String CONSUME_PAY_HCE_OPEN = "5";
        /**
         * HCE充值
         */
        public static final String CONSUME_PAY_HCE = "6";
        /**
         * 乘车码
         */
        public static final String CONSUME_PAY_CODE = "7";
        /**
         * 出租车结算卡支付
         */
        public static final String CONSUME_PAY_TAXI = "8";
        /**
         * 旅游卡支付
         */
        public static final String CONSUME_PAY_TRAVEL = "9";
        /**
         * 网约车支付
         */
        public static final String CONSUME_PAY_NETCAR = "10";
        /**
         * 积分兑换商品
         */
        public static final String CONSUME_PAY_MARKET = "11";


    }

    /**
     * 微信相关
     */
    public interface Wechat {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
        /**
         * The Android package name of the WeChat client.
         */
        String PACKAGE_NAME = "com.tencent.mm";
    }


    /**
     * QQ相关
     */
    public interface QQ {
        /**
         * The Android package name of the QQ client.
         */
        String PACKAGE_NAME = "com.tencent.mobileqq";
    }

    /**
     * SinaMBlog相关
     */
    public interface SinaMBlog {
        /**
         * The Android package name of the Weibo client.
         */
        String PACKAGE_NAME = "com.sina.weibo";
    }

}

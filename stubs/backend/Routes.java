// Stand-in for the transit operator's backend: the table of request paths and what each answers,
// worked out from the app's Retrofit services and beans. Answers are computed from the request and
// from the state below (seeded from seed.json); payments and orders are recorded and never paid.
package backend;

import static backend.BackendServer.id;
import static backend.BackendServer.j;
import static backend.BackendServer.md5;
import static backend.BackendServer.metres;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.o;
import static backend.BackendServer.objects;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Routes {

    interface H {
        Object on(Req r);
    }

    private static final String DONE = "操作成功";
    /** Paths called over plain HTTP (card recharge rounds, HCE): their envelope also carries "ok". */
    private static final List<String> PLAIN = Arrays.asList("recharge/rechargeBusiness/rechargeApply",
            "recharge/tourTicketBusiness/tourTicketRecharge", "recharge/tourTicketBusiness/extensionRecharge",
            "recharge/studentCard/studentCardRecharge", "recharge/senileCardNfc/senileCardReChargeNfc",
            "hce/HCEBusiness/hceOnlineConsume");

    private final Map<String, H> table = new HashMap<>();
    private final JsonObject seed;
    private final Random random = new Random();
    /** Last code sent to each phone (read by tests), and the codes not yet used with their scene. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, String[]> pending = new HashMap<>();
    /** Phones whose code was checked, by scene, for the step that follows (new password, new phone). */
    private final Map<String, String> verified = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, JsonObject> reminders = new LinkedHashMap<>();
    /** Pictures sent to the stand-in (avatars), served back by their path. */
    final Map<String, byte[]> pictures = new java.util.concurrent.ConcurrentHashMap<>();
    private int lastUserId = 100000;

    Routes(JsonObject seed) {
        this.seed = seed;
        for (JsonObject a : list("accounts")) {
            JsonObject u = newUser(str(a, "phone"));
            for (String k : a.keySet()) {
                if (a.get(k).isJsonArray()) {
                    // what the account already holds (tickets, trips ...), dated from the day the stand-in starts
                    rec(u, k).addAll(objects(JsonParser.parseString(a.get(k).toString().replace("{today}", now("yyyy-MM-dd")))));
                } else if (!k.equals("password") && !k.equals("payPassword")) {
                    u.add(k, a.get(k));
                }
            }
            setPassword(u, "password", md5(str(a, "password") + str(u, "salt")));
            if (!str(a, "payPassword").isEmpty()) {
                setPassword(u, "payPassword", md5(str(a, "payPassword") + str(u, "salt")));
            }
        }
        accounts();
        bus();
        information();
        payments();
        cards();
        customBus();
        invoices();
        tickets();
        services();
    }

    /** The JSON reply for a request, or null when no route answers the path. */
    String answer(Req r) {
        H h = table.get(r.path);
        if (h == null) {
            return null;
        }
        int status = 0;
        String message = DONE;
        JsonElement data;
        try {
            data = j(h.on(r));
        } catch (Fail f) {
            status = f.status;
            message = f.getMessage();
            data = j(f.data);
        }
        if (r.path.startsWith("html5/")) {
            return backend(o("success", status == 0, "returnCode", status, "msg", message, "data", data, "returnTime", System.currentTimeMillis()).toString());
        }
        JsonObject reply = o("status", status, "message", message, "data", data, "success", status == 0);
        if (PLAIN.contains(r.path)) {
            reply.addProperty("ok", status == 0);
        }
        return backend(reply.toString());
    }

    /** Addresses in the data file are written as {backend}/...: they name this server. */
    private static String backend(String json) {
        return json.replace("{backend}", System.getProperty("backend.url", ""));
    }

    /** The older version's socket reminders: add (has "equipment"), delete (flag 3) or update. */
    String reminder(JsonObject m) {
        if (num(m, "flag") == 3) {
            return String.valueOf(reminders.remove(str(m, "uuid")) != null);
        }
        if (m.has("equipment")) {
            String uuid = id("R");
            m.addProperty("uuid", uuid);
            reminders.put(uuid, m);
            return o("uuid", uuid).toString();
        }
        return String.valueOf(reminders.replace(str(m, "uuid"), m) != null);
    }

    // ---------------------------------------------------------------- state helpers

    private void on(String path, H h) {
        table.put(path, h);
    }

    private List<JsonObject> list(String key) {
        return objects(seed.get(key));
    }

    private JsonObject setting(String key) {
        return seed.getAsJsonObject("settings").getAsJsonObject(key);
    }

    private String text(String key) {
        return str(seed.getAsJsonObject("settings"), key);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                out.add(k, from.get(k));
            }
        }
        return out;
    }

    private static JsonObject copy(JsonObject from) {
        return from.deepCopy();
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> list, String key, String value, String what) {
        for (JsonObject x : list) {
            if (!value.isEmpty() && value.equals(str(x, key))) {
                return x;
            }
        }
        throw new Fail(1, what + "不存在");
    }

    /** One page of a list: page from 1, size from rows or count (a rows of 0 is unset). */
    private static List<JsonObject> page(List<JsonObject> list, Req r) {
        int size = r.i("rows", 0) > 0 ? r.i("rows", 0) : r.i("count", 20);
        int from = (Math.max(1, r.i("page", 1)) - 1) * Math.max(1, size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + Math.max(1, size)));
    }

    private List<JsonObject> rec(JsonObject user, String kind) {
        return records.computeIfAbsent(str(user, "userId") + "/" + kind, k -> new ArrayList<>());
    }

    private JsonObject add(JsonObject user, String kind, JsonObject item) {
        rec(user, kind).add(0, item);
        return item;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = o("userId", String.valueOf(++lastUserId), "phone", phone,
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "gender", "", "birthday", "",
                "headPic", "", "profession", "", "realName", "", "idCard", "", "realNameStatus", "1",
                "salt", Long.toHexString(random.nextLong()), "token", "", "isSetPassword", "2", "isSetPayPwd", "0",
                "balance", 0, "integralBalance", 0, "integralFreezeStatus", "0", "coupons", 0, "isOpenQrcode", "0",
                "isGrey", 0, "isShowJD", 0, "userType", 0, "userTypeList", "", "netcarToken", "");
        users.put(phone, u);
        return u;
    }

    private static void setPassword(JsonObject u, String which, String hash) {
        u.addProperty(which, hash.toLowerCase());
        u.addProperty(which.equals("password") ? "isSetPassword" : "isSetPayPwd", "1");
    }

    private static boolean passwordIs(JsonObject u, String which, String hash) {
        return !hash.isEmpty() && hash.equalsIgnoreCase(str(u, which));
    }

    /** The user as the app's User bean reads it (no password hashes). */
    private static JsonObject view(JsonObject u) {
        JsonObject v = copy(u);
        v.remove("password");
        v.remove("payPassword");
        return v;
    }

    private JsonObject login(JsonObject u) {
        sessions.values().removeIf(phone -> phone.equals(str(u, "phone")));
        String token = md5(str(u, "phone") + System.nanoTime() + random.nextLong());
        sessions.put(token, str(u, "phone"));
        u.addProperty("token", token);
        u.addProperty("netcarToken", md5("netcar" + token));
        return view(u);
    }

    /** The signed-in user named by the request header's token, else a token-expired refusal. */
    private JsonObject me(Req r) {
        String phone = sessions.get(r.head("token"));
        if (phone == null || !users.containsKey(phone)) {
            throw new Fail(1100010, "登录信息已过期，请重新登录");
        }
        return users.get(phone);
    }

    private JsonObject meOrNull(Req r) {
        String phone = sessions.get(r.head("token"));
        return phone == null ? null : users.get(phone);
    }

    private JsonObject known(String phone) {
        JsonObject u = users.get(phone);
        if (u == null) {
            throw new Fail(1100001, "该号码尚未注册");
        }
        return u;
    }

    private String sendCode(String phone, String scene) {
        // The code is only kept in codes and pending and is never delivered to the phone, unlike a
        // real SMS verification service, which sends it by text message.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        pending.put(phone, new String[]{code, scene});
        return code;
    }

    /** Uses up the code last sent to the phone; refuses a wrong or used one. */
    private String useCode(String phone, String code) {
        String[] p = pending.get(phone);
        if (p == null || code.isEmpty() || !p[0].equals(code)) {
            throw new Fail(1100004, "验证码错误");
        }
        pending.remove(phone);
        return p[1];
    }

    private static String yuan(int fen) {
        return String.format("%.2f", fen / 100.0);
    }

    // ---------------------------------------------------------------- accounts (user/...)

    private void accounts() {
        on("user/userModule/appStart", r -> null);
        on("user/userModule/appFirstStart", r -> null);
        on("user/userModule/getSalt", r -> o("salt", str(known(r.s("phone", "userName", "mobile")), "salt")));
        on("user/userModule/getVerificationCode", r -> {
            String phone = r.s("phone", "mobile", "mobilephone", "account", "userName");
            String scene = r.s("businessType", "verifyType", "codeType", "type", "dynamicCode");
            if (phone.length() != 11) {
                throw new Fail(1, "请输入正确的手机号");
            }
            if (scene.equals("0") || scene.equals("5")) {
                if (users.containsKey(phone)) {
                    throw new Fail(1100002, "该号码已注册");
                }
            } else if (!scene.equals("2")) {
                known(phone);
            }
            sendCode(phone, scene);
            return null;
        });
        on("user/userModule/checkVerCode", r -> {
            String phone = r.s("phone");
            verified.put(phone, useCode(phone, r.s("verifyCode")));
            return null;
        });
        on("user/userModule/register", r -> {
            String phone = r.s("phone");
            if (users.containsKey(phone)) {
                throw new Fail(1100002, "该号码已注册");
            }
            useCode(phone, r.s("verifyCode"));
            return login(newUser(phone));
        });
        on("user/userModule/login", r -> {
            JsonObject u = known(r.s("phone", "userName"));
            if (!passwordIs(u, "password", r.s("password"))) {
                throw new Fail(1100003, "密码错误");
            }
            return login(u);
        });
        on("user/userModule/verifyLogin", r -> {
            JsonObject u = known(r.s("phone"));
            useCode(str(u, "phone"), r.s("verifyCode"));
            return login(u);
        });
        on("user/userModule/logout", r -> {
            me(r);
            sessions.remove(r.head("token"));
            return null;
        });
        on("user/userModule/getUserInfo", r -> view(me(r)));
        on("user/userModule/uploadUserInfo", r -> {
            JsonObject u = me(r);
            for (String k : new String[]{"nickName", "gender", "birthday"}) {
                if (!r.s(k).isEmpty() && !r.s(k).equals("-1")) {
                    u.addProperty(k, r.s(k));
                }
            }
            // headPic "-1" is what the app sends when the picture is left as it was; else the
            // picture's Base64, kept here and answered as its address on this server.
            if (!r.s("headPic").isEmpty() && !r.s("headPic").equals("-1")) {
                String path = "img/head/" + id("H") + ".jpg";
                pictures.put(path, java.util.Base64.getMimeDecoder().decode(r.s("headPic")));
                u.addProperty("headPic", "{backend}/" + path);
            }
            return view(u);
        });
        // Forgotten password: the code is checked here (the second value the app sends), which signs
        // the user in (the app caches this user and sets the new password as it); or, after
        // checkVerCode, the hash itself.
        on("user/userModule/checkUpdatePasswordVerCode", r -> {
            JsonObject u = known(r.s("phone", "userName"));
            String value = r.s("verifyCode", "passwd", "password", "encryptPwd");
            String[] p = pending.get(str(u, "phone"));
            if (p != null && p[0].equals(value)) {
                verified.put(str(u, "phone"), useCode(str(u, "phone"), value));
                return login(u);
            } else if (verified.remove(str(u, "phone")) != null) {
                setPassword(u, "password", value);
            } else {
                throw new Fail(1100004, "验证码错误");
            }
            return pick(u, "userId", "phone", "salt", "isSetPassword");
        });
        // Login password ("01") or pay password ("02"): by the signed-in user, or for a phone whose
        // code was just checked (forgotten password).
        on("user/userModule/updatePassword", r -> updatePassword(r));
        on("account/accountBusiness/updatePassword", r -> updatePassword(r));
        on("accountBusiness/updatePassword", r -> updatePassword(r));
        on("user/userModule/checkOldPassword", r -> {
            if (!passwordIs(me(r), "password", r.s("oldPassWord", "oldPassword"))) {
                throw new Fail(1100003, "原密码错误");
            }
            return null;
        });
        on("user/userModule/checkIsSetPassword", r -> pick(me(r), "isSetPassword"));
        on("user/userModule/getNetcarIndexUrl", r -> o("url", System.getProperty("backend.url") + "/html5/jumpToIndex?token=" + str(me(r), "netcarToken")));
        on("user/userModule/checkVersionUpdate", r -> {
            JsonObject v = copy(setting("appVersion"));
            v.addProperty("enforced", r.head("clientVersion").compareTo(str(v, "minVersionName")) < 0 ? 1 : 0);
            return v;
        });
        on("user/greyUser/getDisableFunctions", r -> {
            JsonObject u = meOrNull(r);
            return u != null && num(u, "isGrey") == 1 ? seed.get("greyFunctions") : new JsonArray();
        });
        on("user/userModule/getShotType", r -> o("shotTypeList", list("shotTypes")));
        on("user/userModule/getUpRemark", r -> o("remark", text("photoRemark"), "protocol", text("photoProtocol")));
        on("user/userModule/safePhoto", r -> {
            JsonObject p = copy(r.body);
            p.addProperty("photoId", id("P"));
            add(me(r), "photos", p);
            return null;
        });
        // coupons
        on("user/userModule/receiveCoupons", r -> {
            JsonObject u = me(r);
            JsonObject c = copy(r.body);
            c.remove("sign");
            c.addProperty("userCouponId", id("C"));
            c.addProperty("status", "0");
            add(u, "coupons", c);
            u.addProperty("coupons", rec(u, "coupons").size());
            return null;
        });
        on("user/userModule/getAllMyCoupons", r -> {
            List<JsonObject> mine = rec(me(r), "coupons");
            return o("notUsedCouponList", where(mine, c -> str(c, "status").equals("0")),
                    "usedCouponList", where(mine, c -> str(c, "status").equals("1")),
                    "expiredCouponList", where(mine, c -> str(c, "status").equals("2")));
        });
        on("user/userModule/ifShowCoupon", r -> {
            JsonObject u = meOrNull(r);
            List<JsonObject> sets = where(list("couponSets"), s -> u == null || rec(u, "coupons").stream().noneMatch(c -> str(c, "couponId").equals(str(s, "couponId"))));
            return o("ifShowCoupon", sets.isEmpty() ? "0" : "1", "couponSetList", sets);
        });
        on("user/userModule/getCoupons", r -> {
            double amount = r.d("orderAmount");
            List<JsonObject> usable = where(rec(me(r), "coupons"), c -> str(c, "status").equals("0") && amount >= num(c, "couponAmount"));
            return o("haveCoupon", usable.isEmpty() ? "0" : "1", "userCouponList", usable);
        });
        // integral (points) and the points mall
        on("user/integralModule/signInHome", r -> {
            JsonObject u = me(r);
            return o("integralBalance", num(u, "integralBalance"), "isSign", signedToday(u) ? 1 : 0,
                    "signInCount", rec(u, "signIns").size(), "signInInfoList", signDays(u), "integralTaskList", list("integralTasks"));
        });
        on("user/integralModule/signIn", r -> {
            JsonObject u = me(r);
            if (signedToday(u)) {
                throw new Fail(1, "今日已签到");
            }
            int points = num(seed.getAsJsonObject("settings"), "signInPoints");
            add(u, "signIns", o("date", now("yyyy-MM-dd")));
            points(u, points, "签到");
            return o("integral", points, "signInCount", rec(u, "signIns").size(), "signInInfoList", signDays(u));
        });
        on("user/integralModule/signExChangeRule", r -> o("info", text("integralRule")));
        on("user/integralModule/getIntegral", r -> o("integral", num(me(r), "integralBalance"), "integralBalance", num(me(r), "integralBalance"), "integralRecordDataList", new JsonArray()));
        on("user/integralModule/integralRecordList", r -> {
            JsonObject u = me(r);
            int type = r.i("type", 0);
            List<JsonObject> items = where(rec(u, "points"), p -> type == 0 || num(p, "type") == type);
            return o("integral", num(u, "integralBalance"), "integralBalance", num(u, "integralBalance"), "integralRecordDataList", page(items, r));
        });
        on("user/integralMallModule/allGoodsSort", r -> list("productSorts"));
        on("user/integralMallModule/goodsListV2", r -> {
            int sort = r.i("goodsSortId", 0);
            return o("goodsInfoList", page(where(list("products"), p -> sort == 0 || num(p, "goodsSortId") == sort), r));
        });
        on("user/integralMallModule/goodsRecommendListV2", r -> page(where(list("products"), p -> str(p, "isTop").equals("1")), r));
        on("user/integralMallModule/goodsDetail", r -> {
            JsonObject p = copy(find(list("products"), "goodsId", r.s("goodsId"), "商品"));
            p.add("imageList", j(Arrays.asList(str(p, "image"))));
            p.addProperty("goodsStockId", str(p, "goodsId"));
            return p;
        });
        on("user/integralMallModule/goodsExchange", r -> {
            JsonObject u = me(r);
            JsonObject p = find(list("products"), "goodsId", r.s("goodsId"), "商品");
            int n = Math.max(1, r.i("goodsNum", 1));
            JsonObject address = rec(u, "addresses").stream().filter(a -> str(a, "defaultSelected").equals("1")).findFirst().orElse(new JsonObject());
            // The product screen and the confirm screen each ask: one open order per product, updated.
            JsonObject open = rec(u, "goodsOrders").stream().filter(x -> str(x, "goodsId").equals(str(p, "goodsId")) && str(x, "goodsOrderStatus").equals("2"))
                    .findFirst().orElse(null);
            JsonObject order = o("goodsOrderId", open == null ? id("G") : str(open, "goodsOrderId"), "goodsId", str(p, "goodsId"), "goodsStockId", str(p, "goodsId"),
                    "goodsName", str(p, "goodsName"), "image", str(p, "image"), "goodsNum", n, "goodsPrice", num(p, "goodsPrice"),
                    "originalPrice", num(p, "originalPrice"), "goodsAmount", n * num(p, "goodsPrice"), "integralAmount", n * num(p, "integralAmount"),
                    "farePrice", 0, "deliveryType", str(p, "deliveryType"), "goodsOrderStatus", "2", "goodsOrderDate", now("yyyy-MM-dd HH:mm:ss"),
                    "receiverId", str(address, "receiverId"), "receiverPeopleName", str(address, "receiverPeopleName"),
                    "receiverPeoplePhone", str(address, "receiverPeoplePhone"), "receiverPeopleAddress", str(address, "receiverAddress"),
                    "merchantName", str(p, "cooperationName"), "userPhone", str(u, "phone"));
            boolean enough = num(u, "integralBalance") >= n * num(p, "integralAmount") && num(p, "goodsStockNum") >= n;
            order.addProperty("isExChange", enough ? 1 : 0);
            order.addProperty("fialMsg", enough ? "" : num(p, "goodsStockNum") < n ? "库存不足" : "积分不足");
            if (enough) {
                rec(u, "goodsOrders").remove(open);
                add(u, "goodsOrders", order);
            }
            return order;
        });
        on("user/integralMallModule/myExchangeList", r -> page(rec(me(r), "goodsOrders"), r));
        on("user/integralMallModule/orderDetail", r -> find(rec(me(r), "goodsOrders"), "goodsOrderId", r.s("goodsOrderId"), "订单"));
        on("user/integralMallModule/confirmReceipt", r -> {
            JsonObject order = find(rec(me(r), "goodsOrders"), "goodsOrderId", r.s("goodsOrderId"), "订单");
            // The app's statuses: 0 done, 1 shipped, 2 to ship (an order stays so, as no payment completes), 3 to receive.
            if (!str(order, "goodsOrderStatus").equals("1") && !str(order, "goodsOrderStatus").equals("3")) {
                throw new Fail(1, "订单尚未发货");
            }
            order.addProperty("goodsOrderStatus", "0");
            return null;
        });
        on("user/integralMallModule/receiptAddressCheck", r -> {
            find(rec(me(r), "addresses"), "receiverId", r.s("receiverId"), "收货地址");
            return null;
        });
        // post and express
        on("user/expressController/receiverInfo", r -> {
            List<JsonObject> mine = rec(me(r), "postAddresses");
            int type = r.i("type", 1);
            if (type == 2 || type == 3) {
                JsonObject a = type == 2 ? add(me(r), "postAddresses", o("receiverId", id("A"))) : find(mine, "receiverId", r.s("receiverId"), "地址");
                for (String k : new String[]{"receiverName", "receiverPhone", "address", "city", "region", "isDefault"}) {
                    a.addProperty(k, r.s(k));
                }
                if (r.s("isDefault").equals("1")) {
                    mine.stream().filter(x -> x != a).forEach(x -> x.addProperty("isDefault", "2"));
                }
            } else if (type == 5) {
                mine.remove(find(mine, "receiverId", r.s("receiverId"), "地址"));
            }
            return o("receiverInfoList", mine);
        });
        on("user/expressController/queryExpress", r -> {
            JsonObject u = me(r);
            String no = r.s("expressChannelOrderId", "applyOrderId");
            JsonObject a = find(rec(u, "cardApplications"), no.startsWith("E") ? "expressOrderId" : "applyOrderId", no, "物流信息");
            return o("billCode", str(a, "expressOrderId"), "expressChannelName", text("expressName"),
                    "receiverInfo", str(a, "receiverPeopleAddress"), "tracesInfoList", new JsonArray());
        });
        on("user/expressController/getReceiverCityAreaInfo", r -> o("index", r.i("index", 1), "isUpdate", "0", "dataList",
                list("cities").stream().map(c -> o("oneLevelName", str(c, "cityName"), "twoLevelParam", str(c, "cityCode"),
                        "twoLevelNameList", objects(c.get("regions")).stream().map(x -> str(x, "name")).collect(Collectors.toList()))).collect(Collectors.toList())));
    }

    private Object updatePassword(Req r) {
        JsonObject u = meOrNull(r);
        String phone = r.s("phone");
        if (u == null || (!phone.isEmpty() && !phone.equals(str(u, "phone")))) {
            u = known(phone);
            if (verified.remove(phone) == null) {
                throw new Fail(1100010, "登录信息已过期，请重新登录");
            }
        }
        String hash = r.s("password", "newPassword", "newPwd");
        if (hash.isEmpty()) {
            throw new Fail(997, "密码不能为空");
        }
        setPassword(u, r.s("passWordType").equals("02") || r.path.startsWith("account") ? "payPassword" : "password", hash);
        return null;
    }

    private boolean signedToday(JsonObject u) {
        return rec(u, "signIns").stream().anyMatch(s -> str(s, "date").equals(now("yyyy-MM-dd")));
    }

    /** This week's days, Monday first, marked when signed in. */
    private List<JsonObject> signDays(JsonObject u) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<JsonObject> days = new ArrayList<>();
        for (int d = 1; d <= 7; d++, c.add(Calendar.DATE, 1)) {
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            days.add(o("day", d, "getIntegral", String.valueOf(num(seed.getAsJsonObject("settings"), "signInPoints")),
                    "isSign", rec(u, "signIns").stream().anyMatch(s -> str(s, "date").equals(date))));
        }
        return days;
    }

    private void points(JsonObject u, int amount, String title) {
        u.addProperty("integralBalance", num(u, "integralBalance") + amount);
        add(u, "points", o("title", title, "integralAmount", (amount >= 0 ? "+" : "") + amount, "dateTime", now("yyyy-MM-dd HH:mm:ss"), "type", amount >= 0 ? 1 : 2));
    }

    // ---------------------------------------------------------------- bus queries (gps/...)

    private JsonObject line(String lineNo) {
        return find(list("lines"), "lineNo", lineNo, "线路");
    }

    private static List<String> stops(JsonObject line, String dir) {
        List<String> names = new ArrayList<>();
        line.getAsJsonArray("1".equals(dir) ? "down" : "up").forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private JsonObject station(String name) {
        return find(list("stations"), "stationName", name, "站点");
    }

    private double between(String a, String b) {
        JsonObject x = station(a);
        JsonObject y = station(b);
        return metres(x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble(), y.get("latitude").getAsDouble(), y.get("longitude").getAsDouble());
    }

    /** Metres along the stops from index i to index k. */
    private double along(List<String> stops, int i, int k) {
        double m = 0;
        for (int x = i; x < k; x++) {
            m += between(stops.get(x), stops.get(x + 1));
        }
        return m;
    }

    private List<JsonObject> buses(String lineNo, String dir) {
        return where(list("buses"), b -> str(b, "lineNo").equals(lineNo) && str(b, "updown").equals(dir));
    }

    /** Minutes from now to the next departure from the first stop by the line's timetable, -1 if none today. */
    private static int nextDeparture(JsonObject line, int after) {
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) + after;
        int first = minutes(str(line, "startTime"));
        int every = num(line, "headwayMinutes");
        int next = now <= first ? first : first + (now - first + every - 1) / every * every;
        return next > minutes(str(line, "endTime")) ? -1 : next - now + after;
    }

    private static int minutes(String hhmm) {
        String[] hm = hhmm.split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    private JsonObject lineInfo(Req r, JsonObject line, String dir, String nowStation) {
        String lineNo = str(line, "lineNo");
        List<String> stops = stops(line, dir);
        int at = Math.max(0, stops.indexOf(nowStation));
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject s = station(stops.get(i));
            all.add(o("stationName", stops.get(i), "serialNo", String.valueOf(i + 1), "latitude", str(s, "latitude"), "longitude", str(s, "longitude")));
        }
        List<JsonObject> online = new ArrayList<>();
        List<JsonObject> sections = new ArrayList<>();
        List<JsonObject> cars = new ArrayList<>();
        List<JsonObject> coming = buses(lineNo, dir);
        coming.sort((a, b) -> num(b, "index") - num(a, "index"));
        for (JsonObject b : coming) {
            int i = num(b, "index");
            JsonObject s = station(stops.get(i));
            // A short-turn (section) bus runs from the first stop to its "sectionTo" stop only.
            int end = b.has("sectionTo") ? stops.indexOf(str(b, "sectionTo")) : stops.size() - 1;
            JsonObject bus = o("busNo", str(b, "busNo"), "lineNo", lineNo, "busDirection", dir, "arriveStation", stops.get(i),
                    "inOutStatus", str(b, "inStation"), "lat", str(s, "latitude"), "lon", str(s, "longitude"), "isBusSection", b.has("sectionTo"));
            online.add(bus);
            if (b.has("sectionTo")) {
                JsonObject section = copy(bus);
                section.addProperty("mainLineNo", lineNo);
                section.addProperty("nextArriveStation", i < end ? stops.get(i + 1) : "");
                section.addProperty("nextOnMain", true);
                sections.add(section);
            }
            if (i <= at && at <= end && !(i == at && str(b, "inStation").equals("0"))) {
                int m = (int) along(stops, i, at);
                cars.add(o("interval", at - i, "distance", m, "time", (int) Math.ceil(m / (double) num(line, "metresPerMinute")), "planTime", -1));
            }
        }
        for (int after = 0; cars.size() < 2; ) {
            int wait = nextDeparture(line, after);
            if (wait < 0) {
                break;
            }
            int m = (int) along(stops, 0, at);
            cars.add(o("interval", at, "distance", m, "time", m / num(line, "metresPerMinute"), "planTime", Math.max(1, wait + m / num(line, "metresPerMinute"))));
            after = wait + 1;
        }
        JsonObject u = meOrNull(r);
        String collection = u == null ? "" : rec(u, "collections").stream().filter(c -> str(c, "lineNo").equals(lineNo) && str(c, "stationName").isEmpty())
                .map(c -> str(c, "id")).findFirst().orElse("");
        String reminder = u == null ? "" : rec(u, "busReminders").stream().filter(c -> str(c, "lineNo").equals(lineNo) && str(c, "busDirection").equals(dir))
                .map(c -> str(c, "reminderSerial")).findFirst().orElse("");
        return o("lineNo", lineNo, "lineName", str(line, "lineName"), "updown", dir, "startStation", stops.get(0),
                "lastStation", stops.get(stops.size() - 1), "startTime", str(line, "startTime"), "endTime", str(line, "endTime"),
                "busType", str(line, "busType"), "notice", str(line, "notice"), "stationName", stops.get(at),
                "totalMeters", yuan((int) along(stops, 0, stops.size() - 1) / 10) + "公里", "nowStation", o("stationName", stops.get(at)),
                "firstCar", cars.isEmpty() ? null : cars.get(0), "secondCar", cars.size() < 2 ? null : cars.get(1),
                "allStations", all, "onlineBuses", online, "sectionBusCount", sections.size(), "sectionBusInfo", sections,
                "collectionId", collection, "reminderSerial", reminder,
                "share", str(line, "lineName") + "（" + stops.get(0) + "-" + stops.get(stops.size() - 1) + "）" + str(line, "startTime") + "-" + str(line, "endTime"));
    }

    private static String direction(Req r) {
        return "1".equals(r.s("busDirection", "updown")) ? "1" : "0";
    }

    private void bus() {
        on("gps/busModule/selectBus", r -> {
            String q = r.s("selectName").trim();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject l : list("lines")) {
                if (!q.isEmpty() && (str(l, "lineName").contains(q) || str(l, "lineNo").equalsIgnoreCase(q))) {
                    for (String dir : new String[]{"0", "1"}) {
                        List<String> s = stops(l, dir);
                        lines.add(o("lineNo", str(l, "lineNo"), "lineName", str(l, "lineName"), "updown", dir,
                                "firstStation", s.get(0), "lastStation", s.get(s.size() - 1), "querySign", "2"));
                    }
                }
            }
            List<JsonObject> stations = where(list("stations"), s -> !q.isEmpty() && str(s, "stationName").contains(q)).stream()
                    .map(s -> o("stationName", str(s, "stationName"), "querySign", "1")).collect(Collectors.toList());
            return o("linesList", lines, "stationsList", stations);
        });
        on("gps/busModule/busSearch", r -> {
            String q = r.s("busid").trim().toUpperCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : where(list("buses"), b -> !q.isEmpty() && str(b, "busNo").toUpperCase().contains(q))) {
                JsonObject l = line(str(b, "lineNo"));
                JsonObject s = station(stops(l, str(b, "updown")).get(num(b, "index")));
                found.add(o("busid", str(b, "busNo"), "lineNo", str(l, "lineNo"), "lineName", str(l, "lineName"), "upDown", str(b, "updown"),
                        "latitude", str(s, "latitude"), "longitude", str(s, "longitude"), "inOutStatus", str(b, "inStation"),
                        "gpsSpeed", str(b, "speed"), "inNum", str(b, "passengers"), "callPolice", "0", "operation", "1", "datetime", now("yyyyMMddHHmmss")));
            }
            return found;
        });
        on("gps/busModule/getLineInfo", r -> lineInfo(r, line(r.s("lineNo")), direction(r), r.s("nowStationName")));
        on("gps/busModule/refreshBusInfo", r -> r.s("lineNo").isEmpty() ? byName(r) : lineInfo(r, line(r.s("lineNo")), direction(r), r.s("nowStationName")));
        on("gps/busModule/getLineInfoByLineName", this::byName);
        on("gps/busModule/nearStations", r -> {
            double lat = r.d("latitude");
            double lon = r.d("longitude");
            int radius = num(seed.getAsJsonObject("settings"), "nearRadiusMetres");
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject s : list("stations")) {
                int m = (int) metres(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                if (m <= radius) {
                    near.add(o("stationName", str(s, "stationName"), "latitude", str(s, "latitude"), "longitude", str(s, "longitude"), "distance", m,
                            "lines", linesAt(str(s, "stationName")).stream().map(l -> pick(l, "lineNo", "lineName")).collect(Collectors.toList())));
                }
            }
            near.sort((a, b) -> num(a, "distance") - num(b, "distance"));
            return near;
        });
        on("gps/busModule/siteContainsLines", r -> {
            String name = station(r.s("stationName")).get("stationName").getAsString();
            List<JsonObject> info = new ArrayList<>();
            for (JsonObject l : linesAt(name)) {
                List<JsonObject> dirs = new ArrayList<>();
                for (String dir : new String[]{"0", "1"}) {
                    List<String> s = stops(l, dir);
                    int at = s.indexOf(name);
                    int nearest = buses(str(l, "lineNo"), dir).stream().mapToInt(b -> at - num(b, "index")).filter(x -> x >= 0).min().orElse(-1);
                    dirs.add(o("updown", dir, "terminusNo", s.get(s.size() - 1), "nextStation", at + 1 < s.size() ? s.get(at + 1) : "终点站",
                            "recentVehicle", nearest < 0 ? "暂无车辆" : nearest == 0 ? "即将到站" : nearest + "站"));
                }
                info.add(o("lineNo", str(l, "lineNo"), "lineName", str(l, "lineName"), "stationName", name, "lineInfo", dirs));
            }
            JsonObject u = meOrNull(r);
            return o("stationInfo", info, "collectionId", u == null ? "" : rec(u, "collections").stream()
                    .filter(c -> str(c, "stationName").equals(name)).map(c -> str(c, "id")).findFirst().orElse(""));
        });
        on("gps/busModule/collectionLine", r -> {
            JsonObject u = me(r);
            String lineNo = r.s("lineNo");
            String stationName = r.s("stationName");
            if (stationName.isEmpty()) {
                line(lineNo);
            } else {
                station(stationName);
            }
            JsonObject c = rec(u, "collections").stream().filter(x -> str(x, "lineNo").equals(lineNo) && str(x, "stationName").equals(stationName)).findFirst()
                    .orElseGet(() -> add(u, "collections", o("id", id("F"), "lineNo", lineNo, "stationName", stationName, "lineNameOfStation", r.s("lineNameOfStation"))));
            return o("collectionId", str(c, "id"));
        });
        on("gps/busModule/deleteCollection", r -> {
            List<JsonObject> mine = rec(me(r), "collections");
            mine.remove(find(mine, "id", r.s("collectionId"), "收藏"));
            return null;
        });
        on("gps/busModule/collectionLineList", r -> {
            List<JsonObject> lines = new ArrayList<>();
            List<JsonObject> stations = new ArrayList<>();
            for (JsonObject c : rec(me(r), "collections")) {
                if (str(c, "stationName").isEmpty()) {
                    JsonObject l = line(str(c, "lineNo"));
                    List<String> s = stops(l, "0");
                    lines.add(o("id", str(c, "id"), "itemType", 1, "lineNo", str(l, "lineNo"), "lineName", str(l, "lineName"), "startStation", s.get(0),
                            "lastStation", s.get(s.size() - 1), "startTime", str(l, "startTime"), "endTime", str(l, "endTime"), "price", str(l, "price")));
                } else {
                    JsonObject s = station(str(c, "stationName"));
                    List<JsonObject> at = linesAt(str(s, "stationName"));
                    stations.add(o("id", str(c, "id"), "itemType", 2, "stationName", str(s, "stationName"), "latitude", str(s, "latitude"),
                            "longitude", str(s, "longitude"), "distance", r.s("latitude").isEmpty() ? "" : String.valueOf((int) metres(r.d("latitude"), r.d("longitude"),
                                    s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble())),
                            "lineListName", at.stream().map(l -> str(l, "lineName")).collect(Collectors.joining(",")),
                            "lineListId", at.stream().map(l -> str(l, "lineNo")).collect(Collectors.joining(","))));
                }
            }
            return o("lineList", lines, "stationList", stations);
        });
        on("gps/busModule/travelPlanList", r -> rec(me(r), "travelPlans"));
        on("gps/busModule/addTravelPlan", r -> {
            // Stored under the names the plan list answers with (the app sends startPosition, recommendLine ...).
            JsonObject plan = o("travelId", id("T"), "startStation", r.s("startPosition"), "lastStation", r.s("lastStationName", "endPosition"),
                    "lineName", r.s("recommendLine"), "recommendStation", r.s("recommendStation"), "price", r.s("totalPrice"),
                    "stationCount", r.s("totalStationNum"), "travelTime", r.s("travelTime"), "reminders", r.s("remind"),
                    "travelSwitch", r.s("travelSwitch").isEmpty() ? "1" : r.s("travelSwitch"),
                    "startLatitude", r.s("startLatitude"), "startLongitude", r.s("startLongitude"),
                    "endLatitude", r.s("endLatitude"), "endLongitude", r.s("endLongitude"));
            add(me(r), "travelPlans", plan);
            return null;
        });
        on("gps/busModule/deleteTravelPlan", r -> {
            List<JsonObject> mine = rec(me(r), "travelPlans");
            mine.remove(find(mine, "travelId", r.s("travelId"), "出行计划"));
            return null;
        });
        on("gps/busModule/arrivalReminder", r -> {
            JsonObject u = me(r);
            String dir = direction(r);
            JsonObject l = line(r.s("lineNo"));
            rec(u, "busReminders").removeIf(x -> str(x, "lineNo").equals(str(l, "lineNo")) && str(x, "busDirection").equals(dir));
            add(u, "busReminders", o("reminderSerial", id("S"), "lineNo", str(l, "lineNo"), "busDirection", dir, "nowStationName", r.s("nowStationName")));
            return null;
        });
        on("gps/busModule/cancleArrivalReminder", r -> {
            String dir = direction(r);
            if (!rec(me(r), "busReminders").removeIf(x -> str(x, "lineNo").equals(r.s("lineNo")) && str(x, "busDirection").equals(dir))) {
                throw new Fail(1, "到站提醒不存在");
            }
            return null;
        });
        on("bus/businessPhone/list", r -> list("hotlines"));
    }

    private Object byName(Req r) {
        String name = r.s("lineName");
        JsonObject l = list("lines").stream().filter(x -> str(x, "lineName").equals(name) || str(x, "lineNo").equals(name)).findFirst()
                .orElseThrow(() -> new Fail(1, "线路不存在"));
        String dir = stops(l, "1").get(0).equals(r.s("startStation")) ? "1" : "0";
        return lineInfo(r, l, dir, r.s("nowStationName", "startStation"));
    }

    private List<JsonObject> linesAt(String station) {
        return where(list("lines"), l -> stops(l, "0").contains(station) || stops(l, "1").contains(station));
    }

    // ---------------------------------------------------------------- information (advisory/...)

    private List<JsonObject> adverts(String type) {
        return where(list("adverts"), a -> str(a, "bannerType").equals(type));
    }

    /** The messages, each unread: they are read on a web page, which the stand-in doesn't see. */
    private List<JsonObject> notices() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list("notices")) {
            JsonObject x = copy(n);
            x.addProperty("isRead", "0");
            out.add(x);
        }
        return out;
    }

    private void information() {
        on("advisory/informationModule/loadAdvertising", r -> adverts(r.s("bannerType")));
        on("advisory/informationModule/homeIconInfo", r -> list("icons"));
        on("advisory/informationModule/isShareApp", r -> setting("share"));
        on("advisory/informationModule/shareApp", r -> {
            JsonObject u = meOrNull(r);
            JsonObject s = copy(setting("share"));
            s.addProperty("shareUrl", str(s, "shareUrl") + (u == null ? "" : "?inviter=" + str(u, "userId")));
            return s;
        });
        on("advisory/informationModule/msgUnReadSizeNew", r -> {
            me(r);
            return o("unReadSize", String.valueOf(notices().size()));
        });
        on("advisory/informationModule/getMessageDetailListNew", r -> o("dataList", page(notices(), r)));
        on("advisory/informationModule/homeActivityNotice", r -> {
            JsonObject u = meOrNull(r);
            List<JsonObject> news = list("notices").stream().map(n -> o("newsId", str(n, "messageId"), "newsName", str(n, "title"), "newsBrif", str(n, "messageBrief"),
                    "newsPicPath", str(n, "imgUrl"), "newsPublishTime", str(n, "publishTime"),
                    "newsUrl", System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/newmessage?messageId=" + str(n, "messageId"))).collect(Collectors.toList());
            return o("loadAdvertisingResp", adverts("2"), "newsInfosResp", news,
                    "noticeInfosResp", where(news, n -> list("notices").stream().anyMatch(x -> str(x, "messageId").equals(str(n, "newsId")) && str(x, "isTop").equals("1"))),
                    "unReadSize", u == null ? "0" : String.valueOf(notices().size()));
        });
        on("advisory/informationModule/lostFindBack", r -> {
            String q = r.s("search");
            return o("lostFindBackDataList", page(where(list("lostFound"), x -> q.isEmpty() || str(x, "articleName").contains(q) || str(x, "lostLocation").contains(q)), r));
        });
        on("advisory/adBusinessModule/getAdList", r -> page(list("adSpaces"), r));
        on("advisory/adBusinessModule/getAdDetails", r -> find(list("adSpaces"), "adId", r.s("adId"), "广告位"));
        on("advisory/adBusinessModule/adPutApply", r -> {
            find(list("adSpaces"), "adId", r.s("adId"), "广告位");
            JsonObject a = copy(r.body);
            a.addProperty("applyId", id("AD"));
            JsonObject u = meOrNull(r);
            rec(u == null ? o("userId", "guest") : u, "adApplications").add(a);
            return str(a, "applyId");
        });
        on("bus/adShow/qrcode", r -> bodyAds("qrcode"));
        on("bus/adShow/search", r -> bodyAds("search"));
        on("advisory/informationModule/allThePointTypes", r -> list("pointTypes"));
        on("advisory/informationModule/allThePoints", r -> {
            int type = r.i("pointbusinessType", 0);
            List<JsonObject> pts = new ArrayList<>();
            for (JsonObject p : where(list("points"), p -> type == 0 || num(p, "pointbusinessType") == type)) {
                JsonObject x = copy(p);
                if (!r.s("nowLatitude").isEmpty()) {
                    x.addProperty("distance", String.valueOf((int) metres(r.d("nowLatitude"), r.d("nowLongitude"), p.get("pointLatitude").getAsDouble(), p.get("pointLongitude").getAsDouble())));
                }
                pts.add(x);
            }
            pts.sort((a, b) -> num(a, "distance") - num(b, "distance"));
            return page(pts, r);
        });
        on("advisory/onlineMallModule/getOnlineMallUrl", r -> o("onlineMallUrl", text("onlineMallUrl")));
        on("advisory/informationModule/getLinkCityList", r -> {
            Map<String, List<String>> byProvince = new LinkedHashMap<>();
            list("cities").forEach(c -> byProvince.computeIfAbsent(str(c, "province"), k -> new ArrayList<>()).add(str(c, "cityName")));
            return o("index", r.i("index", 0), "isUpdate", "0", "provinceCityList", byProvince.entrySet().stream()
                    .map(e -> o("provinceName", e.getKey(), "citys", e.getValue())).collect(Collectors.toList()));
        });
        // car lease and driving school
        // "0" (the app's 不限) or no value leaves a filter open
        on("advisory/carLeaseModule/getCarInfoList", r -> page(where(list("cars"), c -> carFilter(r.s("carType"), str(c, "carType"))
                && carFilter(r.s("carSeat"), str(c, "seat")) && carFilter(r.s("carBrand"), str(c, "brand")) && carFilter(r.s("carChildBrand"), str(c, "name"))), r));
        on("advisory/carLeaseModule/getCarBrandFilter", r -> {
            Map<String, List<String>> brands = new LinkedHashMap<>();
            list("cars").forEach(c -> brands.computeIfAbsent(str(c, "brand"), k -> new ArrayList<>()).add(str(c, "name")));
            return o("index", r.i("index", 0), "isUpdate", "0", "dataList", brands.entrySet().stream()
                    .map(e -> o("oneLevelName", e.getKey(), "twoLevelNameList", e.getValue())).collect(Collectors.toList()));
        });
        on("advisory/carLeaseModule/getCarTypeSeatFilter", r -> o(
                "carTypeList", list("cars").stream().map(c -> str(c, "carType")).distinct().map(t -> o("name", t)).collect(Collectors.toList()),
                "carSeatList", list("cars").stream().map(c -> str(c, "seat")).distinct().map(t -> o("name", t)).collect(Collectors.toList())));
        on("advisory/carLeaseModule/reserveCar", r -> {
            find(list("cars"), "carId", r.s("carId"), "车辆");
            if (r.s("contactPhone").isEmpty()) {
                throw new Fail(997, "请填写联系电话");
            }
            JsonObject u = meOrNull(r);
            return str(add(u == null ? o("userId", "guest") : u, "carReservations", o("reserveId", id("CR"), "carId", r.s("carId"), "contactPhone", r.s("contactPhone"))), "reserveId");
        });
        on("advisory/drivingSchoolModule/getCarModelList", r -> page(list("drivingSchools"), r));
        on("advisory/drivingSchoolModule/getCarModelDetails", r -> find(list("drivingSchools"), "drivingSchoolId", r.s("drivingSchoolId"), "车型"));
        on("advisory/drivingSchoolModule/reserveApply", r -> {
            find(list("drivingSchools"), "drivingSchoolId", r.s("drivingSchoolId"), "车型");
            if (r.s("name").isEmpty() || r.s("phone").isEmpty()) {
                throw new Fail(997, "请填写姓名和电话");
            }
            JsonObject u = meOrNull(r);
            add(u == null ? o("userId", "guest") : u, "schoolApplications", copy(r.body));
            return null;
        });
    }

    private static boolean carFilter(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(value);
    }

    private List<JsonObject> bodyAds(String position) {
        return where(list("adverts"), a -> str(a, "position").equals(position)).stream()
                .map(a -> o("bannerId", num(a, "bannerId"), "bannerName", str(a, "title"), "bannerIcon", str(a, "bannerPic"), "bannerUrl", str(a, "bannerUrl")))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- balance, orders and payment

    /** Records an order; it stays unpaid (no payment ever completes here). */
    private JsonObject order(JsonObject u, Req r, String type) {
        // A given id is taken only when it names one of the user's orders (the tourism card renewal sends its insurance fee there).
        String given = r.s("orderId", "tradeNo", "payId");
        JsonObject existing = rec(u, "orders").stream().filter(x -> str(x, "orderId").equals(given)).findFirst().orElse(null);
        if (existing != null) {
            return existing;
        }
        return add(u, "orders", o("orderId", id("D"), "amount", r.s("amount").isEmpty() ? "0" : r.s("amount"), "orderTypeMsg", type,
                "orderStatusMsg", "待支付", "state", 0, "payType", r.s("payType"), "channelId", r.s("channerId"), "channelNo", r.s("channerNo"),
                "cardNumber", r.s("cardNumber", "cardNo", "cardNum"), "orderTime", now("yyyy-MM-dd HH:mm:ss"), "orderDate", now("yyyy年MM月"),
                "orderTypeIconUrl", text("orderIconUrl"), "itemType", 0, "kind", kind(type, r.s("payType"))));
    }

    /**
     * The details filter's group of an order (AccountListActivity: 1 account, 2 card, 3 trip,
     * 4 car, 5 mall), from the app's business code (payType) or the order's type.
     */
    private static String kind(String type, String payType) {
        if (type.equals("账户充值")) {
            return "1";
        }
        if (type.contains("卡") || Arrays.asList("8", "9", "12", "17").contains(payType)) {
            return "2";
        }
        return Arrays.asList("13", "18", "19").contains(payType) ? "3" : payType.equals("16") ? "5" : "";
    }

    void paid(String phone, String orderId) {
        JsonObject order = find(rec(known(phone), "orders"), "orderId", orderId, "订单");
        order.addProperty("state", 1);
        order.addProperty("orderStatusMsg", "已支付");
    }

    /** What the app hands to the payment SDKs for an order. */
    private JsonObject payRequest(JsonObject order) {
        String nonce = Long.toHexString(random.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String id = str(order, "orderId");
        // Here prepayid is only "wx" plus the order id, sign is an MD5 of the order id, nonce and
        // timestamp alone, and no package field is given. WeChat Pay's app payment instead takes
        // its prepay id from WeChat's unified order call and signs appid, partnerid, prepayid,
        // package, noncestr and timestamp with the merchant key. Likewise aliPayData holds only
        // out_trade_no and total_amount, not Alipay's signed order string.
        return o("orderId", id, "channelId", str(order, "channelId"), "channelNo", str(order, "channelNo"), "appid", text("wechatAppId"),
                "partnerid", text("wechatPartnerId"), "prepayid", "wx" + id, "noncestr", nonce, "timestamp", ts,
                "sign", md5(id + nonce + ts).toUpperCase(), "aliPayData", "out_trade_no=" + id + "&total_amount=" + str(order, "amount"),
                "jdOrderId", "jd" + id, "jdData", "orderId=" + id, "payStatus", 2);
    }

    private void checkPayPassword(JsonObject u, Req r) {
        if (!str(u, "isSetPayPwd").equals("1")) {
            throw new Fail(1, "NOSETPAYPWD");
        }
        if (!passwordIs(u, "payPassword", r.s("tradingPassword", "oldTradePassword"))) {
            throw new Fail(1100003, "交易密码错误");
        }
    }

    private void payments() {
        on("account/accountBusiness/acountBalance", r -> o("acountBalance", num(me(r), "balance")));
        on("account/accountBusiness/accountDetailed", r -> rows(page(accountOrders(r), r)));
        on("account/accountBusiness/accountDetailedNew", r -> {
            List<JsonObject> orders = accountOrders(r);
            // Paid orders by month: an account recharge is income, any other an expense.
            Map<String, int[]> months = new LinkedHashMap<>();
            orders.forEach(x -> months.computeIfAbsent(month(x), k -> new int[2])[str(x, "kind").equals("1") ? 1 : 0] += num(x, "state") == 1 ? num(x, "amount") : 0);
            return o("dataList", rows(page(orders, r)), "dateList", months.entrySet().stream()
                    .map(m -> o("dateStr", m.getKey(), "expendTotalAmount", m.getValue()[0], "incomeTotalAmount", m.getValue()[1])).collect(Collectors.toList()));
        });
        on("account/accountBusiness/myDealing", r -> rows(page(where(accountOrders(r), x -> num(x, "state") == 0), r)));
        on("account/accountBusiness/acountReharge", r -> payRequest(order(me(r), r, "账户充值")));
        on("pays/payServer/payOrderApply", r -> payRequest(order(me(r), r, "在线支付")));
        on("pays/icbcPayServer/icbcPayOrderApply", r -> payRequest(order(me(r), r, "工行支付")));
        on("pays/payServer/queryPayResult", r -> payRequest(find(rec(me(r), "orders"), "orderId", r.s("orderId", "tradeNo"), "订单")));
        on("pays/icbcPayServer/icbcPayResultQuery", r -> payRequest(find(rec(me(r), "orders"), "orderId", r.s("orderId", "tradeNo"), "订单")));
        on("pays/icbcPayServer/icbcRefundApply", r -> {
            find(rec(me(r), "orders"), "orderId", r.s("orderId", "tradeNo"), "订单");
            throw new Fail(1, "订单未支付，无法退款");
        });
        on("account/accountBusiness/onlineAccountConsume", r -> {
            JsonObject u = me(r);
            checkPayPassword(u, r);
            JsonObject order = order(u, r, "余额支付");
            throw new Fail(1, "余额支付未完成，订单" + str(order, "orderId") + "待支付");
        });
        // Checks a recharge of the online account: a positive amount that keeps the balance within its limit.
        on("account/accountBusiness/payAmountValidate", r -> {
            int amount = r.i("amount", 0);
            if (amount <= 0 || amount + num(me(r), "balance") > num(seed.getAsJsonObject("settings"), "balanceLimit")) {
                throw new Fail(1, "充值后账户余额不能超过" + num(seed.getAsJsonObject("settings"), "balanceLimit") / 100 + "元");
            }
            return null;
        });
        on("account/accountBusiness/checkOldTradePassword", r -> {
            checkPayPassword(me(r), r);
            return null;
        });
        on("accountBusiness/checkOldTradePassword", r -> {
            checkPayPassword(me(r), r);
            return null;
        });
        on("account/accountBusiness/orderValidate", r -> {
            JsonObject u = me(r);
            JsonObject unpaid = where(rec(u, "orders"), x -> num(x, "state") == 0 && (r.s("cardNum").isEmpty() || str(x, "cardNumber").equals(r.s("cardNum"))))
                    .stream().findFirst().orElse(null);
            return o("orderId", unpaid == null ? "" : str(unpaid, "orderId"), "acountBalance", num(u, "balance"));
        });
        on("account/accountBusiness/realAuth", r -> realName(r));
        on("accountBusiness/realAuth", r -> realName(r));
        on("account/accountBusiness/accountBalaceMove", r -> {
            JsonObject u = me(r);
            JsonObject old = known(r.s("oldPhone"));
            if (!str(old, "idCard").equals(r.s("idCard")) || !str(old, "realName").equals(r.s("realName"))) {
                throw new Fail(1, "原账户实名信息不符");
            }
            add(u, "balanceMoves", o("oldPhone", r.s("oldPhone"), "state", "0", "applyTime", now("yyyy-MM-dd HH:mm:ss")));
            return null;
        });
        on("account/accountBusiness/accountBalaceMoveQuery", r -> {
            if (rec(me(r), "balanceMoves").isEmpty()) {
                throw new Fail(1, "暂无余额转移申请");
            }
            return null;
        });
        on("account/accountBusiness/accountLogoutQuery", r -> {
            JsonObject u = me(r);
            boolean canCancel = num(u, "balance") == 0 && where(rec(u, "orders"), x -> num(x, "state") == 0).isEmpty();
            return o("isLogout", canCancel ? 1 : 0, "msg", canCancel ? "" : "账户尚有余额或未完成订单");
        });
        on("account/accountBusiness/accountLogoutSms", r -> {
            sendCode(str(me(r), "phone"), "cancel");
            return null;
        });
        on("account/accountBusiness/accountLogoutApply", r -> {
            JsonObject u = me(r);
            useCode(str(u, "phone"), r.s("code", "verifyCode"));
            users.remove(str(u, "phone"));
            sessions.values().removeIf(p -> p.equals(str(u, "phone")));
            return null;
        });
        on("account/accountRefund/getRefundConfig", r -> o("refundCount", refundsLeft(me(r)), "promptInfo", text("refundPrompt"), "isRetire", 1));
        on("account/accountRefund/accountBalanceRefundConfirmInfo", r -> {
            JsonObject u = me(r);
            return o("refundCount", num(u, "balance") > 0 ? refundsLeft(u) : 0, "orderIdList", "", "refundAmount", num(u, "balance"), "promptInfo", text("refundPrompt"), "isRetire", 1);
        });
        on("account/accountRefund/accountBalanceRefundApply", r -> {
            JsonObject u = me(r);
            checkPayPassword(u, r);
            if (r.i("refundAmount", 0) <= 0 || r.i("refundAmount", 0) > num(u, "balance")) {
                throw new Fail(1, "退款金额不正确");
            }
            add(u, "refunds", o("refundId", id("RF"), "refundAmount", r.i("refundAmount", 0), "state", "0", "applyTime", now("yyyy-MM-dd HH:mm:ss")));
            return null;
        });
    }

    /** Refunds the user may still apply for this month. */
    private int refundsLeft(JsonObject u) {
        int used = where(rec(u, "refunds"), x -> str(x, "applyTime").startsWith(now("yyyy-MM"))).size();
        return Math.max(0, num(seed.getAsJsonObject("settings"), "monthRefundCount") - used);
    }

    /** The signed-in user's orders of the filter's group (orderType) and month (orderDate, yyyyMM). */
    private List<JsonObject> accountOrders(Req r) {
        return where(rec(me(r), "orders"), x -> (r.s("orderType").isEmpty() || r.s("orderType").equals("0") || str(x, "kind").equals(r.s("orderType")))
                && (r.s("orderDate").isEmpty() || month(x).equals(r.s("orderDate"))));
    }

    /** Orders as the details lists show them: the amount as yuan text (the month totals stay fen). */
    private static List<JsonObject> rows(List<JsonObject> orders) {
        return orders.stream().map(x -> {
            JsonObject row = x.deepCopy();
            row.addProperty("amount", yuan(num(x, "amount")));
            return row;
        }).collect(Collectors.toList());
    }

    /** An order's month as yyyyMM. */
    private static String month(JsonObject order) {
        return str(order, "orderTime").substring(0, 7).replace("-", "");
    }

    private Object realName(Req r) {
        JsonObject u = me(r);
        String idCard = r.s("idCardNo", "idCard").toUpperCase();
        boolean valid = !r.s("realName").isEmpty() && idCard.matches("\\d{17}[0-9X]");
        // An account already verified is checked against its own identity (forgotten pay password).
        if (valid && str(u, "realNameStatus").equals("0") && !(r.s("realName").equals(str(u, "realName")) && idCard.equals(str(u, "idCard")))) {
            throw new Fail(1, "姓名或身份证号与实名信息不符");
        }
        if (valid) {
            u.addProperty("realName", r.s("realName"));
            u.addProperty("idCard", idCard);
            u.addProperty("realNameStatus", "0");
        }
        return o("authStatus", valid);
    }

    // ---------------------------------------------------------------- cards (recharge/, hce/, qrcode/)

    private JsonObject card(String type, String... ids) {
        for (JsonObject c : list("cards")) {
            if (str(c, "type").equals(type)) {
                for (String v : ids) {
                    if (!v.isEmpty() && (v.equals(str(c, "cardNo")) || v.equalsIgnoreCase(str(c, "uid")) || v.equals(str(c, "phone")) || v.equals(str(c, "idCard")))) {
                        return c;
                    }
                }
            }
        }
        throw new Fail(1, "未查询到卡片信息");
    }

    /** A recharge round for a card over plain HTTP: the card's load only follows a paid order. */
    private Object cardLoad(Req r) {
        JsonObject u = me(r);
        String orderId = r.s("orderId", "payId", "tradeNo");
        JsonObject order = find(rec(u, "orders"), "orderId", orderId, "充值订单");
        if (num(order, "state") != 1) {
            throw new Fail(1, "订单未支付，不能写卡");
        }
        return o("finish", true, "taskIndex", r.i("taskIndex", 0), "capduList", new JsonArray(), "isAgainPutCard", false);
    }

    private void cards() {
        for (String path : PLAIN) {
            if (path.startsWith("recharge/")) {
                on(path, this::cardLoad);
            }
        }
        on("recharge/studentCard/studentCardSelect", r -> studentInfo(card("student", r.s("uid"), r.s("cardNo"))));
        on("recharge/studentCard/studentCardSelectNotNfc", r -> studentInfo(card("student", r.s("cardNo", "cardNumber"), r.s("idCard"))));
        on("recharge/busCard/busCardSelectNotNfc", r -> studentInfo(card("bus", r.s("cardNo", "cardNumber"))));
        on("recharge/taxiCardModule/taxiSearchByPhone", r -> taxiInfo(card("taxi", r.s("phone", "cardNo"))));
        on("recharge/taxiCardModule/taxiSearchByNfc", r -> taxiInfo(card("taxi", r.s("cardNo"), r.s("uid"))));
        on("recharge/tourTicketBusiness/tourTicketQuery", r -> tourismInfo(card("tourism", r.s("cardNumber"), r.s("uid"))));
        on("recharge/tourTicketBusiness/checkExtension", r -> {
            JsonObject c = card("tourism", r.s("cardNumber"), r.s("uid"));
            boolean can = str(c, "isExtension").equals("1");
            return o("isExtension", can ? "1" : "0", "tradeNo", can ? str(order(me(r), r, "旅游年卡延期"), "orderId") : "");
        });
        on("recharge/tourTicketBusiness/tourTicketRechargeRecord", r -> rec(me(r), "orders").stream().filter(x -> str(x, "orderTypeMsg").startsWith("旅游"))
                .map(x -> o("desc", str(x, "orderTypeMsg") + "（" + str(x, "orderStatusMsg") + "）", "date", str(x, "orderTime"), "amount", str(x, "amount")))
                .collect(Collectors.toList()));
        on("recharge/cardRecharge/getRichText", r -> o("richText", str(setting("cardTexts"), String.valueOf(r.i("cardType", 1)))));
        on("recharge/senileCard/senileCardQuery", r -> senileInfo(card("senile", r.s("cardNo", "cardNumber"), r.s("idCard"))));
        on("recharge/senileCardNfc/senileCardQueryNfc", r -> senileInfo(card("senile", r.s("uid"), r.s("cardNo"))));
        on("recharge/senileCard/getAttestationResult", r -> {
            JsonObject c = card("senile", r.s("cardNo", "cardNumber"), r.s("idCard"));
            boolean same = str(c, "idCard").equals(r.s("idCard")) && str(c, "cardName").equals(r.s("cardName"));
            return o("authResult", same ? "1" : "0", "leftRealNameTimes", same ? 3 : 2, "cardStatus", str(c, "cardStatus"), "renewStatus", str(c, "renewStatus"));
        });
        on("recharge/studentCard/updateFile16", r -> updateFile(r, "16"));
        on("recharge/studentCard/updateFile17", r -> updateFile(r, "17"));
        // student and elderly card applications
        on("recharge/studentAndElderlyCard/getGradeInfo", r -> o("index", r.i("index", 0), "isUpdate", "0", "gradeDataList", list("grades")));
        on("recharge/studentAndElderlyCard/getRegionInfo", r -> objects(list("cities").get(0).get("regions")).stream()
                .map(x -> o("regionId", str(x, "code"), "regionName", str(x, "name"))).collect(Collectors.toList()));
        on("recharge/studentAndElderlyCard/getSchoolInfo", r -> o("schoolName", page(where(list("schools"), s -> (r.s("regionId").isEmpty() || str(s, "regionId").equals(r.s("regionId")))
                && str(s, "schoolName").contains(r.s("search"))), r).stream().map(s -> str(s, "schoolName")).collect(Collectors.toList())));
        on("recharge/studentAndElderlyCard/applyRecordingList", r -> o("applyRecordingList", rec(me(r), "cardApplications").stream()
                .map(a -> pick(a, "applyTime", "businessType", "applyPeople", "applyStatus", "applyStepIndex", "applyOrderId")).collect(Collectors.toList())));
        on("recharge/studentAndElderlyCard/applyInfoSubmit", r -> {
            JsonObject u = me(r);
            JsonObject a = r.s("applyOrderId").isEmpty() ? add(u, "cardApplications", o("applyOrderId", id("BA"), "applyTime", now("yyyy-MM-dd HH:mm:ss"),
                    "businessType", r.i("applyType", 1) == 2 ? "2" : "1", "applyStatus", "0", "checkStatus", "0", "isVerified", "0", "isPay", "0", "refundStatus", "0"))
                    : find(rec(u, "cardApplications"), "applyOrderId", r.s("applyOrderId"), "申请");
            for (String k : r.body.keySet()) {
                if (!k.equals("sign") && !k.equals("applyOrderId")) {
                    a.add(k, r.body.get(k));
                }
            }
            a.addProperty("applyPeople", r.s("name").isEmpty() ? str(a, "applyPeople") : r.s("name"));
            a.addProperty("applyStepIndex", r.i("applyStepIndexReq", num(a, "applyStepIndex")) + 1);
            JsonObject fees = setting("cardFees");
            JsonObject info = pick(a, "applyOrderId", "applyStepIndex", "checkStatus", "realNameTicketId");
            fees.keySet().forEach(k -> info.add(k, fees.get(k)));
            info.addProperty("leftRealNameTimes", 3);
            return info;
        });
        on("recharge/studentAndElderlyCard/getApplyInfo", r -> {
            JsonObject a = copy(find(rec(me(r), "cardApplications"), "applyOrderId", r.s("applyOrderId"), "申请"));
            JsonObject fees = setting("cardFees");
            fees.keySet().forEach(k -> a.add(k, fees.get(k)));
            a.addProperty("postalFee", num(fees, "postFee"));
            return a;
        });
        on("recharge/studentAndElderlyCard/renewUpdate", r -> {
            JsonObject a = find(rec(me(r), "cardApplications"), "applyOrderId", r.s("applyOrderId"), "申请");
            a.addProperty("applyStepIndex", r.i("applyStepIndexReq", 1));
            a.addProperty("checkStatus", "0");
            return str(a, "applyOrderId");
        });
        on("recharge/studentAndElderlyCard/applyRefund", r -> {
            JsonObject a = find(rec(me(r), "cardApplications"), "applyOrderId", r.s("applyOrderId"), "申请");
            if (!str(a, "isPay").equals("1")) {
                throw new Fail(1, "申请未支付，无需退款");
            }
            a.addProperty("refundStatus", "1");
            return null;
        });
        // HCE (phone as a card) and ride codes
        on("hce/HCEBusiness/queryHCECard", r -> {
            JsonObject u = me(r);
            JsonObject apply = rec(u, "hce").stream().findFirst().orElse(null);
            return o("hceStatus", apply == null ? "00" : "03", "opencardFee", num(seed.getAsJsonObject("settings"), "hceOpenFee"), "banlance", num(u, "balance"),
                    "orderNo", apply == null ? "" : str(apply, "orderId"), "tradeNo", "", "cardNo", "");
        });
        on("hce/HCEBusiness/hceActivateCard", r -> {
            JsonObject u = me(r);
            JsonObject order = order(u, r, "云卡开通");
            if (rec(u, "hce").isEmpty()) {
                add(u, "hce", o("orderId", str(order, "orderId"), "businessId", r.s("businessId")));
            }
            throw new Fail(1, "开卡费未支付");
        });
        on("hce/HCEBusiness/hceConsumStatus", r -> consumeStatus(me(r), r.s("tradeno", "tradeNo")));
        on("hce/HCEBusiness/getHceConsumeList", r -> o("tradeInfo", page(rec(me(r), "hceTrades"), r)));
        on("hce/HCEBusiness/hceOnlineConsume", r -> {
            me(r);
            throw new Fail(1, "云卡未开通");
        });
        on("qrcode/qrCodeModule/openQrcode", r -> {
            JsonObject u = me(r);
            if (!str(u, "realNameStatus").equals("0")) {
                throw new Fail(1, "请先实名认证");
            }
            u.addProperty("isOpenQrcode", "1");
            return null;
        });
        on("qrcode/qrCodeModule/getMinConsum", r -> o("leastAmount", num(seed.getAsJsonObject("settings"), "qrLeastAmount")));
        on("qrcode/qrCodeModule/getQrCode", r -> {
            JsonObject u = me(r);
            // Asked from every entry (the line detail's bus-code button too, before the guide's
            // opening): status 2 is what the app reads as "not real-name verified".
            if (!str(u, "realNameStatus").equals("0")) {
                throw new Fail(2, "请先实名认证");
            }
            String voucher = id("V");
            List<JsonObject> offline = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                offline.add(o("qrcodeData", md5(voucher + i + str(u, "userId"))));
            }
            add(u, "qrcodes", o("voucherNo", voucher, "state", "0", "qrData", md5(voucher + str(u, "token"))));
            return o("voucherNo", voucher, "onlineQrData", md5(voucher + str(u, "token")), "banlance", num(u, "balance"), "refreshTime", 30,
                    "offqrlist", offline, "count", offline.size(), "least_account_amount", num(seed.getAsJsonObject("settings"), "qrLeastAmount"),
                    "indate", 60, "systemTime", (int) (System.currentTimeMillis() / 1000), "privKey", "", "publicKey", md5(str(u, "userId")));
        });
        on("qrbusiness/Business/qrConsumStatus", r -> consumeStatus(me(r), r.s("qrcode", "voucherNo")));
        // The bus's code reader (a device, played by this call): scans a ride code (its content as
        // hex) on a line, marks the voucher used, takes the line's fare from the owner's balance
        // and records the trip.
        on("reader/scan", r -> {
            JsonObject l = line(r.s("lineNo"));
            for (JsonObject u : users.values()) {
                for (JsonObject q : rec(u, "qrcodes")) {
                    if (str(q, "state").equals("0") && str(q, "qrData").equalsIgnoreCase(r.s("qrcode"))) {
                        int fare = (int) Math.round(Double.parseDouble(str(l, "price")) * 100);
                        q.addProperty("state", "1");
                        q.addProperty("amount", yuan(fare));
                        u.addProperty("balance", num(u, "balance") - fare);
                        String time = now("yyyy-MM-dd HH:mm:ss");
                        add(u, "trips", o("tripNo", str(q, "voucherNo"), "qrCardId", str(u, "userId"), "inLineName", str(l, "lineNo"), "inTime", time,
                                "transTime", time, "settlementAmount", fare, "moneySum", fare, "payStatus", "01", "months", now("yyyy-MM")));
                        return o("voucherNo", str(q, "voucherNo"), "amount", yuan(fare), "banlance", num(u, "balance"));
                    }
                }
            }
            throw new Fail(1, "无效乘车码");
        });
        on("qrcode/qrCodeModule/getQrRoutingList", r -> o("moneyInfo", new JsonArray(), "tradeInfo", page(rec(me(r), "trips"), r)));
        // The app reads "0" as an employee.
        on("bus/employeeModule/ifEmployee", r -> o("ifEmployee", employee(me(r)) == null ? "1" : "0"));
        on("bus/employeeModule/employeeApplyCode", r -> {
            JsonObject e = employee(me(r));
            if (e == null) {
                throw new Fail(105, "非租户员工");
            }
            return o("employeeNo", str(e, "employeeNo"), "name", str(e, "name"), "gender", str(e, "gender"), "qrCode", md5(id("E") + str(e, "employeeNo")),
                    "refreshTime", 30, "tripNo", id("TR"));
        });
    }

    private JsonObject employee(JsonObject u) {
        return list("employees").stream().filter(e -> str(e, "phone").equals(str(u, "phone"))).findFirst().orElse(null);
    }

    private JsonObject consumeStatus(JsonObject u, String voucher) {
        JsonObject code = rec(u, "qrcodes").stream().filter(q -> str(q, "voucherNo").equals(voucher)).findFirst().orElse(null);
        if (code != null && str(code, "state").equals("1")) {
            // Scanned by a reader: status 4 is what the ride code screen waits for.
            throw new Fail(4, "乘车成功", o("voucherNo", voucher, "status", "1", "amount", str(code, "amount"), "banlance", num(u, "balance")));
        }
        return o("voucherNo", voucher, "status", code == null ? "0" : str(code, "state"), "banlance", num(u, "balance"), "amount", 0,
                "onlineQrData", "", "least_account_amount", num(seed.getAsJsonObject("settings"), "qrLeastAmount"));
    }

    private static JsonObject studentInfo(JsonObject c) {
        return o("cardNo", str(c, "cardNo"), "cardName", str(c, "cardName"), "uid", str(c, "uid"), "cardSex", str(c, "sex"), "birthDate", str(c, "birthDate"),
                "makeDate", str(c, "makeDate"), "isReChargeOrder", 0, "orderId", "", "successMsg", "");
    }

    private static JsonObject taxiInfo(JsonObject c) {
        String no = str(c, "cardNo");
        return o("cardNo", no, "showCardNo", no.substring(0, 4) + "********" + no.substring(no.length() - 4), "name", str(c, "cardName"),
                "idCard", str(c, "idCard"), "balance", num(c, "balance"), "deadlineDate", str(c, "endDate"));
    }

    private static JsonObject tourismInfo(JsonObject c) {
        return o("cardNumber", str(c, "cardNo"), "uid", str(c, "uid"), "cardName", str(c, "cardName"), "idCard", str(c, "idCard"), "amount", str(c, "amount"),
                "cardStatus", str(c, "cardStatus"), "startDate", str(c, "startDate"), "endDate", str(c, "endDate"), "identification", str(c, "identification"),
                "isExtension", str(c, "isExtension"), "safeAmount", str(c, "safeAmount"), "renewStatus", str(c, "renewStatus"), "orderId", "");
    }

    private static JsonObject senileInfo(JsonObject c) {
        JsonObject info = tourismInfo(c);
        info.addProperty("realNameToken", md5(str(c, "cardNo") + str(c, "idCard")));
        info.addProperty("realNameTicketId", "RN" + str(c, "cardNo"));
        return info;
    }

    /** The update-binary command that writes the card's file 0x16/0x17 back with this year's check date. */
    private Object updateFile(Req r, String file) {
        JsonObject c = card("student", r.s("uid"), r.s("cardNo"));
        String data = r.s("file" + file);
        String stamp = now("yyyyMMdd");
        String body = data.length() >= 8 ? data.substring(0, data.length() - 8) + stamp : stamp;
        return o("capdu", "00D6" + (file.equals("16") ? "96" : "97") + "00" + String.format("%02X", body.length() / 2) + body, "rapdu", "9000",
                "index", file.equals("16") ? 1 : 2, "cardNo", str(c, "cardNo"));
    }

    // ---------------------------------------------------------------- custom bus (bus/customBus/...)

    private List<JsonObject> routes(Predicate<JsonObject> p, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : where(list("customRoutes"), p)) {
            JsonObject route = copy(x);
            route.addProperty("reservationStatus", u != null && rec(u, "reservations").stream().anyMatch(t -> str(t, "routeNumber").equals(str(x, "routeNumber"))) ? "1" : "0");
            out.add(route);
        }
        return out;
    }

    private JsonObject routeInfo(List<JsonObject> routes) {
        return o("commonRoute", routes, "recommendedRoutesResp", routes);
    }

    private void customBus() {
        on("bus/customBus/routeCustomization", r -> {
            if (r.s("startPoint").isEmpty() || r.s("endPoint").isEmpty()) {
                throw new Fail(997, "请填写起点和终点");
            }
            JsonObject u = me(r);
            JsonObject wish = copy(r.body);
            wish.addProperty("customId", id("CB"));
            return str(add(u, "routeWishes", wish), "customId");
        });
        on("bus/customBus/selectRouteList", r -> routeInfo(routes(x -> (r.s("area").isEmpty() || str(x, "area").equals(r.s("area")))
                && (r.s("startPoint").isEmpty() || str(x, "startPoint").contains(r.s("startPoint"))), meOrNull(r))));
        on("bus/customBus/selectAllRouteList", r -> routeInfo(routes(x -> true, meOrNull(r))));
        on("bus/customBus/getThreeRouteList", r -> {
            List<JsonObject> found = routes(x -> str(x, "routeNumber").equals(r.s("routeNumber")) || matchesRoute(x, r.s("linenoName", "routeName", "search")), meOrNull(r));
            return routeInfo(found.subList(0, Math.min(3, found.size())));
        });
        on("bus/customBus/searchRoute", r -> routeInfo(routes(x -> matchesRoute(x, r.s("search", "keyword", "searchContent", "name")), meOrNull(r))));
        on("bus/customBus/searchRouteOrSite", r -> {
            String q = r.s("search", "keyword", "searchContent", "name");
            return o("routeNoList", routes(x -> matchesRoute(x, q), meOrNull(r)), "siteList", list("customRoutes").stream()
                    .flatMap(x -> objects(x.get("sites")).stream()).filter(s -> str(s, "siteName").contains(q)).collect(Collectors.toList()));
        });
        on("bus/customBus/getSiteInfoList", r -> o("siteInfoList", objects(route(r).get("sites"))));
        on("bus/customBus/buyTicketsDateList", r -> o("ticketDateList", ticketDates(route(r))));
        on("bus/customBus/ticketDiscount", r -> {
            JsonObject route = route(r);
            List<String> bought = rec(me(r), "customTickets").stream().filter(t -> str(t, "routeNumber").equals(str(route, "routeNumber")))
                    .map(t -> str(t, "travelDate")).collect(Collectors.toList());
            List<String> taken = Arrays.stream(r.s("dateList").split(",")).filter(bought::contains).collect(Collectors.toList());
            return o("canDiscount", num(route, "discountNum") > 0 ? "1" : "2", "discountNum", num(route, "discountNum"), "discountRate", str(route, "discountRate"),
                    "discountAmonut", num(route, "discountAmount"), "nonPurchaseDateList", taken);
        });
        on("bus/customBus/reservationLine", r -> {
            JsonObject u = me(r);
            JsonObject route = route(r);
            if (rec(u, "reservations").stream().noneMatch(x -> str(x, "routeNumber").equals(str(route, "routeNumber")))) {
                add(u, "reservations", o("routeNumber", str(route, "routeNumber"), "startPoint", r.s("startPoint"), "endPoint", r.s("endPoint")));
            }
            return o("routeNumber", str(route, "routeNumber"));
        });
        on("bus/customBus/getAreaAddress", r -> o("index", 1, "isUpdate", r.i("index", 0) == 1 ? "0" : "1", "areaAddressList",
                objects(list("cities").get(0).get("regions")).stream().map(x -> o("area", str(x, "name"), "address",
                        list("stations").stream().map(st -> str(st, "stationName")).collect(Collectors.toList()))).collect(Collectors.toList())));
        on("bus/customBus/myTicketsList", r -> {
            List<JsonObject> mine = rec(me(r), "customTickets");
            String today = now("yyyy-MM-dd");
            return o("todayTicketResp", where(mine, t -> str(t, "travelDate").equals(today)), "rideTicketsResp", where(mine, t -> str(t, "travelDate").compareTo(today) > 0),
                    "completeTicketsResp", where(mine, t -> str(t, "travelDate").compareTo(today) < 0));
        });
        on("bus/customBus/selectTicketStatus", r -> find(rec(me(r), "customTickets"), "tradeNo", r.s("ticketCode", "tradeNo", "code"), "车票"));
        on("bus/customBus/ticketRefundRateCont", r -> {
            JsonObject t = find(rec(me(r), "customTickets"), "tradeNo", r.s("tradeNo", "ticketCode"), "车票");
            int amount = num(t, "price");
            int charge = amount * num(seed.getAsJsonObject("settings"), "refundRatePercent") / 100;
            return o("ticketAmount", amount, "refundRate", num(seed.getAsJsonObject("settings"), "refundRatePercent") + "%", "refundServiceChargeAmount", charge, "finalRefundAmount", amount - charge);
        });
        on("bus/customBus/refundTicket", r -> {
            JsonObject u = me(r);
            JsonObject t = find(rec(u, "customTickets"), "tradeNo", r.s("tradeNo", "ticketCode"), "车票");
            rec(u, "customTickets").remove(t);
            return o("tradeNo", str(t, "tradeNo"), "refundStatus", "1");
        });
        on("bus/customBus/getDriverInfo", r -> {
            JsonObject d = driver(me(r));
            JsonObject info = copy(d);
            info.add("routeNumberList", j(list("customRoutes").stream().map(x -> o("routeNumber", str(x, "routeNumber"), "startStation", str(x, "startPoint"), "endStation", str(x, "endPoint"))).collect(Collectors.toList())));
            return info;
        });
        on("bus/customBus/carRouteUpdateQrcode", r -> {
            JsonObject d = driver(me(r));
            route(r);
            return o("qrcode", md5(str(d, "driverPhone") + r.s("routeNumber") + now("yyyyMMddHHmm")));
        });
        on("bus/customBus/getTicketCode", r -> {
            JsonObject t = find(rec(me(r), "customTickets"), "tradeNo", r.s("ticketCode", "tradeNo"), "车票");
            return o("ticketCode", md5(str(t, "tradeNo") + now("yyyyMMddHHmm")).substring(0, 12), "tradeNo", str(t, "tradeNo"));
        });
        on("bus/customBus/scheduledCacheClearNotice", r -> now("yyyy-MM-dd HH:mm:ss"));
    }

    private static boolean matchesRoute(JsonObject x, String q) {
        return !q.isEmpty() && (str(x, "routeNumber").contains(q) || str(x, "linenoName").contains(q) || str(x, "startPoint").contains(q) || str(x, "endPoint").contains(q));
    }

    private JsonObject route(Req r) {
        return find(list("customRoutes"), "routeNumber", r.s("routeNumber", "routeNo", "lineNo"), "线路");
    }

    private JsonObject driver(JsonObject u) {
        return list("drivers").stream().filter(d -> str(d, "driverPhone").equals(str(u, "phone"))).findFirst()
                .orElseThrow(() -> new Fail(1, "非司机账号"));
    }

    /** The next seven service days (weekdays) as yyyy-MM-dd. */
    private static List<String> ticketDates(JsonObject route) {
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        while (dates.size() < 7) {
            c.add(Calendar.DATE, 1);
            int d = c.get(Calendar.DAY_OF_WEEK);
            if (d != Calendar.SATURDAY && d != Calendar.SUNDAY) {
                dates.add(new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            }
        }
        return dates;
    }

    // ---------------------------------------------------------------- invoices and addresses (bus/invoice...)

    private void invoices() {
        on("bus/invoiceHead/queryByUserPhone", r -> rec(me(r), "invoiceHeads"));
        on("bus/invoiceHead/addInvoiceHead", r -> {
            JsonObject u = me(r);
            JsonObject h = invoiceHead(u, r, new JsonObject());
            h.addProperty("id", 1 + rec(u, "invoiceHeads").stream().mapToInt(x -> num(x, "id")).max().orElse(0));
            add(u, "invoiceHeads", h);
            return null;
        });
        on("bus/invoiceHead/updateInvoiceHead", r -> {
            JsonObject u = me(r);
            invoiceHead(u, r, find(rec(u, "invoiceHeads"), "id", r.s("id"), "发票抬头"));
            return null;
        });
        on("bus/invoiceHead/deleteInvoiceHead", r -> {
            List<JsonObject> mine = rec(me(r), "invoiceHeads");
            mine.remove(find(mine, "id", r.s("id"), "发票抬头"));
            return null;
        });
        on("bus/invoiceApply/getBusinessType", r -> where(list("invoiceBusinessTypes"), x -> r.s("invoiceCategory").isEmpty() || str(x, "invoiceCategory").equals(r.s("invoiceCategory"))));
        on("bus/invoiceApply/getBeforeApplyInfo", r -> {
            JsonObject u = me(r);
            JsonObject limits = setting("invoice");
            // Paid orders not yet invoiced, of the business asked for (1 account recharge, 2 custom bus), by month.
            List<String> invoiced = rec(u, "invoices").stream().flatMap(i -> Arrays.stream(str(i, "orderNo").split(","))).collect(Collectors.toList());
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            where(rec(u, "orders"), x -> num(x, "state") == 1 && !invoiced.contains(str(x, "orderId"))
                    && (r.s("businessType").equals("2") ? str(x, "payType").equals("13") : str(x, "kind").equals("1")))
                    .forEach(x -> byMonth.computeIfAbsent(str(x, "orderDate"), k -> new ArrayList<>()).add(o("orderId", str(x, "orderId"),
                            "subject", str(x, "orderTypeMsg"), "payEndTime", str(x, "orderTime"), "payEndMonth", str(x, "orderDate"),
                            "month", str(x, "orderDate"), "amount", yuan(num(x, "amount")))));
            JsonObject info = o("invoiceCategroy", r.i("invoiceCategory", 1), "invoiceType", 1, "invoiceContent", str(limits, "invoiceContent"),
                    "orderList", byMonth.entrySet().stream().map(e -> o("month", e.getKey(), "orderList", e.getValue())).collect(Collectors.toList()), "invoiceAmount", "0", "tax", "0", "expressAmount", str(limits, "expressAmount"),
                    "singleAmountLimit", num(limits, "singleAmountLimit"), "monthRemainCount", num(limits, "monthCount"), "monthRemainAmount", num(limits, "monthAmount"),
                    "defaultInvoiceHead", rec(u, "invoiceHeads").stream().filter(h -> num(h, "defaultSetting") == 1).findFirst().orElse(null),
                    "defaultReceiverInfo", rec(u, "addresses").stream().filter(a -> str(a, "defaultSelected").equals("1")).findFirst().orElse(null));
            return info;
        });
        on("bus/invoiceApply/applyInvoice", r -> {
            JsonObject u = me(r);
            JsonObject head = find(rec(u, "invoiceHeads"), "id", r.s("headId"), "发票抬头");
            if (r.s("orderIdList").isEmpty()) {
                throw new Fail(1, "没有可开票的已支付订单");
            }
            for (String orderId : r.s("orderIdList").split(",")) {
                if (num(find(rec(u, "orders"), "orderId", orderId, "订单"), "state") != 1) {
                    throw new Fail(1, "订单" + orderId + "未支付，不能开票");
                }
            }
            JsonObject apply = o("invoiceTransNo", id("INV"), "applyTime", now("yyyy-MM-dd HH:mm:ss"), "createTime", now("yyyy-MM-dd HH:mm:ss"), "applyMonth", now("yyyy-MM"),
                    "headId", num(head, "id"), "invoiceHeadId", num(head, "id"), "orderNo", r.s("orderIdList"), "status", "0", "userId", str(u, "userId"),
                    "invoiceCategory", r.i("invoiceCategory", 1), "invoiceContent", r.s("invoiceContent"), "invoiceAmount", r.i("invoiceAmount", 0),
                    "buyerEmail", str(head, "email"), "applyerPhone", str(u, "phone"));
            return add(u, "invoices", apply);
        });
        on("bus/invoiceApply/getHeadInfoByInvoice", r -> {
            JsonObject u = me(r);
            JsonObject inv = find(rec(u, "invoices"), "invoiceTransNo", r.s("invoiceTransNo"), "发票");
            return find(rec(u, "invoiceHeads"), "id", str(inv, "headId"), "发票抬头");
        });
        on("bus/invoiceApply/getOrderInfoByInvoice", r -> {
            JsonObject u = me(r);
            JsonObject inv = find(rec(u, "invoices"), "invoiceTransNo", r.s("invoiceTransNo"), "发票");
            return where(rec(u, "orders"), x -> Arrays.asList(str(inv, "orderNo").split(",")).contains(str(x, "orderId"))).stream()
                    .map(x -> o("orderId", str(x, "orderId"), "subject", str(x, "orderTypeMsg"), "amount", yuan(num(x, "amount")), "payEndTime", str(x, "orderTime"),
                            "month", str(x, "orderDate"))).collect(Collectors.toList());
        });
        on("bus/invoiceApply/getInvoiceRecordList", r -> {
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            rec(me(r), "invoices").forEach(i -> byMonth.computeIfAbsent(str(i, "applyMonth"), k -> new ArrayList<>()).add(i));
            return byMonth.entrySet().stream().map(e -> o("applyMonth", e.getKey(), "invoiceList", e.getValue())).collect(Collectors.toList());
        });
        on("bus/invoiceApply/sendInvoicePdf", r -> {
            JsonObject inv = find(rec(me(r), "invoices"), "invoiceTransNo", r.s("invoiceTransNo"), "发票");
            if (!str(inv, "status").equals("2")) {
                throw new Fail(1, "发票尚未开具");
            }
            return null;
        });
        on("bus/invoiceAddress/queryAddress", r -> rec(me(r), "addresses"));
        on("bus/invoiceAddress/getAddressRegion", r -> {
            String parent = r.s("parentRegionCode");
            if (parent.isEmpty() || parent.equals("0")) {
                return list("cities").stream().map(c -> str(c, "province")).distinct().map(p -> o("regionCode", p, "regionName", p)).collect(Collectors.toList());
            }
            List<JsonObject> cities = where(list("cities"), c -> str(c, "province").equals(parent));
            if (!cities.isEmpty()) {
                return cities.stream().map(c -> o("regionCode", str(c, "cityCode"), "regionName", str(c, "cityName"))).collect(Collectors.toList());
            }
            return objects(find(list("cities"), "cityCode", parent, "地区").get("regions")).stream()
                    .map(x -> o("regionCode", str(x, "code"), "regionName", str(x, "name"))).collect(Collectors.toList());
        });
        on("bus/invoiceAddress/addReceiverInfo", r -> {
            JsonObject u = me(r);
            JsonObject a = copy(r.body);
            a.remove("sign");
            a.addProperty("receiverId", id("A"));
            defaultAddress(u, a);
            add(u, "addresses", a);
            return null;
        });
        on("bus/invoiceAddress/updateReceiverInfo", r -> {
            JsonObject u = me(r);
            JsonObject a = find(rec(u, "addresses"), "receiverId", r.s("receiverId"), "收件地址");
            r.body.keySet().stream().filter(k -> !k.equals("sign")).forEach(k -> a.add(k, r.body.get(k)));
            defaultAddress(u, a);
            return null;
        });
        on("bus/invoiceAddress/deleteReceiverInfo", r -> {
            List<JsonObject> mine = rec(me(r), "addresses");
            mine.remove(find(mine, "receiverId", r.s("receiverId"), "收件地址"));
            return null;
        });
    }

    private JsonObject invoiceHead(JsonObject u, Req r, JsonObject h) {
        if (r.s("headContent").isEmpty() || (r.i("headType", 1) == 0 && r.s("taxNum").isEmpty())) {
            throw new Fail(997, "请填写发票抬头和税号");
        }
        r.body.keySet().stream().filter(k -> !k.equals("sign") && !k.equals("id")).forEach(k -> h.add(k, r.body.get(k)));
        if (r.i("defaultSetting", 0) == 1) {
            rec(u, "invoiceHeads").forEach(x -> x.addProperty("defaultSetting", 0));
        }
        return h;
    }

    private void defaultAddress(JsonObject u, JsonObject a) {
        if (str(a, "defaultSelected").equals("1")) {
            rec(u, "addresses").stream().filter(x -> x != a).forEach(x -> x.addProperty("defaultSelected", "0"));
        }
    }

    // ---------------------------------------------------------------- one-way and ride tickets

    private List<JsonObject> saleTickets(String kind) {
        return where(list("tickets"), t -> str(t, "kind").equals(kind));
    }

    private JsonObject myTicket(Req r) {
        return find(rec(me(r), "tickets"), "ticketNo", r.s("ticketNo"), "车票");
    }

    private void tickets() {
        on("bus/oneWayTicketModule/saleTicketList", r -> o("sellList", saleTickets("oneway")));
        on("bus/oneWayTicketModule/availableTicketList", r -> {
            List<JsonObject> mine = where(rec(me(r), "tickets"), t -> str(t, "kind").equals("oneway") && str(t, "ticketStatus").equals("0"));
            return o("availableList", mine, "totalNum", mine.size());
        });
        on("bus/oneWayTicketModule/ticketRecordList", r -> {
            List<JsonObject> mine = where(rec(me(r), "tickets"), t -> str(t, "kind").equals("oneway"));
            return o("recordList", where(mine, t -> r.s("ticketStatus").isEmpty() || str(t, "ticketStatus").equals(r.s("ticketStatus"))),
                    "useNum", where(mine, t -> str(t, "ticketStatus").equals("1")).size(), "giveAwayNum", rec(me(r), "giveAways").size());
        });
        on("bus/oneWayTicketModule/oneWayTicketInfo", r -> o("exchangeStatus", "0", "info", text("oneWayInfo"), "richText", text("oneWayInfo"),
                "ticketName", saleTickets("oneway").isEmpty() ? "" : str(saleTickets("oneway").get(0), "ticketName")));
        on("bus/oneWayTicketModule/selectExchange", r -> exchange(r, false));
        on("bus/oneWayTicketModule/exchangeTicket", r -> exchange(r, true));
        on("bus/oneWayTicketModule/ticketApplyCode", r -> {
            JsonObject t = myTicket(r);
            if (!str(t, "ticketStatus").equals("0")) {
                throw new Fail(101, "电子券已使用或已作废");
            }
            JsonObject code = pick(t, "ticketName", "picUrl", "validStartTime", "validEndTime", "brief");
            code.addProperty("qrCode", md5(str(t, "ticketNo") + now("yyyyMMddHHmm")));
            code.addProperty("tripNo", id("TR"));
            code.addProperty("refreshTime", 30);
            code.addProperty("ticketSource", str(t, "source"));
            code.addProperty("oneWayIsGift", str(t, "source").equals("gift") ? 0 : 1);
            t.addProperty("tripNo", str(code, "tripNo"));
            return code;
        });
        on("bus/oneWayTicketModule/qrConsumStatus", r -> {
            JsonObject t = find(rec(me(r), "tickets"), "tripNo", r.s("tripNo"), "乘车记录");
            return o("ticketType", str(t, "ticketStatus").equals("1") ? "1" : "0", "ticketAmount", num(t, "currentPrice"));
        });
        on("bus/oneWayTicketModule/ticketGiveAwayByPhone", r -> {
            JsonObject u = me(r);
            JsonObject t = myTicket(r);
            JsonObject to = users.get(r.s("receivePhone"));
            if (to == null) {
                throw new Fail(1, "该号码尚未注册");
            }
            if (to == u || !str(t, "ticketStatus").equals("0") || str(t, "source").equals("gift")) {
                throw new Fail(1, "该车票不能赠送");
            }
            rec(u, "tickets").remove(t);
            t.addProperty("source", "gift");
            add(to, "tickets", t);
            add(u, "giveAways", o("ticketNo", str(t, "ticketNo"), "ticketName", str(t, "ticketName"), "picUrl", str(t, "picUrl"), "receivePhone", r.s("receivePhone"),
                    "receiveStatus", "1", "giveAwayTime", now("yyyy-MM-dd HH:mm:ss"), "receiveTime", now("yyyy-MM-dd HH:mm:ss")));
            return o("isGiveAway", "1");
        });
        on("bus/oneWayTicketModule/ticketGiveAwayByShare", r -> share(r));
        on("bus/oneWayTicketModule/ticketShare", r -> share(r));
        on("bus/oneWayTicketModule/ticketGiveAwayRecordList", r -> o("giveAwayRecordList", page(rec(me(r), "giveAways"), r)));
        on("bus/oneWayTicketModule/ticketRefundApply", r -> {
            JsonObject t = myTicket(r);
            if (!str(t, "isRefund").equals("1") || !str(t, "ticketStatus").equals("0")) {
                throw new Fail(1, "该车票不支持退款");
            }
            t.addProperty("ticketStatus", "4");
            return null;
        });
        on("bus/oneWayTicketModule/ticketRecordDetail", r -> myTicket(r));
        on("bus/rideTicketModule/saleRideTicketList", r -> o("sellList", page(saleTickets("ride"), r)));
        on("bus/rideTicketModule/myRideTicketList", r -> o("myRideTicketList", page(where(rec(me(r), "tickets"), t -> str(t, "kind").equals("ride") && "01".contains(str(t, "ticketStatus"))), r)));
        on("bus/rideTicketModule/failRideTicketList", r -> o("failTicketList", page(where(rec(me(r), "tickets"), t -> str(t, "kind").equals("ride") && !"01".contains(str(t, "ticketStatus"))), r)));
        on("bus/rideTicketModule/rideTicketActivation", r -> {
            JsonObject t = myTicket(r);
            if (!str(t, "activationEndTime").isEmpty()) {
                throw new Fail(1, "电子券已激活");
            }
            t.addProperty("activationEndTime", now("yyyy-MM-dd HH:mm:ss"));
            t.addProperty("ticketStatus", "1");
            return null;
        });
        on("bus/rideTicketModule/rideTicketQrCode", r -> {
            JsonObject t = myTicket(r);
            if (str(t, "activationEndTime").isEmpty()) {
                throw new Fail(1, "电子券未激活");
            }
            return o("qrCode", md5(str(t, "ticketNo") + now("yyyyMMddHHmm")), "picUrl", str(t, "picUrl"), "refreshTime", 30, "ticketType", str(t, "ticketType"),
                    "tripNo", id("TR"), "useCount", num(t, "useCount"));
        });
        on("bus/rideTicketModule/strokeRecordList", r -> o("strokeRecordDataList", page(where(rec(me(r), "trips"), x -> str(x, "ticketNo").equals(r.s("ticketNo"))), r)));
        on("bus/rideTicketModule/rideTicketRecordDetail", r -> myTicket(r));
    }

    private Object exchange(Req r, boolean commit) {
        JsonObject u = me(r);
        JsonObject code = list("exchangeCodes").stream().filter(c -> str(c, "exchangeCode").equals(r.s("exchangeCode"))).findFirst().orElse(null);
        boolean used = code != null && records.values().stream().flatMap(List::stream).anyMatch(t -> str(t, "exchangeCode").equals(r.s("exchangeCode")));
        if (code == null || used) {
            return o("exchangeStatus", "1", "info", code == null ? "兑换码无效" : "兑换码已使用");
        }
        JsonObject ticket = find(list("tickets"), "ticketId", str(code, "ticketId"), "车票");
        if (commit) {
            JsonObject t = copy(ticket);
            t.addProperty("ticketNo", id("TK"));
            t.addProperty("ticketStatus", "0");
            t.addProperty("source", "exchange");
            t.addProperty("exchangeCode", r.s("exchangeCode"));
            t.addProperty("tradeNo", id("D"));
            t.addProperty("payType", "");
            t.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            t.addProperty("ticketNum", 1);
            t.addProperty("unitPrice", num(ticket, "currentPrice"));
            for (String k : new String[]{"startTime", "validStartTime"}) {
                t.addProperty(k, now("yyyy-MM-dd 00:00:00"));
            }
            for (String k : new String[]{"endTime", "validEndTime"}) {
                t.addProperty(k, now("yyyy-MM-dd 23:59:59"));
            }
            add(u, "tickets", t);
        }
        return o("exchangeStatus", "0", "info", commit ? "兑换成功" : "可兑换", "ticketName", str(ticket, "ticketName"), "ticketIcon", str(ticket, "picUrl"), "richText", str(ticket, "brief"));
    }

    private Object share(Req r) {
        JsonObject t = myTicket(r);
        return o("title", str(t, "ticketName"), "brief", text("shareTicketBrief"), "icon", str(t, "picUrl"),
                "jumpUrl", System.getProperty("backend.url") + "/viewPageModule/jumpIndex/#/receiveTicket?ticketNo=" + str(t, "ticketNo"));
    }

    // ---------------------------------------------------------------- repair service, netcar

    private void services() {
        on("bus/repair/typeIcon", r -> list("repairTypes"));
        on("bus/repair/banner", r -> where(list("adverts"), a -> str(a, "position").equals("repair")).stream()
                .map(a -> o("bannerId", str(a, "bannerId"), "bannerName", str(a, "title"), "bannerIcon", str(a, "bannerPic"), "bannerUrl", str(a, "bannerUrl"))).collect(Collectors.toList()));
        on("bus/repair/nets", r -> list("repairNets"));
        on("bus/repair/net", r -> find(list("repairNets"), "id", r.s("id", "index"), "网点"));
        on("bus/repair/realName", r -> {
            JsonObject u = me(r);
            return o("realName", str(u, "realName"), "phone", str(u, "phone"));
        });
        on("bus/repair/order", r -> {
            JsonObject u = me(r);
            JsonObject net = find(list("repairNets"), "id", r.s("netId"), "网点");
            JsonObject type = find(list("repairTypes"), "id", r.s("typeId"), "服务类型");
            if (r.s("orderTime").isEmpty() || r.s("phone").isEmpty()) {
                throw new Fail(997, "请填写预约时间和电话");
            }
            int id = 1 + records.values().stream().flatMap(List::stream).mapToInt(x -> x.has("orderStatus") ? num(x, "id") : 0).max().orElse(0);
            add(u, "repairs", o("id", id, "netName", str(net, "netName"), "typeName", str(type, "typeName"), "orderTime", r.s("orderTime"), "phone", r.s("phone"),
                    "realName", r.s("realName"), "problemDescribe", r.s("problemDescribe"), "orderStatus", 0, "createTime", now("yyyy-MM-dd HH:mm:ss"), "userEvaluate", ""));
            return null;
        });
        on("bus/repair/records", r -> page(rec(me(r), "repairs"), r));
        on("bus/repair/record", r -> find(rec(me(r), "repairs"), "id", r.s("id", "index"), "预约"));
        on("bus/repair/evaluate", r -> {
            JsonObject x = find(rec(me(r), "repairs"), "id", r.s("id"), "预约");
            x.addProperty("userEvaluate", r.s("userEvaluate"));
            return null;
        });
        // ride hailing: fare estimate on the main host, and the netcar host's own pages (html5/...)
        on("user/othersModule/getNetcarEstimateCost", r -> {
            JsonObject fare = setting("netcarFare");
            double km = metres(r.d("originLat"), r.d("originLng"), r.d("destLat"), r.d("destLng")) / 1000;
            int total = num(fare, "startFare") + (int) Math.round(Math.max(0, km - num(fare, "startKm")) * num(fare, "perKm"));
            return o("busiUuid", r.s("busiUuid").isEmpty() ? str(list("netcarBusiness").get(0), "uuid") : r.s("busiUuid"), "totalFare", yuan(total),
                    "planTime", String.valueOf((int) Math.ceil(km * 2)), "waitTime", String.valueOf(num(fare, "waitMinutes")));
        });
        on("html5/xycx/user", r -> {
            String token = r.query.getOrDefault("token", "");
            JsonObject u = users.values().stream().filter(x -> !token.isEmpty() && (token.equals(str(x, "netcarToken")) || token.equals(str(x, "token")) || r.query.containsValue(str(x, "phone"))))
                    .findFirst().orElseThrow(() -> new Fail(1100010, "登录信息已过期，请重新登录"));
            return o("token", str(u, "netcarToken"));
        });
        on("html5/business", r -> list("netcarBusiness"));
        on("html5/vehicle", r -> list("netcarBusiness").stream().flatMap(b -> objects(b.get("vehLvs")).stream()).collect(Collectors.toList()));
    }
}

// Stand-in for the older version's web-service server (the calls of the app's network.WebService):
// POST /appWeb/<call> with form parameters. Replies are {"state": "N0001", "result": ...} (N0002 when
// there is nothing), as the app's DataParse reads them; a list result is sent as the gzip bytes of
// its JSON text (a JSON array of signed bytes), which the app's GZipUtil unpacks. Lines, stations
// and buses come from seed.json; accounts, codes, advice and taxi orders are kept in memory.
package backend;

import static backend.BackendServer.id;
import static backend.BackendServer.metres;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.o;
import static backend.BackendServer.objects;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

final class WebServiceRoutes {

    private static final String OK = "N0001";
    private static final String NONE = "N0002";

    private final JsonObject seed;
    private final Map<String, String> codes;
    private final Random random = new Random();
    /** Accounts of the older version: phone to MD5 of the password, and phone to user number. */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, Integer> userNos = new LinkedHashMap<>();
    private final List<JsonObject> advice = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int lastUserNo = 5000;

    WebServiceRoutes(JsonObject seed, Map<String, String> codes) {
        this.seed = seed;
        this.codes = codes;
        for (JsonObject a : objects(seed.get("accounts"))) {
            passwords.put(str(a, "phone"), BackendServer.md5(str(a, "password")));
            userNos.put(str(a, "phone"), ++lastUserNo);
        }
    }

    /** The reply text for one call, or null when there is no such call. */
    String answer(String call, Map<String, String> p) {
        switch (call) {
            // ---- accounts
            case "getVerifyCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(p.get("phone"), code);
                return ok(list(o("effecticeTime", 60)));
            }
            case "userRegister": {
                String phone = p.get("phone");
                if (!code(phone, p.get("verifyCode")) || passwords.containsKey(phone)) {
                    return none();
                }
                passwords.put(phone, p.get("password"));
                userNos.put(phone, ++lastUserNo);
                return ok(list(o("userNo", lastUserNo)));
            }
            case "login": {
                String phone = p.get("userName");
                if (!p.get("password").equalsIgnoreCase(passwords.getOrDefault(phone, ""))) {
                    return none();
                }
                return ok(list(o("userNo", userNos.get(phone))));
            }
            case "userForgetPwd": {
                String phone = p.get("userName");
                if (!passwords.containsKey(phone) || !code(phone, p.get("verifyCode"))) {
                    return none();
                }
                passwords.put(phone, p.get("password"));
                return ok(list(o("userNo", userNos.get(phone))));
            }
            case "userChgPwd": {
                String phone = p.get("userName");
                if (!p.get("oldPassword").equalsIgnoreCase(passwords.getOrDefault(phone, ""))) {
                    return none();
                }
                passwords.put(phone, p.get("password"));
                return ok(list(o("userNo", userNos.get(phone))));
            }
            case "setAdvice":
                // The app reads this reply as a bare number: the count of advice received.
                advice.add(o("info", p.get("info"), "contact", p.get("contact"), "content", p.get("content"), "time", now("yyyy-MM-dd HH:mm:ss")));
                return String.valueOf(advice.size());
            // ---- cities, lines and stops
            case "getCityInfo":
                return ok(list(o("no", 411, "cityName", "襄阳市", "provinceName", "湖北省", "isTest", 0, "cityIn", "1")));
            case "getLineInfByLineNo": {
                JsonObject line = line(p.get("lineNo"));
                return line == null ? none() : ok(lineInfo(line));
            }
            case "getLineInfByLikeName": {
                JsonArray result = new JsonArray();
                for (JsonObject line : lines()) {
                    if (str(line, "lineName").contains(p.get("name"))) {
                        result.add(lineInfo(line));
                    }
                }
                return result.size() == 0 ? none() : ok(result);
            }
            case "getLineBusStop":
                return lineBusStop(p.get("key"));
            case "getBusStopNameByLikeName": {
                JsonArray result = new JsonArray();
                for (JsonObject s : objects(seed.get("stations"))) {
                    if (str(s, "stationName").contains(p.get("name"))) {
                        result.add(o("busStopName", str(s, "stationName"), "busStopNo", stationNo(str(s, "stationName"))));
                    }
                }
                return result.size() == 0 ? none() : ok(result);
            }
            case "getBusStopInfo": {
                JsonObject line = line(p.get("lineNo"));
                if (line == null) {
                    return none();
                }
                int upDown = Integer.parseInt(p.get("upDown"));
                JsonArray result = new JsonArray();
                List<String> names = stops(line, upDown);
                for (int i = 0; i < names.size(); i++) {
                    JsonObject s = station(names.get(i));
                    result.add(o("no", num(line, "lineNo") * 1000 + upDown * 100 + i + 1, "name", names.get(i), "cityNo", 411,
                            "lineNo", num(line, "lineNo"), "upDown", upDown, "serial", i + 1, "lat", s.get("latitude"),
                            "lng", s.get("longitude"), "singleStop", 0));
                }
                return ok(result);
            }
            case "getOtherLineByBusStopName": {
                JsonArray result = new JsonArray();
                for (JsonObject line : lines()) {
                    String dirs = directions(line, p.get("stopName"));
                    if (!dirs.isEmpty() && !str(line, "lineNo").equals(p.get("lineNo"))) {
                        result.add(o("lineNo", num(line, "lineNo"), "lineName", str(line, "lineName"), "lineUpDown", dirs));
                    }
                }
                return ok(result);
            }
            case "getBaseLineByBusStopName":
            case "getBaseLineByBusStopNameNew":
                return linesAtStop(p.get("stopName"));
            case "getAroundBusStopByRadius": {
                double lat = Double.parseDouble(p.get("lat"));
                double lng = Double.parseDouble(p.get("lng"));
                JsonArray result = new JsonArray();
                for (JsonObject s : objects(seed.get("stations"))) {
                    if (metres(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()) <= Double.parseDouble(p.get("radius"))) {
                        result.add(o("name", str(s, "stationName"), "lat", str(s, "latitude"), "lng", str(s, "longitude")));
                    }
                }
                return result.size() == 0 ? none() : ok(result);
            }
            case "getAroundBusStopByRadiusNew":
                return around(Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("lng")));
            case "getGisLineInfo": {
                JsonObject line = line(p.get("lineNo"));
                if (line == null) {
                    return none();
                }
                int upDown = Integer.parseInt(p.get("upDown"));
                JsonArray result = new JsonArray();
                List<String> names = stops(line, upDown);
                for (int i = 0; i < names.size(); i++) {
                    JsonObject s = station(names.get(i));
                    result.add(o("id", i + 1, "lineNo", num(line, "lineNo"), "upDown", upDown, "cityNo", 411, "serial", i + 1,
                            "lat", s.get("latitude"), "lng", s.get("longitude")));
                }
                return ok(result);
            }
            case "getPlanTimeByLine": {
                JsonObject line = line(p.get("lineNo"));
                if (line == null) {
                    return none();
                }
                JsonArray result = new JsonArray();
                int from = minutes(str(line, "startTime"));
                int id = 0;
                for (int t = from; t <= minutes(str(line, "endTime")); t += Math.max(1, num(line, "headwayMinutes"))) {
                    result.add(o("id", ++id, "cityNo", 411, "lineNo", num(line, "lineNo"), "upDown", Integer.parseInt(p.get("upDown")),
                            "fromTime", String.format("%02d:%02d", t / 60, t % 60)));
                }
                return ok(result);
            }
            case "getTransitPolicyNew":
                return transit(p.get("startStation"), p.get("endStation"));
            // ---- buses
            case "getAllBus":
            case "getAllBusByStop":
            case "getAllBusByStopNew": {
                JsonObject line = line(p.get("lineNo"));
                if (line == null) {
                    return none();
                }
                int upDown = Integer.parseInt(p.get("upDown"));
                int serial = p.containsKey("serial") ? Integer.parseInt(p.get("serial")) : 999;
                return ok(list(buses(line, upDown, serial)));
            }
            case "getArrivedBusByLines":
                return none();
            // ---- notices, adverts, settings
            case "getNoticeCount": {
                return ok(new JsonPrimitive(notices(p.get("lastDate")).size()));
            }
            case "getNoticeTitleByTime": {
                List<JsonObject> list = notices(p.get("lastDate"));
                return list.isEmpty() ? none() : ok(list(list.toArray()));
            }
            case "getNoticeById":
                for (JsonObject n : objects(seed.get("notices"))) {
                    if (str(n, "messageId").equals(p.get("noticeId"))) {
                        return ok(list(o("content", str(n, "messageBrief"))));
                    }
                }
                return none();
            case "getAdvertNum": {
                JsonArray adverts = new JsonArray();
                for (JsonObject a : objects(seed.get("adverts"))) {
                    if (str(a, "bannerType").equals("1")) {
                        adverts.add(o("advertNo", num(a, "bannerId"), "advertType", 1, "isLink", str(a, "bannerUrl").isEmpty() ? 0 : 1,
                                "linkUrl", str(a, "bannerUrl")));
                    }
                }
                return ok(list(o("isGetParam", 1, "resultAdver", adverts)));
            }
            case "getAdvertPic":
                return ok(new JsonPrimitive(picture()));
            case "getSysParam": {
                JsonObject old = seed.getAsJsonObject("oldApp");
                return ok(list(o("leaseCenter", str(old, "leaseCenter"), "cloudCenter", str(old, "cloudCenter"))));
            }
            // ---- reminders (the socket server keeps them; these only acknowledge)
            case "getReminderState":
                return none();
            case "removeReminder":
                return ok(new JsonPrimitive(1));
            // ---- taxis
            case "getEmptyTaxi": {
                JsonArray result = new JsonArray();
                for (JsonObject t : taxis()) {
                    result.add(o("busNo", t.get("busNo"), "lat", t.get("lat"), "lng", t.get("lng"), "angle", t.get("angle"),
                            "busTel", str(t, "busTel"), "posFlag", t.get("posFlag")));
                }
                return ok(result);
            }
            case "valiTaxiStatus":
            case "callYunCenter":
                return taxi(p.get("busNo")) == null ? none() : ok(list(o("isTel", 1, "callSeqId", id("C"))));
            case "addTaxiOrder": {
                JsonObject t = taxi(p.get("busNo"));
                if (t == null) {
                    return none();
                }
                JsonObject order = o("orderNo", String.valueOf(orders.size() + 1), "busNo", t.get("busNo"), "orderState", 1,
                        "busCode", str(t, "busCode"), "driverName", str(t, "driverName"), "busPlate", str(t, "busPlate"),
                        "busBrand", str(t, "busBrand"), "userTel", p.get("userTel"), "callBgTime", p.get("callBgTime"),
                        "callEdTime", p.get("callEdTime"), "orderResult", 0, "isVali", 0, "rate", 0, "note", "");
                orders.add(order);
                return ok(list(order));
            }
            case "getOrderState":
            case "getOrderStation": {
                JsonObject order = order(p.get("orderNo"));
                if (order == null) {
                    return none();
                }
                JsonObject t = taxi(str(order, "busNo"));
                JsonObject reply = order.deepCopy();
                reply.add("lat", new JsonPrimitive(str(t, "lat")));
                reply.add("lng", new JsonPrimitive(str(t, "lng")));
                reply.add("angle", new JsonPrimitive(str(t, "angle")));
                return ok(list(reply));
            }
            case "saveOrderRate": {
                JsonObject order = order(p.get("orderNo"));
                if (order == null) {
                    return none();
                }
                order.addProperty("isVali", 1);
                order.addProperty("orderResult", 1);
                order.addProperty("rate", Integer.parseInt(p.get("rate")));
                order.addProperty("note", p.get("content"));
                return ok(new JsonPrimitive(1));
            }
            case "orderQueryList": {
                JsonArray list = new JsonArray();
                for (JsonObject order : orders) {
                    if (str(order, "userTel").equals(p.get("userTel"))) {
                        list.add(order);
                    }
                }
                return list.size() == 0 ? none() : ok(list(o("orderList", list, "pageToal", 1, "rowTotal", list.size(),
                        "pageSize", p.get("pageSize"))));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- replies

    private static String ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", OK);
        reply.add("result", result.isJsonArray() ? gzip(result.toString()) : result);
        return reply.toString();
    }

    private static String none() {
        return o("state", NONE, "result", "").toString();
    }

    /** The gzip bytes of the text as a JSON array of signed bytes. */
    private static JsonArray gzip(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonArray bytes = new JsonArray();
        for (byte b : out.toByteArray()) {
            bytes.add(b);
        }
        return bytes;
    }

    private static JsonArray list(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add((JsonElement) item);
        }
        return array;
    }

    /** A small picture as Base64 PNG, the way advert pictures are sent. */
    private static String picture() {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---------------------------------------------------------------- data

    private boolean code(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone));
    }

    private List<JsonObject> lines() {
        return objects(seed.get("lines"));
    }

    private JsonObject line(String lineNo) {
        for (JsonObject line : lines()) {
            if (str(line, "lineNo").equals(lineNo)) {
                return line;
            }
        }
        return null;
    }

    /** Direction 1 is the line's "up" list of stations, 2 its "down" list. */
    private static List<String> stops(JsonObject line, int upDown) {
        List<String> names = new ArrayList<>();
        JsonArray array = line.getAsJsonArray(upDown == 2 ? "down" : "up");
        for (JsonElement e : array) {
            names.add(e.getAsString());
        }
        return names;
    }

    private JsonObject station(String name) {
        for (JsonObject s : objects(seed.get("stations"))) {
            if (str(s, "stationName").equals(name)) {
                return s;
            }
        }
        return o("stationName", name, "latitude", 0, "longitude", 0);
    }

    private int stationNo(String name) {
        List<JsonObject> stations = objects(seed.get("stations"));
        for (int i = 0; i < stations.size(); i++) {
            if (str(stations.get(i), "stationName").equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The directions ("1", "2" or "1,2") in which the line passes the stop; "" when it does not. */
    private static String directions(JsonObject line, String stopName) {
        boolean up = stops(line, 1).contains(stopName);
        boolean down = stops(line, 2).contains(stopName);
        return up && down ? "1,2" : up ? "1" : down ? "2" : "";
    }

    private JsonObject lineInfo(JsonObject line) {
        String time = str(line, "startTime") + "-" + str(line, "endTime");
        return o("no", num(line, "lineNo"), "cityNo", 411, "name", str(line, "lineName"), "lineUpDown", "1,2", "upTime", time,
                "downTime", time, "upMile", String.valueOf((int) length(line, 1)), "downMile", String.valueOf((int) length(line, 2)));
    }

    /** Metres along the direction from its first stop to stop index "to". */
    private double along(JsonObject line, int upDown, int to) {
        List<String> names = stops(line, upDown);
        double sum = 0;
        for (int i = 1; i <= to && i < names.size(); i++) {
            JsonObject a = station(names.get(i - 1));
            JsonObject b = station(names.get(i));
            sum += metres(a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble(), b.get("latitude").getAsDouble(),
                    b.get("longitude").getAsDouble());
        }
        return sum;
    }

    private double length(JsonObject line, int upDown) {
        return along(line, upDown, stops(line, upDown).size() - 1);
    }

    /** The seed's buses of the line in the direction (seed "updown" 0 is direction 1, 1 is 2). */
    private List<JsonObject> busesOf(JsonObject line, int upDown) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bus : objects(seed.get("buses"))) {
            if (str(bus, "lineNo").equals(str(line, "lineNo")) && num(bus, "updown") == upDown - 1) {
                list.add(bus);
            }
        }
        return list;
    }

    /**
     * All buses of the direction, and the ones still coming to stop "serial" (1-based), nearest
     * first, with how many stops, metres and minutes away they are.
     */
    private JsonObject buses(JsonObject line, int upDown, int serial) {
        List<String> names = stops(line, upDown);
        JsonArray all = new JsonArray();
        List<JsonObject> coming = new ArrayList<>();
        for (JsonObject bus : busesOf(line, upDown)) {
            int index = num(bus, "index");
            JsonObject at = station(names.get(Math.min(index, names.size() - 1)));
            int arrived = str(bus, "inStation").equals("1") ? 1 : 0;
            all.add(o("id", str(bus, "busNo"), "busStopSerial", index + 1, "curBusStop", index + 1,
                    "nextBusStop", Math.min(index + 2, names.size()), "arrived", arrived, "flag", 1, "busTime", now("HH:mm:ss"),
                    "lat", at.get("latitude"), "lng", at.get("longitude")));
            if (serial <= names.size() && index + 1 <= serial) {
                double dis = along(line, upDown, serial - 1) - along(line, upDown, index);
                int perMinute = Math.max(1, num(line, "metresPerMinute"));
                coming.add(o("stopNum", serial - index - 1, "timeDis", String.valueOf((int) Math.ceil(dis / perMinute)),
                        "lat", at.get("latitude"), "lng", at.get("longitude"), "stopDis", (int) dis,
                        "arrived", serial == index + 1 ? arrived : 0, "planTime", ""));
            }
        }
        coming.sort((a, b) -> num(a, "stopDis") - num(b, "stopDis"));
        JsonArray cur = new JsonArray();
        coming.forEach(cur::add);
        return o("resultAllBus", all, "resultCurBus", cur);
    }

    private String lineBusStop(String key) {
        JsonArray stops = new JsonArray();
        for (JsonObject s : objects(seed.get("stations"))) {
            if (!key.isEmpty() && str(s, "stationName").contains(key)) {
                stops.add(o("busStopName", str(s, "stationName"), "busStopNo", stationNo(str(s, "stationName"))));
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonObject line : lines()) {
            if (!key.isEmpty() && (str(line, "lineName").contains(key) || str(line, "lineNo").equals(key))) {
                lines.add(o("lineName", str(line, "lineName"), "lineNo", num(line, "lineNo")));
            }
        }
        if (stops.size() == 0 && lines.size() == 0) {
            return none();
        }
        return ok(list(o("resultBusStop", stops, "resultLine", lines)));
    }

    /** One row per line and direction through the stop: the next stop and the nearest bus coming. */
    private String linesAtStop(String stopName) {
        JsonArray result = new JsonArray();
        for (JsonObject line : lines()) {
            for (int upDown = 1; upDown <= 2; upDown++) {
                List<String> names = stops(line, upDown);
                int at = names.indexOf(stopName);
                if (at < 0) {
                    continue;
                }
                JsonArray coming = buses(line, upDown, at + 1).getAsJsonArray("resultCurBus");
                result.add(o("name", str(line, "lineName"), "no", num(line, "lineNo"), "upDown", upDown,
                        "nextBusStop", at + 1 < names.size() ? names.get(at + 1) : "终点站",
                        "stopNum", coming.size() == 0 ? null : num(coming.get(0).getAsJsonObject(), "stopNum")));
            }
        }
        return result.size() == 0 ? none() : ok(result);
    }

    /** The stops within the near radius, nearest first, and the lines through the nearest one. */
    private String around(double lat, double lng) {
        int radius = num(seed.getAsJsonObject("settings"), "nearRadiusMetres");
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : objects(seed.get("stations"))) {
            int dis = (int) metres(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (dis <= radius) {
                near.add(o("no", stationNo(str(s, "stationName")), "name", str(s, "stationName"), "lat", s.get("latitude"),
                        "lng", s.get("longitude"), "stopDis", dis));
            }
        }
        if (near.isEmpty()) {
            return none();
        }
        near.sort((a, b) -> num(a, "stopDis") - num(b, "stopDis"));
        String nearest = str(near.get(0), "name");
        JsonArray lines = new JsonArray();
        for (JsonObject line : lines()) {
            for (int upDown = 1; upDown <= 2; upDown++) {
                List<String> names = stops(line, upDown);
                int at = names.indexOf(nearest);
                if (at < 0) {
                    continue;
                }
                JsonArray coming = buses(line, upDown, at + 1).getAsJsonArray("resultCurBus");
                JsonObject bus = coming.size() == 0 ? o("stopNum", -1, "timeDis", -1, "arrived", 0) : coming.get(0).getAsJsonObject();
                lines.add(o("no", num(line, "lineNo"), "upDown", upDown, "name", str(line, "lineName"), "fromBusStop", names.get(0),
                        "toBusStop", names.get(names.size() - 1), "stopNum", bus.get("stopNum"), "timeDis", bus.get("timeDis"),
                        "nextBusStopNo", at + 2, "nextBusStop", at + 1 < names.size() ? names.get(at + 1) : "终点站",
                        "stopLat", station(nearest).get("latitude"), "stopLng", station(nearest).get("longitude"),
                        "arrived", str(bus, "arrived")));
            }
        }
        JsonArray stops = new JsonArray();
        near.forEach(stops::add);
        return ok(list(o("resultBusStop", stops, "resultLine", lines)));
    }

    /** One leg of a route: the line from stop index "from" to "to" in the direction (timeDis in seconds). */
    private JsonObject leg(JsonObject line, int upDown, int from, int to, String prefix) {
        List<String> names = stops(line, upDown);
        JsonArray busStops = new JsonArray();
        for (int i = from; i <= to; i++) {
            JsonObject s = station(names.get(i));
            busStops.add(o("busstopNo", stationNo(names.get(i)), "busstopSerial", i + 1, "busstopName", names.get(i),
                    "busstopLat", str(s, "latitude"), "busstopLng", str(s, "longitude")));
        }
        double dis = along(line, upDown, to) - along(line, upDown, from);
        String time = str(line, "startTime") + "-" + str(line, "endTime");
        return o(prefix + "no", num(line, "lineNo"), prefix + "name", str(line, "lineName"), prefix + "upDown", upDown,
                prefix + "startSerial", from + 1, prefix + "startBusstop", names.get(from), prefix + "startBusstopNo", stationNo(names.get(from)),
                prefix + "endSerial", to + 1, prefix + "endBusstop", names.get(to), prefix + "endBusstopNo", stationNo(names.get(to)),
                prefix + "stopNum", to - from, prefix + "fromBusStop", names.get(0), prefix + "toBusStop", names.get(names.size() - 1),
                prefix + "uptime", time, prefix + "downtime", time, prefix + "busStopArray", busStops,
                prefix + "timeDis", (int) Math.ceil(dis * 60 / Math.max(1, num(line, "metresPerMinute"))), prefix + "stopDis", (int) dis);
    }

    /** Direct lines from start to end (flag 1), else routes with one change (flag 2). */
    private String transit(String start, String end) {
        JsonArray plans = new JsonArray();
        for (JsonObject line : lines()) {
            for (int upDown = 1; upDown <= 2; upDown++) {
                List<String> names = stops(line, upDown);
                int from = names.indexOf(start);
                int to = names.indexOf(end);
                if (from >= 0 && to > from) {
                    JsonObject plan = leg(line, upDown, from, to, "");
                    plan.addProperty("flag", 1);
                    plans.add(plan);
                }
            }
        }
        if (plans.size() == 0) {
            for (JsonObject first : lines()) {
                for (int d1 = 1; d1 <= 2; d1++) {
                    List<String> names1 = stops(first, d1);
                    int from = names1.indexOf(start);
                    for (int change = from + 1; from >= 0 && change < names1.size(); change++) {
                        for (JsonObject second : lines()) {
                            for (int d2 = 1; d2 <= 2 && second != first; d2++) {
                                List<String> names2 = stops(second, d2);
                                int on = names2.indexOf(names1.get(change));
                                int to = names2.indexOf(end);
                                if (on >= 0 && to > on) {
                                    JsonObject plan = leg(first, d1, from, change, "");
                                    for (Map.Entry<String, JsonElement> e : leg(second, d2, on, to, "e").entrySet()) {
                                        plan.add(e.getKey(), e.getValue());
                                    }
                                    plan.addProperty("estartBusstop", names2.get(on));
                                    plan.addProperty("flag", 2);
                                    plans.add(plan);
                                }
                            }
                        }
                    }
                }
            }
        }
        return plans.size() == 0 ? none() : ok(plans);
    }

    /** Notices published after lastDate ("yyyy-MM-dd HH:mm:ss"; all when it is empty). */
    private List<JsonObject> notices(String lastDate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : objects(seed.get("notices"))) {
            String time = str(n, "publishTime") + ":00";
            if (lastDate == null || lastDate.isEmpty() || time.compareTo(lastDate) > 0) {
                list.add(o("id", num(n, "messageId"), "city", 0, "title", str(n, "title"), "contentSummary", str(n, "messageBrief"),
                        "time", time));
            }
        }
        return list;
    }

    private List<JsonObject> taxis() {
        return objects(seed.getAsJsonObject("oldApp").get("taxis"));
    }

    private JsonObject taxi(String busNo) {
        for (JsonObject t : taxis()) {
            if (str(t, "busNo").equals(busNo)) {
                return t;
            }
        }
        return null;
    }

    private JsonObject order(String orderNo) {
        for (JsonObject order : orders) {
            if (str(order, "orderNo").equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}

/*
 * Stand-in for the calls of the app's REST servers (LiftApi under /appForeignAPI/, CommonApi under
 * /central-server/, MonitorApi under /foreignAPI/, PartsBindApi under /mixture-server/): each route
 * reads and changes LiftData and returns the reply's data; LiftServer wraps it in {status, msg, data}.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.LiftData.byKey;
import static stubs.server.LiftData.copy;
import static stubs.server.LiftData.format;
import static stubs.server.LiftData.lng;
import static stubs.server.LiftData.nodeTime;
import static stubs.server.LiftData.status;
import static stubs.server.LiftData.str;

final class LiftCalls {

    /** One request as a route sees it: form fields, the raw body, the caller and this server's base URL. */
    static final class Call {
        Map<String, String> form = new HashMap<>();
        byte[] body = new byte[0];
        String contentType = "";
        String base = "";
        String token;
        JsonObject user;

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A refused call: status is the reply's status code, message its msg. */
    static final class Refused extends Exception {
        final String status;

        Refused(String status, String message) {
            super(message);
            this.status = status;
        }

        Refused(String message) {
            this("400", message);
        }
    }

    interface Route {
        JsonElement answer(Call c) throws Refused;
    }

    static final String RELOGIN = "10515";
    private static final String[] PART_KINDS = {"Device", "Sim", "Camera", "Screen", "Button"};

    final LiftData data = new LiftData();
    /** Routes that need no token. */
    final Map<String, Route> open = new HashMap<>();
    /** Routes that need the token of a session in the "token" header. */
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    String lastCaptcha;
    String lastSmsCode;

    LiftCalls() {
        accountCalls();
        taskCalls();
        reportCalls();
        liftCalls();
        partCalls();
        monitorCalls();
        commonCalls();
    }

    // ---- sessions and codes

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "id"));
        return token;
    }

    JsonObject sessionUser(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : data.user(id);
    }

    /** A new captcha code; the last 20 issued stay valid until used once. */
    String issueCaptcha() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        lastCaptcha = code.toString();
        captchas.put(lastCaptcha.toUpperCase(), lastCaptcha);
        if (captchas.size() > 20) {
            captchas.remove(captchas.keySet().iterator().next());
        }
        return lastCaptcha;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** BasePagesEntity.DataBean: {pages, list} of the asked page. */
    private static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject p = new JsonObject();
        int size = Math.max(1, pageSize);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        int from = Math.max(0, (pageNum - 1) * size);
        p.add("list", array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        return p;
    }

    private JsonObject task(Call c, String key) throws Refused {
        JsonObject t = data.task(c.s(key));
        if (t == null) {
            throw new Refused("任务不存在");
        }
        return t;
    }

    private JsonObject lift(Call c, String key) throws Refused {
        JsonObject l = data.lift(c.s(key));
        if (l == null) {
            throw new Refused("电梯不存在");
        }
        return l;
    }

    // ---- account: login, boss login, permissions, password, phone, avatar, logout, app version

    private JsonObject userEntity(JsonObject user) {
        JsonObject u = copy(user, "id", "username", "name", "phone", "type", "userType", "imgId", "userImgId",
                "maintenanceCorpId", "orgunitId", "customerId", "bossToken", "roleId", "dutyName", "level",
                "specialEquipmentCertificate");
        u.add("appList", permissions(user));
        return u;
    }

    private static JsonArray permissions(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("permissions")) {
            JsonObject p = new JsonObject();
            p.add("id", id);
            list.add(p);
        }
        return list;
    }

    private void accountCalls() {
        open.put("/appForeignAPI/app/user/login", c -> {
            if (c.s("name").isEmpty() || c.s("password").isEmpty() || c.s("vercode").isEmpty()) {
                throw new Refused("请输入用户名、密码和验证码");
            }
            if (captchas.remove(c.s("vercode").toUpperCase()) == null) {
                throw new Refused("验证码错误");
            }
            JsonObject user = byKey(data.users, "username", c.s("name"));
            if (user == null || !str(user, "password").equals(c.s("password"))) {
                throw new Refused("用户名或密码错误");
            }
            JsonObject u = userEntity(user);
            u.addProperty("token", newSession(user));
            return u;
        });
        routes.put("/appForeignAPI/app/user/bossLogin", c -> {
            JsonObject other = byKey(data.users, "username", str(c.user, "switchTo"));
            if (other == null) {
                throw new Refused("没有可切换的账号");
            }
            JsonObject u = userEntity(other);
            u.addProperty("token", newSession(other));
            return u;
        });
        routes.put("/appForeignAPI/app/user/findDictionByUser", c -> permissions(c.user));
        routes.put("/appForeignAPI/app/user/logout", c -> {
            sessions.remove(c.token);
            return null;
        });
        routes.put("/appForeignAPI/app/user/modifyPwd", c -> {
            if (!str(c.user, "password").equals(c.s("password"))) {
                throw new Refused("原密码错误");
            }
            if (c.s("newpwd").length() < 6) {
                throw new Refused("新密码不能少于6位");
            }
            c.user.addProperty("password", c.s("newpwd"));
            return null;
        });
        routes.put("/appForeignAPI/app/user/getMobileCode", c -> {
            if (!c.s("phoneNum").matches("1\\d{10}")) {
                throw new Refused("手机号码格式不正确");
            }
            // The code is only kept, in smsCodes under the phone number and in lastSmsCode;
            // nothing in this code sends it to the phone.
            lastSmsCode = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(c.s("phoneNum"), lastSmsCode);
            return null;
        });
        routes.put("/appForeignAPI/app/user/getUpdateMobile", c -> {
            if (c.s("verCode").isEmpty() || !c.s("verCode").equals(smsCodes.get(c.s("phoneNum")))) {
                throw new Refused("验证码错误");
            }
            smsCodes.remove(c.s("phoneNum"));
            c.user.addProperty("phone", c.s("phoneNum"));
            return null;
        });
        routes.put("/appForeignAPI/app/user/getUpdateAvatar", c -> {
            if (c.s("userImgId").isEmpty()) {
                throw new Refused("请先上传头像");
            }
            c.user.addProperty(str(c.user, "userType").equals("empl") ? "userImgId" : "imgId", c.s("userImgId"));
            return null;
        });
        // [version, update text, "Y" when the update is forced]: the newest entry of appVersions
        routes.put("/appForeignAPI/app/user/appVersion", c -> {
            JsonObject v = data.appVersions.get(data.appVersions.size() - 1).getAsJsonObject();
            JsonArray a = new JsonArray();
            a.add(str(v, "version"));
            a.add(str(v, "info"));
            a.add(str(v, "forced"));
            return a;
        });
    }

    // ---- tasks: today's list, acknowledge, progress, sign in, finish, trapped report, history, track

    private void taskCalls() {
        routes.put("/appForeignAPI/app/task/findTaskTotal", c -> {
            String[] groups = {"grList", "wxList", "wbList", "njList", "bjList"};
            JsonObject total = new JsonObject();
            for (String g : groups) {
                total.add(g, new JsonArray());
            }
            for (JsonObject t : data.tasksOf(c.user)) {
                if (status(t) < 70) {
                    total.getAsJsonArray(groups[Integer.parseInt(str(t, "taskType")) - 1]).add(data.taskItem(t));
                }
            }
            return total;
        });
        routes.put("/appForeignAPI/app/task/receipt", c -> {
            JsonObject t = task(c, "taskId");
            if (status(t) > 20) {
                throw new Refused("任务已知晓");
            }
            LiftData.advance(t, 30);
            return null;
        });
        routes.put("/appForeignAPI/app/task/findTaskProgress", c -> {
            JsonObject t = task(c, "taskId");
            JsonObject m = new JsonObject();
            m.addProperty("currentNode", status(t));
            m.addProperty("liftType", str(data.lift(str(t, "liftId")), "liftType"));
            m.addProperty("qdImg", served(c, str(t, "qdImg")));
            m.addProperty("finishImg", served(c, str(t, "finishImg")));
            JsonArray progress = new JsonArray();
            for (int i = 0; i < LiftData.NODES.length; i++) {
                JsonObject node = new JsonObject();
                long time = nodeTime(t, LiftData.NODES[i]);
                node.addProperty("node", LiftData.NODES[i]);
                node.addProperty("nodeName", LiftData.NODE_NAMES[i]);
                node.addProperty("createTime", time == 0 ? "" : String.valueOf(time));
                node.addProperty("showArrow", 0);
                node.addProperty("arrowText", "");
                node.addProperty("image", "");
                progress.add(node);
            }
            m.add("progress", progress);
            return m;
        });
        routes.put("/appForeignAPI/app/task/findTaskStatus", c -> {
            JsonObject t = task(c, "taskId");
            JsonObject s = new JsonObject();
            s.addProperty("POSI_TION", str(data.lift(str(t, "liftId")), "position"));
            s.addProperty("SIGN_TIME", nodeTime(t, 40));
            return s;
        });
        routes.put("/appForeignAPI/app/task/approach", c -> {
            JsonObject t = task(c, "taskId");
            if (status(t) > 30) {
                throw new Refused("任务已签到");
            }
            t.addProperty("qdImg", c.s("imgurl"));
            LiftData.advance(t, 40);
            return null;
        });
        routes.put("/appForeignAPI/app/task/finish", c -> {
            JsonObject t = task(c, "taskId");
            if (status(t) != 50) {
                throw new Refused(status(t) < 50 ? "请先填写报告" : "任务已完成");
            }
            t.addProperty("finishImg", c.s("imgurl"));
            t.addProperty("remark", c.s("remark"));
            LiftData.advance(t, 60);
            return null;
        });
        // the trapped-person report of a signed-in task: it fills the report node, as the app shows
        routes.put("/appForeignAPI/app/task/submitTaskReport", c -> {
            JsonObject t = task(c, "taskId");
            if (!c.s("taskReportType").matches("[1-4]")) {
                throw new Refused("请选择被关人数");
            }
            if (status(t) < 40 || status(t) > 50) {
                throw new Refused(status(t) < 40 ? "请先签到" : "任务已完成");
            }
            t.addProperty("taskReportType", c.s("taskReportType"));
            LiftData.advance(t, 50);
            return null;
        });
        // finished tasks of the caller, by publish month ("yyyy-MM"; empty for all)
        routes.put("/appForeignAPI/app/task/findTaskList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : history(c)) {
                if (c.s("taskType").isEmpty() || str(t, "taskType").equals(c.s("taskType"))) {
                    rows.add(data.historyItem(t));
                }
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        routes.put("/appForeignAPI/app/task/totalAllTypeTasks", c -> {
            int[] counts = new int[5];
            for (JsonObject t : history(c)) {
                counts[Integer.parseInt(str(t, "taskType")) - 1]++;
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < counts.length; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("taskType", String.valueOf(i + 1));
                e.addProperty("countType", counts[i]);
                list.add(e);
            }
            return list;
        });
        routes.put("/appForeignAPI/app/task/getTaskTrack", c -> {
            JsonObject t = task(c, "taskId");
            JsonObject empl = data.user(str(t, "emplId"));
            JsonObject person = new JsonObject();
            person.addProperty("emplId", Integer.parseInt(str(empl, "id")));
            person.add("emplName", empl.get("name"));
            person.add("dutyName", empl.get("dutyName"));
            person.add("dutyId", empl.get("roleId"));
            person.addProperty("userImgId", str(empl, "userImgId"));
            JsonObject track = new JsonObject();
            track.addProperty("adress", str(data.projectOf(data.lift(str(t, "liftId"))), "address"));
            JsonArray people = new JsonArray();
            people.add(person);
            track.add("emplDtos", people);
            return track;
        });
    }

    /** A photo as the app loads it: seed photos are paths on this server. */
    private static String served(Call c, String image) {
        return image.startsWith("/") ? c.base + image : image;
    }

    private List<JsonObject> history(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : data.tasksOf(c.user)) {
            if (status(t) >= 60 && format("yyyy-MM", lng(t, "publishTime")).startsWith(c.s("publishDate"))) {
                rows.add(t);
            }
        }
        rows.sort((a, b) -> Long.compare(nodeTime(b, 60), nodeTime(a, 60)));
        return rows;
    }

    // ---- reports: maintenance items and photos, repair options, archives, customer opinion

    private void reportCalls() {
        // maintainType 5 asks for the repair options (WXInfoBean), 1-4 for the maintenance items of
        // that maintenance kind (WBProgramBean): an item of level n belongs to kinds n and above
        routes.put("/appForeignAPI/app/task/maintenanceOrRepair", c -> {
            JsonObject t = task(c, "taskId");
            if (c.s("maintainType").equals("5")) {
                return data.seed.getAsJsonObject("repairOptions");
            }
            int kind = c.i("maintainType", 4);
            JsonObject logs = t.has("wblogs") ? t.getAsJsonObject("wblogs") : new JsonObject();
            JsonArray submitted = t.has("rstli") ? t.getAsJsonArray("rstli") : new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement e : data.seed.getAsJsonArray("maintenanceItems")) {
                JsonObject item = e.getAsJsonObject();
                boolean sameLift = c.s("liftType").isEmpty() || str(item, "liftType").equals(c.s("liftType"));
                if (sameLift && item.get("level").getAsInt() <= kind) {
                    JsonObject b = copy(item, "id", "maintenanceProject", "maintenanceRequirements");
                    // a submitted report opened again shows what was sent, with the photos taken since
                    JsonObject sent = byKey(submitted, "id", str(item, "id"));
                    JsonObject log = logs.has(str(item, "id")) ? logs.getAsJsonObject(str(item, "id")) : sent;
                    b.addProperty("img", str(log, "img"));
                    b.addProperty("imgid", str(log, "imgid"));
                    b.addProperty("result", sent != null && sent.has("result") ? sent.get("result").getAsInt() : 1);
                    items.add(b);
                }
            }
            JsonObject program = new JsonObject();
            program.add("maintenance", items);
            return program;
        });
        // the photo of one maintenance item: id is the photo's own id, empty for a new one
        routes.put("/appForeignAPI/app/task/addUpdateWblog", c -> {
            JsonObject t = task(c, "taskId");
            if (data.maintenanceItem(c.s("maintenancePolicyId")) == null || c.s("img").isEmpty()) {
                throw new Refused("保养项或图片为空");
            }
            if (status(t) < 40 || status(t) > 50) {
                throw new Refused("当前任务状态不能修改保养单");
            }
            if (!t.has("wblogs")) {
                t.add("wblogs", new JsonObject());
            }
            JsonObject log = new JsonObject();
            log.addProperty("imgid", c.s("id").isEmpty() ? UUID.randomUUID().toString() : c.s("id"));
            log.addProperty("img", c.s("img"));
            t.getAsJsonObject("wblogs").add(c.s("maintenancePolicyId"), log);
            return null;
        });
        // type 1: maintenance items (JSON array of {id, img, imgid, result}); type 2: repair result (CheckInfo)
        routes.put("/appForeignAPI/app/task/submitTaskArchives", c -> {
            JsonObject t = task(c, "taskId");
            if (status(t) < 40 || status(t) > 50) {
                throw new Refused(status(t) < 40 ? "请先签到" : "任务已完成");
            }
            JsonElement result;
            try {
                result = JsonParser.parseString(c.s("result"));
            } catch (RuntimeException e) {
                throw new Refused("报告内容格式错误");
            }
            if (c.i("type", 0) == 1 && result.isJsonArray()) {
                for (JsonElement item : result.getAsJsonArray()) {
                    if (!item.isJsonObject() || data.maintenanceItem(str(item.getAsJsonObject(), "id")) == null) {
                        throw new Refused("保养项不存在");
                    }
                }
                t.add("rstli", result);
            } else if (c.i("type", 0) == 2 && result.isJsonObject()) {
                t.add("repairResult", result);
            } else {
                throw new Refused("报告内容格式错误");
            }
            t.addProperty("memo", c.s("memo"));
            LiftData.advance(t, 50);
            return null;
        });
        routes.put("/appForeignAPI/app/task/findTaskArchives", c -> {
            JsonObject t = task(c, "taskId");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"imgAddress", "memo", "opinion", "satisfaction"}) {
                r.addProperty(k, str(t, k));
            }
            if (t.has("rstli")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("rstli")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("img", served(c, str(item, "img")));
                    JsonObject known = data.maintenanceItem(str(item, "id"));
                    item.addProperty("maintenanceProject", str(known, "maintenanceProject"));
                    item.addProperty("maintenanceRequirements", str(known, "maintenanceRequirements"));
                    items.add(item);
                }
                r.add("rstli", items);
                r.addProperty("result", t.get("rstli").toString());
            }
            if (t.has("repairResult")) {
                r.add("repairResult", t.get("repairResult"));
                r.addProperty("result", t.get("repairResult").toString());
            }
            return r;
        });
        routes.put("/appForeignAPI/app/task/submitTaskOpinion", c -> {
            JsonObject t = task(c, "taskId");
            if (status(t) != 60) {
                throw new Refused(status(t) < 60 ? "任务未完成" : "客户已确认");
            }
            if (c.s("satisfaction").isEmpty() || c.s("imgAddress").isEmpty()) {
                throw new Refused("请选择满意度并签名");
            }
            t.addProperty("imgAddress", c.s("imgAddress"));
            t.addProperty("opinion", c.form.getOrDefault("opinion", ""));
            t.addProperty("satisfaction", c.s("satisfaction"));
            LiftData.advance(t, 70);
            return null;
        });
    }

    // ---- lifts: projects, lift list and info, records, faults, position, files

    private void liftCalls() {
        // province is an area code of assets/area.json: a project matches when its areaCode starts
        // with the code less its trailing zeros (330000 a province, 330100 a city, 330106 a district)
        routes.put("/appForeignAPI/app/project/getProjectByPage", c -> {
            String area = c.s("province").replaceAll("0+$", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.projects) {
                JsonObject p = e.getAsJsonObject();
                boolean inArea = str(p, "areaCode").startsWith(area);
                boolean named = str(p, "name").contains(c.s("keyword")) || str(p, "address").contains(c.s("keyword"));
                if (inArea && named) {
                    JsonObject b = copy(p, "id", "name", "address", "cityText", "coName", "landedPropertyBrand", "imgId");
                    b.addProperty("liftNum", String.valueOf(liftsOf(str(p, "id")).size()));
                    rows.add(b);
                }
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        routes.put("/appForeignAPI/app/lift/findTotalLift", c -> new JsonPrimitive(String.valueOf(data.lifts.size())));
        routes.put("/appForeignAPI/app/lift/getProjectLift", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : liftsOf(c.s("projectId"))) {
                rows.add(data.liftBean(l));
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        routes.put("/appForeignAPI/app/lift/getLiftInfoById", c -> data.liftInfo(lift(c, "id")));
        // taskType 3: maintenance records; 1: fault records (trapped and repair tasks)
        routes.put("/appForeignAPI/app/task/findTaskByLiftId", c -> {
            String liftId = str(lift(c, "liftId"), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.tasks) {
                JsonObject t = e.getAsJsonObject();
                String type = str(t, "taskType");
                boolean kind = c.s("taskType").equals("3") ? type.equals("3") : type.equals("1") || type.equals("2");
                if (str(t, "liftId").equals(liftId) && kind) {
                    rows.add(data.recordBean(t));
                }
            }
            rows.sort((a, b) -> Long.compare(lng(b, "taskTime"), lng(a, "taskTime")));
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        routes.put("/appForeignAPI/app/trouble/getAppPageTrouble", c -> {
            String liftId = str(lift(c, "liftId"), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : troubles()) {
                if (str(t, "liftId").equals(liftId)) {
                    JsonObject b = copy(t, "troubleType");
                    b.addProperty("troubleTime", lng(t, "createTime"));
                    rows.add(b);
                }
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        // "longitude,latitude"
        routes.put("/appForeignAPI/app/lift/artificialPosition", c -> {
            JsonObject lift = lift(c, "liftId");
            String[] lonLat = c.s("position").split(",");
            boolean valid;
            try {
                valid = lonLat.length == 2 && Math.abs(Double.parseDouble(lonLat[0])) <= 180
                        && Math.abs(Double.parseDouble(lonLat[1])) <= 90;
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (!valid) {
                throw new Refused("位置格式错误");
            }
            lift.addProperty("position", c.s("position"));
            return null;
        });
        // folders (level 1) and files (level 2) under the folder pid (0: the top)
        routes.put("/appForeignAPI/app/liftFiles/findFilePage", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.liftFiles) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "pid").equals(String.valueOf(c.i("pid", 0)))) {
                    JsonObject b = copy(f, "id", "level", "name");
                    if (f.has("fileUrl")) {
                        b.addProperty("fileUrl", c.base + str(f, "fileUrl"));
                    }
                    rows.add(b);
                }
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
    }

    private List<JsonObject> liftsOf(String projectId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.lifts) {
            if (str(e.getAsJsonObject(), "projectId").equals(projectId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    // ---- parts: pages of each kind, bind (a lift's former part of that kind is freed), unbind, device cache

    private void partCalls() {
        for (String kind : PART_KINDS) {
            String lower = kind.toLowerCase();
            String numberField = kind.equals("Device") ? "deviceNo" : kind.equals("Sim") ? "simNo"
                    : kind.equals("Screen") ? "screenNo" : "serialNo";
            // judge 2: only parts bound to no lift
            routes.put("/mixture-server/compose/parts" + kind + "/getByPage", c -> {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : data.parts) {
                    JsonObject p = e.getAsJsonObject();
                    boolean free = c.i("judge", 0) != 2 || str(p, "liftId").isEmpty();
                    if (str(p, "kind").equals(lower) && free && str(p, numberField).contains(c.s("keyword"))) {
                        rows.add(data.partBean(p));
                    }
                }
                return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
            });
            Route bind = c -> {
                JsonObject lift = lift(c, "liftId");
                JsonObject part = byKey(data.parts, "id", c.s(lower + "Id"));
                if (part == null || !str(part, "kind").equals(lower)) {
                    throw new Refused("部件不存在");
                }
                if (!str(part, "liftId").isEmpty() && !str(part, "liftId").equals(str(lift, "id"))) {
                    throw new Refused("该部件已绑定其他电梯");
                }
                JsonObject former = data.partOf(str(lift, "id"), lower);
                if (former != null) {
                    former.remove("liftId");
                }
                part.addProperty("liftId", str(lift, "id"));
                return null;
            };
            routes.put("/mixture-server/compose/parts" + kind + "/bindLift", bind);
            // <kind>Id is the part's id, as getLiftInfoById gives it; the part is freed
            routes.put("/mixture-server/compose/parts" + kind + "/unbindLift", c -> {
                JsonObject lift = lift(c, "liftId");
                JsonObject part = byKey(data.parts, "id", c.s(lower + "Id"));
                if (part == null || !str(part, "kind").equals(lower) || !str(part, "liftId").equals(str(lift, "id"))) {
                    throw new Refused("该部件未绑定此电梯");
                }
                part.remove("liftId");
                return null;
            });
        }
        routes.put("/mixture-server/device/updateCacheDevice", c -> {
            JsonObject device = byKey(data.parts, "deviceNo", c.s("deviceNo"));
            if (device == null) {
                throw new Refused("设备不存在");
            }
            return null;
        });
    }

    // ---- monitoring: trouble counts, notices, confirm, delete, passenger flow, intercom and RTC tokens,
    //      publish task, maintenance calendar

    private List<JsonObject> troubles() {
        List<JsonObject> rows = new ArrayList<>();
        data.troubles.forEach(e -> rows.add(e.getAsJsonObject()));
        rows.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
        return rows;
    }

    private void monitorCalls() {
        // unconfirmed troubles per category of seed's troubleCategories
        routes.put("/foreignAPI/trouble/getToubleCount", c -> {
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonElement e : data.seed.getAsJsonArray("troubleCategories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonObject t : troubles()) {
                    if (str(t, "troubleType").equals(str(category, "troubleType")) && lng(t, "isLook") == 0) {
                        count++;
                    }
                }
                category.addProperty("troubleName", str(category, "type"));
                category.addProperty("count", String.valueOf(count));
                list.add(category);
                total += count;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("total", String.valueOf(total));
            counts.add("list", list);
            return counts;
        });
        // isLook 0 unconfirmed, 1 confirmed; troubleType 9999 or empty: every type
        routes.put("/foreignAPI/task/selectPushEleV", c -> {
            List<JsonObject> rows = new ArrayList<>();
            String type = c.s("troubleType");
            for (JsonObject t : troubles()) {
                boolean ofType = type.isEmpty() || type.equals("9999") || str(t, "troubleType").equals(type);
                if (ofType && lng(t, "isLook") == c.i("isLook", 0)) {
                    rows.add(data.noticeBean(t));
                }
            }
            return page(rows, c.i("pageNum", 1), c.i("pageSize", 15));
        });
        routes.put("/foreignAPI/trouble/updateIsLook", c -> {
            JsonObject t = byKey(data.troubles, "troubleId", c.s("id"));
            if (t == null) {
                throw new Refused("通知不存在");
            }
            t.addProperty("isLook", 1);
            return null;
        });
        routes.put("/foreignAPI/trouble/deleteTrouble", c -> {
            JsonObject t = byKey(data.troubles, "troubleId", c.s("id"));
            if (t == null) {
                throw new Refused("通知不存在");
            }
            data.troubles.remove(t);
            return null;
        });
        // the notice's video: its lift's camera is asked to send it (taskId is the trouble's id)
        routes.put("/foreignAPI/device/videoDownloadGR", c -> {
            JsonObject t = byKey(data.troubles, "troubleId", c.s("taskId"));
            if (t == null) {
                throw new Refused("通知不存在");
            }
            if (data.partOf(str(t, "liftId"), "camera") == null) {
                throw new Refused("未安装摄像头");
            }
            // Only the request time is recorded; no camera is contacted and no video is produced.
            t.addProperty("videoRequested", System.currentTimeMillis());
            return null;
        });
        // type d: per hour of today, m: per day of this month, y: per month of this year
        routes.put("/foreignAPI/device/getPassengerFlowInfo", c -> {
            if (byKey(data.parts, "auxiliaryNo", c.s("device_no")) == null) {
                throw new Refused("设备不存在");
            }
            Calendar now = Calendar.getInstance();
            int field = c.s("type").equals("d") ? Calendar.HOUR_OF_DAY : c.s("type").equals("m") ? Calendar.DAY_OF_MONTH : Calendar.MONTH;
            JsonArray list = new JsonArray();
            for (int i = now.getActualMinimum(field); i <= now.get(field); i++) {
                Calendar from = (Calendar) now.clone();
                truncate(from, field);
                from.set(field, i);
                Calendar to = (Calendar) from.clone();
                to.add(field, 1);
                JsonObject count = new JsonObject();
                count.addProperty("total", passengers(c.s("device_no"), from.getTimeInMillis(), Math.min(to.getTimeInMillis(), now.getTimeInMillis())));
                list.add(count);
            }
            return list;
        });
        routes.put("/foreignAPI/liftInfo/OutVideo", c -> {
            JsonObject lift = lift(c, "liftId");
            if (str(lift, "xcPointCode").isEmpty()) {
                throw new Refused("该电梯未开通对讲");
            }
            JsonObject code = new JsonObject();
            code.addProperty("XCPointCode", str(lift, "xcPointCode"));
            // The token is a fresh random UUID on each call; no intercom service issues or checks
            // it.
            code.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return code;
        });
        routes.put("/appForeignAPI/app/user/generatingToken", c -> {
            if (c.s("channelName").isEmpty()) {
                throw new Refused("频道不能为空");
            }
            // The token is built here from the channel name's hash in hex plus a random UUID, so
            // two calls for one channel never give the same token; no RTC service issues or checks
            // it.
            return new JsonPrimitive(Integer.toHexString(c.s("channelName").hashCode()) + UUID.randomUUID().toString().replace("-", ""));
        });
        // a new task (status 10) on each lift of liftIds for the caller; trapped and repair tasks are
        // due in 30 minutes, the others at the end of taskTime ("yyyy-MM-dd")
        routes.put("/foreignAPI/task/publish", c -> {
            int type = c.i("taskType", 0);
            if (type < 1 || type > 5 || c.s("liftIds").isEmpty()) {
                throw new Refused("请选择任务类型和电梯");
            }
            if (type == 3 && !c.s("wbIdent").matches("[1-4]")) {
                throw new Refused("请选择保养类型");
            }
            long now = System.currentTimeMillis();
            long due = now + 30 * 60_000L;
            if (type > 2) {
                try {
                    due = new SimpleDateFormat("yyyy-MM-dd").parse(c.s("taskTime")).getTime() + 86_399_000L;
                } catch (ParseException e) {
                    throw new Refused("请选择任务时间");
                }
            }
            for (String liftId : c.s("liftIds").split(",")) {
                if (data.lift(liftId.trim()) == null) {
                    throw new Refused("电梯不存在");
                }
            }
            for (String liftId : c.s("liftIds").split(",")) {
                JsonObject t = new JsonObject();
                String id = data.nextId(data.tasks, "taskId");
                t.addProperty("taskId", id);
                t.addProperty("taskNo", "T" + format("yyyyMMdd", now) + id);
                t.addProperty("taskType", String.valueOf(type));
                t.addProperty("wbIdent", type == 3 ? c.s("wbIdent") : "");
                t.addProperty("liftId", liftId.trim());
                t.addProperty("emplId", str(c.user, "id"));
                t.addProperty("publishTime", now);
                t.addProperty("einlass", due);
                t.addProperty("taskStatus", 10);
                t.add("nodes", new JsonObject());
                LiftData.advance(t, 10);
                data.tasks.add(t);
            }
            return null;
        });
        // TaskPlanBean per day of yearMonth ("yyyy-MM") from the maintenance tasks due that day
        routes.put("/foreignAPI/taskPlan/getWeibao", c -> {
            Map<String, int[]> days = new TreeMap<>();
            for (JsonObject t : data.tasksOf(c.user)) {
                String day = format("yyyy-MM-dd", lng(t, "einlass"));
                if (str(t, "taskType").equals("3") && day.startsWith(c.s("yearMonth") + "-")) {
                    int[] d = days.computeIfAbsent(day, k -> new int[3]);
                    d[0]++;
                    if (status(t) >= 60) {
                        d[1]++;
                    } else if (lng(t, "einlass") < System.currentTimeMillis()) {
                        d[2]++;
                    }
                }
            }
            JsonArray list = new JsonArray();
            days.forEach((day, d) -> {
                JsonObject plan = new JsonObject();
                plan.addProperty("plan_time", day);
                plan.addProperty("total", String.valueOf(d[0]));
                plan.addProperty("finish", String.valueOf(d[1]));
                plan.addProperty("chao", String.valueOf(d[2]));
                list.add(plan);
            });
            return list;
        });
    }

    private static void truncate(Calendar c, int field) {
        if (field == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (field != Calendar.HOUR_OF_DAY) {
            c.set(Calendar.HOUR_OF_DAY, 0);
        }
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /** The escalator's counter: passengers between two times, summed hour by hour (busy at 8 and 18). */
    static int passengers(String deviceNo, long from, long to) {
        int total = 0;
        for (long hourStart = from - from % 3_600_000L; hourStart < to; hourStart += 3_600_000L) {
            Calendar h = Calendar.getInstance();
            h.setTimeInMillis(hourStart);
            int hour = h.get(Calendar.HOUR_OF_DAY);
            int base = hour < 6 || hour > 22 ? 2 : Math.abs(hour - 8) <= 1 || Math.abs(hour - 18) <= 1 ? 120 : 45;
            // Counts are made up, not measured: each hour's rate comes from a Random seeded with
            // the device number's hash and the hour index, so repeated calls give the same
            // numbers, and a partial hour is prorated, e.g. a rate of 120 over 30 minutes adds 60.
            int perHour = base + new Random(deviceNo.hashCode() * 31L + hourStart / 3_600_000L).nextInt(base / 2 + 1);
            long start = Math.max(from, hourStart), end = Math.min(to, hourStart + 3_600_000L);
            total += (int) (perHour * (end - start) / 3_600_000L);
        }
        return total;
    }

    // ---- central server: image upload, claiming a trapped-person task, host information

    private void commonCalls() {
        // a multipart body (or any other body): the first part's bytes are kept and served at /files/
        routes.put("/central-server/upload/image", c -> {
            String name = "";
            byte[] bytes = c.body;
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(c.contentType);
            if (boundary.find()) {
                String[] part = firstPart(c.body, boundary.group(1));
                if (part == null) {
                    throw new Refused("没有上传的文件");
                }
                name = part[0];
                bytes = part[1].getBytes(StandardCharsets.ISO_8859_1);
            }
            if (bytes.length == 0) {
                throw new Refused("没有上传的文件");
            }
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
            String path = "/files/" + (files.size() + 1) + ext.toLowerCase();
            // Uploads live only in the in-memory files map and are named by its size, e.g. a third
            // upload called a.JPG becomes /files/3.jpg; they are gone when the process ends.
            files.put(path, bytes);
            return new JsonPrimitive(c.base + path);
        });
        // a finished trapped-person task is claimed for the caller's sign-in record, once
        routes.put("/central-server/task/claimSignInTask", c -> {
            JsonObject t = task(c, "taskId");
            if (!str(t, "taskType").equals("1") || status(t) < 60) {
                throw new Refused(str(t, "taskType").equals("1") ? "任务未完成" : "不是关人任务");
            }
            if (t.has("claimedBy")) {
                throw new Refused("任务已认领");
            }
            t.addProperty("claimedBy", str(c.user, "id"));
            t.addProperty("claimTime", System.currentTimeMillis());
            return null;
        });
        // MkHostInfo: the hosts of seed's "hosts" entry for the asked name, served on this machine
        routes.put("/central-server/provide/service/result", c -> {
            JsonObject known = data.seed.getAsJsonObject("hosts").getAsJsonObject(c.s("host"));
            if (known == null) {
                throw new Refused("未知的服务");
            }
            JsonObject host = new JsonObject();
            host.addProperty("ipaddr", c.base.replaceAll("^https?://|:\\d+$", ""));
            host.add("port", known.get("port"));
            JsonArray hosts = new JsonArray();
            hosts.add(host);
            JsonObject ans = new JsonObject();
            ans.addProperty("host", c.s("host"));
            ans.add("hosts", hosts);
            JsonArray answers = new JsonArray();
            answers.add(ans);
            JsonObject body = new JsonObject();
            body.add("ans_hosts", answers);
            JsonObject info = new JsonObject();
            info.addProperty("ClientID", str(c.user, "id"));
            info.addProperty("ReqTime", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
            info.add("body", body);
            return info;
        });
    }

    /** {file name, content as ISO-8859-1 text} of the first part of a multipart body, or null. */
    private static String[] firstPart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("--" + boundary);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : text.indexOf("\r\n--" + boundary, headersEnd);
        if (end < 0) {
            return null;
        }
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(start, headersEnd));
        return new String[]{name.find() ? name.group(1) : "", text.substring(headersEnd + 4, end)};
    }
}

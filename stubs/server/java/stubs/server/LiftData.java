/*
 * Stand-in for the data behind the app's REST servers: the seed file stubs/server/resources/seed.json
 * (users, projects, lifts, parts, tasks, troubles, maintenance items, repair options, lift files, app
 * versions) held in memory, with the lookups and the bean shapes (the app's Java field names) that
 * LiftCalls serves. Times in the seed are written relative to the start ("@-2d", "@+30m", "@0").
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LiftData {

    /** Progress nodes of every task, in order: a task's status is the node it has reached. */
    static final int[] NODES = {10, 20, 30, 40, 50, 60, 70};
    static final String[] NODE_NAMES = {"发布任务", "派发任务", "任务知晓", "到场签到", "填写报告", "完成任务", "客户确认"};

    private static final Pattern RELATIVE_TIME = Pattern.compile("@([+-]?\\d+)([dhm]?)");

    final JsonObject seed;
    final JsonArray users, projects, lifts, parts, tasks, troubles, liftFiles, appVersions;

    LiftData() {
        try (InputStream in = LiftData.class.getResourceAsStream("/seed.json")) {
            seed = resolveTimes(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)),
                    System.currentTimeMillis()).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        users = seed.getAsJsonArray("users");
        projects = seed.getAsJsonArray("projects");
        lifts = seed.getAsJsonArray("lifts");
        parts = seed.getAsJsonArray("parts");
        tasks = seed.getAsJsonArray("tasks");
        troubles = seed.getAsJsonArray("troubles");
        liftFiles = seed.getAsJsonArray("liftFiles");
        appVersions = seed.getAsJsonArray("appVersions");
        for (JsonElement t : tasks) {
            fillNodeTimes(t.getAsJsonObject());
        }
    }

    /** "@-2d" / "@+30m" / "@-1h" / "@0" become epoch milliseconds counted from now. */
    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(resolveTimes(en.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
                return new JsonPrimitive(now + Long.parseLong(m.group(1)) * unit);
            }
        }
        return e;
    }

    /** A seeded task gets a time for each node it has reached, spread after its publish time. */
    private static void fillNodeTimes(JsonObject task) {
        if (task.has("nodes")) {
            return;
        }
        JsonObject nodes = new JsonObject();
        long publish = lng(task, "publishTime");
        long step = Math.min(15 * 60_000L, Math.max(0, System.currentTimeMillis() - publish) / NODES.length);
        for (int i = 0; i < NODES.length && NODES[i] <= task.get("taskStatus").getAsInt(); i++) {
            nodes.addProperty(String.valueOf(NODES[i]), publish + i * step);
        }
        task.add("nodes", nodes);
    }

    // ---- plain accessors on JSON records

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    static JsonObject byKey(JsonArray records, String key, String value) {
        for (JsonElement e : records) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String format(String pattern, long time) {
        return time == 0 ? "" : new SimpleDateFormat(pattern).format(new Date(time));
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    String nextId(JsonArray records, String key) {
        long max = 0;
        for (JsonElement e : records) {
            max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    JsonObject user(String id) {
        return byKey(users, "id", id);
    }

    JsonObject lift(String id) {
        return byKey(lifts, "id", id);
    }

    JsonObject project(String id) {
        return byKey(projects, "id", id);
    }

    JsonObject projectOf(JsonObject lift) {
        return project(str(lift, "projectId"));
    }

    JsonObject task(String id) {
        return byKey(tasks, "taskId", id);
    }

    /** The part of a kind (device, sim, camera, screen, button) bound to a lift, or null. */
    JsonObject partOf(String liftId, String kind) {
        for (JsonElement e : parts) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "kind").equals(kind) && str(p, "liftId").equals(liftId)) {
                return p;
            }
        }
        return null;
    }

    /** Tasks a user works on: their own, or for a customer account those on its projects' lifts. */
    List<JsonObject> tasksOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            JsonObject project = projectOf(lift(str(t, "liftId")));
            boolean customer = str(user, "userType").equals("user")
                    && str(project, "customerId").equals(str(user, "customerId"));
            if (str(t, "emplId").equals(str(user, "id")) || customer) {
                out.add(t);
            }
        }
        return out;
    }

    static int status(JsonObject task) {
        return task.get("taskStatus").getAsInt();
    }

    /** Moves a task to a node, stamping that node and any skipped before it. */
    static void advance(JsonObject task, int node) {
        JsonObject nodes = task.getAsJsonObject("nodes");
        for (int n : NODES) {
            if (n <= node && !nodes.has(String.valueOf(n))) {
                nodes.addProperty(String.valueOf(n), System.currentTimeMillis());
            }
        }
        task.addProperty("taskStatus", node);
    }

    static long nodeTime(JsonObject task, int node) {
        return lng(task.getAsJsonObject("nodes"), String.valueOf(node));
    }

    // ---- bean shapes (field names of the app's beans)

    /** LiftBean */
    JsonObject liftBean(JsonObject lift) {
        JsonObject b = copy(lift, "id", "liftNo", "buildingNum", "useEntitiesNum", "brandName", "modelName",
                "liftType", "placeType", "liftSpeed", "liftFloor", "liftStand", "baseFloor", "position",
                "positionCode", "xcPointCode");
        JsonObject project = projectOf(lift);
        b.addProperty("proName", str(project, "name"));
        b.addProperty("proAddress", str(project, "address"));
        b.addProperty("address", str(project, "address"));
        JsonObject device = partOf(str(lift, "id"), "device");
        JsonObject camera = partOf(str(lift, "id"), "camera");
        b.addProperty("deviceNo", str(device, "deviceNo"));
        b.addProperty("status", str(device, "status"));
        b.addProperty("cameraSerialNo", str(camera, "serialNo"));
        b.addProperty("cameraType", str(camera, "cameraType"));
        b.addProperty("auxiliaryNo", str(camera, "auxiliaryNo"));
        b.addProperty("screenNo", str(partOf(str(lift, "id"), "screen"), "screenNo"));
        // The lift's state follows its open tasks: trapped (1) before repair (2), maintenance (3) ...
        String liftStatus = "0";
        String onSite = "0";
        JsonObject lastDone = null;
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "liftId").equals(str(lift, "id"))) {
                continue;
            }
            if (status(t) < 60) {
                String type = str(t, "taskType");
                if (liftStatus.equals("0") || type.compareTo(liftStatus) < 0) {
                    liftStatus = type;
                    b.addProperty("taskType", type);
                    b.addProperty("taskStatus", str(t, "taskStatus"));
                }
                if (type.equals("3") && status(t) >= 40) {
                    onSite = "1";
                }
            } else if (lastDone == null || nodeTime(t, 60) > nodeTime(lastDone, 60)) {
                lastDone = t;
            }
        }
        b.addProperty("liftStatus", liftStatus);
        b.addProperty("liftStatus2", onSite);
        if (lastDone != null) {
            b.addProperty("lastEmplName", str(user(str(lastDone, "emplId")), "name"));
            b.addProperty("lastEmplTime", format("yyyy-MM-dd", nodeTime(lastDone, 60)));
        }
        return b;
    }

    /** LiftInfoBean */
    JsonObject liftInfo(JsonObject lift) {
        JsonObject b = copy(lift, "liftNo", "registrationCode", "buildingNum", "buildingType", "useEntitiesNum",
                "brandName", "modelName", "placeType", "liftSpeed", "liftWeight", "liftFloor", "liftStand",
                "liftGate", "baseFloor", "haveHouse", "maintenanceType", "oldcorpName", "slaveId", "xcPointCode");
        JsonObject project = projectOf(lift);
        b.addProperty("proName", str(project, "name"));
        b.addProperty("proAddress", str(project, "address"));
        JsonObject propertyCo = new JsonObject();
        propertyCo.addProperty("name", str(project, "coName"));
        b.add("propertyCoInfo", propertyCo);
        String id = str(lift, "id");
        JsonObject device = partOf(id, "device"), sim = partOf(id, "sim"), camera = partOf(id, "camera");
        JsonObject screen = partOf(id, "screen"), button = partOf(id, "button");
        b.addProperty("deviceId", str(device, "id"));
        b.addProperty("deviceNo", str(device, "deviceNo"));
        b.addProperty("simId", str(sim, "id"));
        b.addProperty("simNo", str(sim, "simNo"));
        b.addProperty("zallanoSerialId", str(camera, "id"));
        b.addProperty("zallanoSerialNo", str(camera, "serialNo"));
        b.addProperty("screenId", str(screen, "id"));
        b.addProperty("screenNo", str(screen, "screenNo"));
        b.addProperty("buttonSerialId", str(button, "id"));
        b.addProperty("buttonSerialNo", str(button, "serialNo"));
        return b;
    }

    /** BindCameraBean */
    JsonObject partBean(JsonObject part) {
        JsonObject b = copy(part, "id", "deviceNo", "simNo", "serialNo", "screenNo", "cameraType", "auxiliaryNo",
                "macAddress", "cameraStatus", "cameraVersion", "serialStatus");
        JsonObject lift = lift(str(part, "liftId"));
        b.addProperty("liftId", lift == null ? 0 : Integer.parseInt(str(lift, "id")));
        b.addProperty("projectName", str(projectOf(lift), "name"));
        b.addProperty("buildName", str(lift, "buildingNum"));
        return b;
    }

    /** TaskBean.ListBean */
    JsonObject taskItem(JsonObject task) {
        JsonObject b = copy(task, "taskId", "taskNo", "taskType", "taskStatus", "publishTime", "einlass", "liftId");
        JsonObject lift = lift(str(task, "liftId"));
        JsonObject project = projectOf(lift);
        b.addProperty("wbIdent", str(task, "wbIdent"));
        b.addProperty("projectName", str(project, "name"));
        b.addProperty("address", str(project, "address"));
        b.addProperty("buildNo", str(lift, "buildingNum"));
        b.addProperty("useLiftNo", str(lift, "useEntitiesNum"));
        b.addProperty("typeText", typeText(task));
        return b;
    }

    /** TaskStatisticsBean */
    JsonObject historyItem(JsonObject task) {
        JsonObject b = taskItem(task);
        JsonObject project = projectOf(lift(str(task, "liftId")));
        b.add("taskTypeText", b.remove("typeText"));
        b.addProperty("taskStatusText", NODE_NAMES[status(task) / 10 - 1]);
        b.addProperty("finishTime", nodeTime(task, 60));
        b.addProperty("emplName", str(user(str(task, "emplId")), "name"));
        b.add("provinceText", project.get("provinceText"));
        b.add("cityText", project.get("cityText"));
        b.add("countyText", project.get("countyText"));
        b.add("wbgsName", project.get("wbgsName"));
        b.add("orgunitName", project.get("wbgsName"));
        return b;
    }

    /** RecordBean: times as numeric strings, "0" when not reached. */
    JsonObject recordBean(JsonObject task) {
        JsonObject b = copy(task, "taskType", "taskStatus");
        b.addProperty("wbIdent", str(task, "wbIdent"));
        b.addProperty("emplName", str(user(str(task, "emplId")), "name"));
        b.addProperty("taskTime", String.valueOf(lng(task, "publishTime")));
        b.addProperty("taskPrescribedTime", String.valueOf(lng(task, "einlass")));
        b.addProperty("receiptTime", String.valueOf(nodeTime(task, 30)));
        b.addProperty("finishTime", String.valueOf(nodeTime(task, 60)));
        return b;
    }

    static String typeText(JsonObject task) {
        switch (str(task, "taskType")) {
            case "1": return "关人";
            case "2": return "维修";
            case "3": return "保养";
            case "4": return "年检";
            default: return "保驾";
        }
    }

    /** LiftNoticeBean */
    JsonObject noticeBean(JsonObject trouble) {
        JsonObject b = copy(trouble, "troubleId", "liftId", "troubleType");
        JsonObject lift = lift(str(trouble, "liftId"));
        JsonObject project = projectOf(lift);
        long time = lng(trouble, "createTime");
        b.addProperty("createTimee", time);
        b.addProperty("createTime", format("yyyy-MM-dd HH:mm", time));
        b.addProperty("troubleImg", str(trouble, "troubleImg"));
        b.addProperty("buildNum", str(lift, "buildingNum"));
        b.addProperty("eNum", str(lift, "useEntitiesNum"));
        b.addProperty("projectName", str(project, "name"));
        b.addProperty("projectId", str(project, "id"));
        b.addProperty("deviceNo", str(partOf(str(lift, "id"), "device"), "deviceNo"));
        b.addProperty("screenNo", str(partOf(str(lift, "id"), "screen"), "screenNo"));
        b.addProperty("zallanoSerialNo", str(partOf(str(lift, "id"), "camera"), "serialNo"));
        return b;
    }

    /** Maintenance items (MaintenanceItemBean) by id, with their JSON names for project and requirement. */
    JsonObject maintenanceItem(String id) {
        return byKey(seed.getAsJsonArray("maintenanceItems"), "id", id);
    }
}

/*
 * Stand-in for the monitoring boxes' websocket servers and the devices behind them: a simulated lift
 * for each monitoring device (deviceNo) and a simulated passenger counter for each escalator camera
 * (auxiliaryNo), stepped every PERIOD_MS, and the lift screens' request socket. Served by LiftServer
 * on its own port:
 * /boxwss/socket-server/websocket/connect?code=realtime&token&liftNumber&deviceId pushes the device's
 * reading (RealTimeBean or DHSocketBean JSON) at each step to a caller with a valid token;
 * /boxwss/socket-server/screenWebsocket/connect?code=req&screenNum= keeps what the app sends.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD.WebSocket;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import static stubs.server.LiftData.byKey;
import static stubs.server.LiftData.str;

final class LiftDevices {

    static final long PERIOD_MS = 300;
    private static final String REALTIME_PATH = "/boxwss/socket-server/websocket/connect";
    private static final String SCREEN_PATH = "/boxwss/socket-server/screenWebsocket/connect";

    private final Object lock;
    private final LiftCalls calls;
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, List<JsonObject>> screenMessages = new HashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lift-devices");
        t.setDaemon(true);
        return t;
    });

    /** lock: the object the REST calls synchronize on (the data is shared). */
    LiftDevices(Object lock, LiftCalls calls) {
        this.lock = lock;
        this.calls = calls;
    }

    void start() {
        ticker.scheduleAtFixedRate(this::tick, PERIOD_MS, PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    void stop() {
        ticker.shutdownNow();
        for (Watch w : watches) {
            try {
                w.close(WebSocketFrame.CloseCode.GoingAway, "server stopped", false);
            } catch (IOException ignored) {
                // already gone
            }
        }
    }

    JsonObject reading(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? null : d.reading().deepCopy();
    }

    List<JsonObject> screenMessages(String screenNum) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : screenMessages.getOrDefault(screenNum, new ArrayList<>())) {
            out.add(m.deepCopy());
        }
        return out;
    }

    // ---- websockets

    /** The HTTP reply that refuses a websocket handshake, or null when it may open. */
    Response refusal(IHTTPSession session) {
        String path = session.getUri().replaceAll("/+", "/");
        synchronized (lock) {
            if (path.equals(REALTIME_PATH) && "realtime".equals(param(session, "code"))) {
                if (calls.sessionUser(param(session, "token")) == null) {
                    return refuse(NanoHTTPD.Response.Status.UNAUTHORIZED, LiftCalls.RELOGIN + " 登录已失效，请重新登录");
                }
                return device(param(session, "deviceId")) == null
                        ? refuse(NanoHTTPD.Response.Status.NOT_FOUND, "没有这个设备：" + param(session, "deviceId")) : null;
            }
            if (path.equals(SCREEN_PATH) && "req".equals(param(session, "code"))) {
                return byKey(calls.data.parts, "screenNo", param(session, "screenNum")) == null
                        ? refuse(NanoHTTPD.Response.Status.NOT_FOUND, "没有这个屏幕：" + param(session, "screenNum")) : null;
            }
        }
        return refuse(NanoHTTPD.Response.Status.NOT_FOUND, "没有这个接口：" + path);
    }

    WebSocket open(IHTTPSession session) {
        String path = session.getUri().replaceAll("/+", "/");
        return path.equals(SCREEN_PATH) ? new Watch(session, null, param(session, "screenNum"))
                : new Watch(session, param(session, "deviceId"), null);
    }

    private static Response refuse(Response.Status status, String why) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/plain;charset=UTF-8", why);
    }

    private static String param(IHTTPSession session, String key) {
        List<String> values = session.getParameters().get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** One open websocket: a device's watcher (deviceId) or a screen's request socket (screenNum). */
    private final class Watch extends WebSocket {
        final String deviceId;
        final String screenNum;

        Watch(IHTTPSession handshake, String deviceId, String screenNum) {
            super(handshake);
            this.deviceId = deviceId;
            this.screenNum = screenNum;
        }

        @Override
        protected void onOpen() {
            watches.add(this);
            if (deviceId != null) {
                JsonObject first;
                synchronized (lock) {
                    first = device(deviceId).reading();
                }
                push(first.toString());
            }
        }

        void push(String text) {
            try {
                send(text);
            } catch (IOException e) {
                watches.remove(this);
            }
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            watches.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame message) {
            if (screenNum == null) {
                return;
            }
            try {
                // the app writes its keys unquoted ({screenNum:"..",type:"..",point:".."}): parsed leniently
                JsonElement e = JsonParser.parseString(message.getTextPayload());
                if (e.isJsonObject()) {
                    synchronized (lock) {
                        screenMessages.computeIfAbsent(screenNum, k -> new ArrayList<>()).add(e.getAsJsonObject());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: dropped, as the screen would
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            watches.remove(this);
        }
    }

    // ---- the simulated devices

    /** Every period: each device steps once, then each watcher gets its device's new reading. */
    private void tick() {
        try {
            Map<String, String> readings = new HashMap<>();
            synchronized (lock) {
                for (Map.Entry<String, Device> e : devices.entrySet()) {
                    e.getValue().step(PERIOD_MS / 1000.0);
                    readings.put(e.getKey(), e.getValue().reading().toString());
                }
            }
            for (Watch w : watches) {
                if (w.deviceId != null && w.isOpen()) {
                    w.push(readings.get(w.deviceId));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The simulated device with this number, made on first use; null when no lift has it. */
    private Device device(String deviceId) {
        Device d = devices.get(deviceId);
        if (d != null) {
            return d;
        }
        JsonObject part = deviceId.isEmpty() ? null : byKey(calls.data.parts, "deviceNo", deviceId);
        JsonObject lift = part == null ? null : calls.data.lift(str(part, "liftId"));
        if (lift != null) {
            d = new Lift(deviceId, str(part, "deviceType"), lift);
        } else {
            JsonObject camera = deviceId.isEmpty() ? null : byKey(calls.data.parts, "auxiliaryNo", deviceId);
            if (camera == null || calls.data.lift(str(camera, "liftId")) == null) {
                return null;
            }
            d = new Escalator(deviceId);
        }
        devices.put(deviceId, d);
        return d;
    }

    private abstract static class Device {
        final Random random = new Random();

        abstract void step(double seconds);

        abstract JsonObject reading();
    }

    /**
     * A lift answering calls: it waits, takes a call from a random floor, opens its doors there, takes
     * the passenger to another floor and opens again; its counters grow with what it does.
     */
    private static final class Lift extends Device {
        static final double FLOOR_HEIGHT = 3.0;
        static final double DOOR_SECONDS = 3.0;

        final String deviceNo;
        final boolean nayar;
        final String name;
        final int[] floors;
        final double ratedSpeed;
        double position;          // index into floors, fractional while moving
        int target = -1;          // the floor index it heads for, -1 idle
        boolean passenger;        // someone in the car
        boolean pickedUp;         // the passenger is aboard and going to target
        double doorOpenFor;       // seconds the doors have left open, 0 closed
        double speed;
        long starts, doorOpenings, wireBends;
        double meters, runSeconds;

        Lift(String deviceNo, String deviceType, JsonObject lift) {
            this.deviceNo = deviceNo;
            this.nayar = deviceType.equals("Nayar");
            this.name = str(lift, "useEntitiesNum");
            int base = parseInt(str(lift, "baseFloor"), 1);
            floors = new int[Math.max(2, parseInt(str(lift, "liftFloor"), 2))];
            for (int i = 0, f = base; i < floors.length; i++, f = f == -1 ? 1 : f + 1) {
                floors[i] = f;
            }
            ratedSpeed = Double.parseDouble(str(lift, "liftSpeed").isEmpty() ? "1.0" : str(lift, "liftSpeed"));
            // counters of a lift some years in service
            long age = 500 + Math.abs(deviceNo.hashCode() % 1000);
            starts = age * 300;
            doorOpenings = starts * 2;
            wireBends = starts * 4;
            meters = starts * 12.0;
            runSeconds = starts * 9.0;
            position = floors[0] == 1 ? 0 : indexOf(1);
        }

        int indexOf(int floor) {
            for (int i = 0; i < floors.length; i++) {
                if (floors[i] == floor) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        void step(double dt) {
            if (doorOpenFor > 0) {
                doorOpenFor = Math.max(0, doorOpenFor - dt);
                if (doorOpenFor == 0 && passenger && !pickedUp) {
                    // doors close with the passenger aboard: off to a floor of their choice
                    pickedUp = true;
                    target = otherFloor();
                    starts++;
                }
                return;
            }
            if (target < 0) {
                // idle: a call comes now and then
                if (random.nextDouble() < 0.25) {
                    target = otherFloor();
                    starts++;
                }
                return;
            }
            double distance = (target - position) * FLOOR_HEIGHT;
            speed = Math.min(ratedSpeed, Math.abs(distance) / dt);
            double move = Math.signum(distance) * speed * dt;
            position += move / FLOOR_HEIGHT;
            meters += Math.abs(move);
            runSeconds += dt;
            if (Math.abs(target - position) < 1e-6) {
                // arrived: doors open; a waiting passenger gets in, a riding one gets out
                position = target;
                target = -1;
                speed = 0;
                wireBends += 4;
                doorOpenings++;
                doorOpenFor = DOOR_SECONDS;
                if (pickedUp) {
                    passenger = false;
                    pickedUp = false;
                } else {
                    passenger = true;
                }
            }
        }

        int otherFloor() {
            int current = (int) Math.round(position);
            int f = random.nextInt(floors.length - 1);
            return f >= current ? f + 1 : f;
        }

        @Override
        JsonObject reading() {
            int floor = floors[(int) Math.round(position)];
            int direction = target < 0 ? 0 : target > position ? 1 : -1;
            boolean doorOpen = doorOpenFor > 0;
            String speedText = String.format(Locale.ROOT, "%.2f", speed);
            JsonObject r = new JsonObject();
            r.addProperty("deviceMonitorId", deviceNo);
            r.addProperty("deviceNo", deviceNo);
            r.addProperty("deviceType", nayar ? "Nayar" : "standard");
            r.addProperty("useEntitiesNum", name);
            r.addProperty("currentfloor", String.valueOf(floor));
            r.addProperty("rtFloor", String.valueOf(floor));
            r.addProperty("liftSpeed", speedText);
            r.addProperty("rtSpeed", speedText);
            r.addProperty("humanInOrNon", passenger ? "1" : "0");
            r.addProperty("serviceMode", "1");
            r.addProperty("energy", speed == 0 && !passenger ? "0" : "1");
            r.addProperty("liftLock", "N");
            r.addProperty("brakeHold", speed == 0 ? "tight" : "loose");
            r.addProperty("safetyLoop", "normal");
            r.addProperty("doormachine", doorOpen ? "run" : "stop");
            r.addProperty("overhaul", "N");
            r.addProperty("electric", "ac");
            r.addProperty("rtTimer", String.valueOf((long) runSeconds / 3600));
            r.addProperty("runningState", nayar ? String.valueOf(direction) : direction == 1 ? "10" : direction == -1 ? "20" : "0");
            if (nayar) {
                r.addProperty("carState", doorOpen ? "1" : "0");
                r.addProperty("timeTotal", String.valueOf((long) runSeconds));
                r.addProperty("runTotal", String.valueOf(starts));
                r.addProperty("openTotal", String.valueOf(doorOpenings));
                r.addProperty("bendTotal", String.valueOf(wireBends));
                r.addProperty("distanceTotal", String.valueOf((long) meters));
                // forced-slowdown switches: set at the end floors; 9999 main door loop closed (auto)
                boolean top = floor == floors[floors.length - 1], bottom = floor == floors[0];
                for (String flag : new String[]{"nY9888", "nY9890", "nY9893", "nY9895", "nY9897", "nY9899"}) {
                    r.addProperty(flag, top ? "Y" : "N");
                }
                for (String flag : new String[]{"nY9889", "nY9892", "nY9894", "nY9896", "nY9898"}) {
                    r.addProperty(flag, bottom ? "Y" : "N");
                }
                r.addProperty("nY9999", "Y");
                r.addProperty("nY9998", "N");
            } else {
                r.addProperty("doorOpenOrClose", doorOpen ? "0" : "1");
                r.addProperty("runAllTmr", String.valueOf((long) runSeconds));
                r.addProperty("runAllCnt", String.valueOf(starts));
                r.addProperty("openDoorCnt", String.valueOf(doorOpenings));
                r.addProperty("wireBendCnt", String.valueOf(wireBends));
                r.addProperty("hlWireBendCnt", String.valueOf(wireBends / 2));
                r.addProperty("runAllLen", String.valueOf((long) meters));
            }
            return r;
        }
    }

    /**
     * An escalator's passenger counter: people step on now and then, ride a few seconds and step off;
     * the day's count starts where the passenger flow chart (LiftCalls.passengers) stands.
     */
    private static final class Escalator extends Device {
        static final double RIDE_SECONDS = 6.0;
        static final int CROWDED = 10;

        final List<Double> riders = new ArrayList<>();  // seconds each rider has left on the steps
        int inTotal, outTotal;
        double wrongWayFor;

        Escalator(String auxiliaryNo) {
            Calendar day = Calendar.getInstance();
            long now = day.getTimeInMillis();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            inTotal = LiftCalls.passengers(auxiliaryNo, day.getTimeInMillis(), now);
            outTotal = inTotal;
        }

        @Override
        void step(double dt) {
            for (int i = riders.size() - 1; i >= 0; i--) {
                double left = riders.get(i) - dt;
                if (left <= 0) {
                    riders.remove(i);
                    outTotal++;
                } else {
                    riders.set(i, left);
                }
            }
            int arriving = random.nextDouble() < 0.25 ? 1 + random.nextInt(2) : 0;
            for (int i = 0; i < arriving; i++) {
                riders.add(RIDE_SECONDS);
                inTotal++;
            }
            // now and then someone walks against the steps for a few seconds
            wrongWayFor = wrongWayFor > 0 ? Math.max(0, wrongWayFor - dt) : random.nextDouble() < 0.01 ? 2.0 : 0;
        }

        @Override
        JsonObject reading() {
            JsonObject r = new JsonObject();
            r.addProperty("inTotal", inTotal);
            r.addProperty("outTotal", outTotal);
            r.addProperty("regionTotal", riders.size());
            r.addProperty("crowding", riders.size() >= CROWDED ? "Y" : "N");
            r.addProperty("retrograde", wrongWayFor > 0 ? "Y" : "N");
            return r;
        }
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

/*
 * Stand-in for the app's REST servers (the hosts behind NetworkModule's base URLs, LoginActivity's
 * captcha image, the privacy page, the APK download, the partner intercom page and uploaded images):
 * one small HTTP server on NanoHTTPD that routes by path, so the app reaches all of them through the
 * one setting lift.server (network/ServerUrl). The same port serves the monitoring websockets
 * (LiftDevices). The calls themselves are in LiftCalls, the data in LiftData. Start:
 * LiftServer.start(port) (0: a free port), or main(port) from the README, which also starts VoipServer.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;

import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;

public final class LiftServer {

    private static final String CAPTCHA_PATH = "/appForeignAPI/app/user/getCode";

    private final NanoWSD http;
    private final LiftCalls calls = new LiftCalls();
    private final LiftDevices devices = new LiftDevices(this, calls);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private LiftServer(int port) {
        http = new NanoWSD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                Response refused = isWebsocketRequested(session) ? devices.refusal(session) : null;
                return refused != null ? refused : super.serve(session);
            }

            @Override
            protected WebSocket openWebSocket(IHTTPSession session) {
                return devices.open(session);
            }

            @Override
            protected Response serveHttp(IHTTPSession session) {
                return handle(session);
            }
        };
    }

    /** Usage: LiftServer [port] (8080 when not given); also starts the VoIP stand-in on its port 61007. */
    public static void main(String[] args) throws IOException, InterruptedException {
        LiftServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lift server stand-in at " + server.url() + " - run the app with -Dlift.server=" + server.url());
        VoipServer voip = VoipServer.start(VoipServer.PORT);
        System.out.println("VoIP stand-in on 127.0.0.1:" + voip.port());
        // the servers' threads are daemons: serve until the process is stopped
        Thread.currentThread().join();
    }

    public static LiftServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        LiftServer server = new LiftServer(port);
        // no read timeout: a websocket that only listens sends nothing for long stretches
        server.http.start(0, true);
        server.devices.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getListeningPort();
    }

    public void stop() {
        devices.stop();
        http.stop();
    }

    // ---- what a person sees on the server, for tests

    /** The code drawn on the last captcha image. */
    public synchronized String lastCaptcha() {
        return calls.lastCaptcha;
    }

    /** The last SMS code sent by getMobileCode. */
    public synchronized String lastSmsCode() {
        return calls.lastSmsCode;
    }

    /** A session token for a seed user, as a login gives it (for starts with isLogin already set). */
    public synchronized String login(String username) {
        return calls.newSession(LiftData.byKey(calls.data.users, "username", username));
    }

    /**
     * A copy of one stored record: kind users, projects, lifts, parts, tasks, troubles; id its id
     * (taskId for tasks, troubleId for troubles). Null when there is none.
     */
    public synchronized JsonObject record(String kind, String id) {
        String key = kind.equals("tasks") ? "taskId" : kind.equals("troubles") ? "troubleId" : "id";
        JsonObject found = LiftData.byKey(calls.data.seed.getAsJsonArray(kind), key, id);
        return found == null ? null : found.deepCopy();
    }

    /** Publishes a new app version, which getAppVersion offers from then on. */
    public synchronized void offerVersion(String version, String info, boolean forced) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("info", info);
        v.addProperty("forced", forced ? "Y" : "N");
        calls.data.appVersions.add(v);
    }

    /** The last reading the simulated device deviceId pushed (RealTimeBean or DHSocketBean JSON), or null. */
    public synchronized JsonObject reading(String deviceId) {
        return devices.reading(deviceId);
    }

    /** The messages the screen screenNum received over its websocket, oldest first. */
    public synchronized List<JsonObject> screenMessages(String screenNum) {
        return devices.screenMessages(screenNum);
    }

    // ---- HTTP

    private Response handle(IHTTPSession ex) {
        try {
            String path = ex.getUri().replaceAll("/+", "/");
            String host = ex.getHeaders().get("host");
            String base = "http://" + (host == null ? "127.0.0.1:" + http.getListeningPort() : host);
            String length = ex.getHeaders().get("content-length");
            byte[] body = ex.getInputStream().readNBytes(length == null ? 0 : Integer.parseInt(length));
            synchronized (this) {
                if (path.equals(CAPTCHA_PATH)) {
                    return send(200, "image/png", captcha(calls.issueCaptcha()));
                } else if (calls.files.containsKey(path)) {
                    return send(200, contentType(path), calls.files.get(path));
                } else if (path.equals("/") || path.startsWith("/site/")) {
                    byte[] page = resource(path.equals("/") ? "/partner.html" : path);
                    return send(page == null ? 404 : 200, contentType(path.equals("/") ? ".html" : path),
                            page == null ? "not found".getBytes(StandardCharsets.UTF_8) : page);
                } else {
                    return sendJson(call(path, ex, body, base));
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            return send(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One API call: the route's data in {status: "200", msg, data}, or its refusal as {status, msg}. */
    private JsonObject call(String path, IHTTPSession ex, byte[] body, String base) {
        JsonObject reply = new JsonObject();
        LiftCalls.Route route = calls.open.get(path);
        LiftCalls.Call c = new LiftCalls.Call();
        if (route == null && (route = calls.routes.get(path)) != null) {
            c.token = ex.getHeaders().get("token");
            c.user = calls.sessionUser(c.token);
            if (c.user == null) {
                reply.addProperty("status", LiftCalls.RELOGIN);
                reply.addProperty("msg", "登录已失效，请重新登录");
                return reply;
            }
        }
        if (route == null) {
            reply.addProperty("status", "404");
            reply.addProperty("msg", "没有这个接口：" + path);
            return reply;
        }
        c.body = body;
        c.base = base;
        c.contentType = String.valueOf(ex.getHeaders().get("content-type"));
        parseForm(ex.getQueryParameterString(), c);
        if (c.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), c);
        }
        try {
            JsonElement data = route.answer(c);
            reply.addProperty("status", "200");
            reply.addProperty("msg", "成功");
            reply.add("data", data);
        } catch (LiftCalls.Refused refused) {
            reply.addProperty("status", refused.status);
            reply.addProperty("msg", refused.getMessage());
        }
        return reply;
    }

    private static void parseForm(String encoded, LiftCalls.Call c) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            c.form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Response sendJson(JsonObject reply) {
        return send("404".equals(reply.get("status").getAsString()) ? 404 : 200, "application/json;charset=UTF-8",
                gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Response send(int code, String type, byte[] bytes) {
        Response.Status status = code == 200 ? Response.Status.OK : code == 404 ? Response.Status.NOT_FOUND
                : Response.Status.INTERNAL_ERROR;
        return newFixedLengthResponse(status, type, new ByteArrayInputStream(bytes), bytes.length);
    }

    private static byte[] resource(String path) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        try (InputStream in = LiftServer.class.getResourceAsStream(path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".html") ? "text/html;charset=UTF-8" : p.endsWith(".png") ? "image/png"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".pdf") ? "application/pdf"
                : p.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    /** A PNG with the code drawn on it over a few noise lines. */
    private static byte[] captcha(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Random random = new Random();
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x9AA8B8));
        for (int i = 0; i < 6; i++) {
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setColor(new Color(0x1F3A5F));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 21, 29 + random.nextInt(5) - 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

/*
 * Stand-in for the app's REST servers (the hosts behind NetworkModule's base URLs, LoginActivity's
 * captcha image, the privacy page, the APK download, the partner intercom page and uploaded images):
 * one small HTTP server on com.sun.net.httpserver that routes by path, so the app reaches all of them
 * through the one setting lift.server (network/ServerUrl). The calls themselves are in LiftCalls, the
 * data in LiftData. Start: LiftServer.start(port) (0: a free port), or main(port) from the README.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class LiftServer {

    private static final String CAPTCHA_PATH = "/appForeignAPI/app/user/getCode";

    private final HttpServer http;
    private final ExecutorService executor;
    private final LiftCalls calls = new LiftCalls();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private LiftServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lift-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Usage: LiftServer [port] (8080 when not given). */
    public static void main(String[] args) throws IOException {
        LiftServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lift server stand-in at " + server.url() + " - run the app with -Dlift.server=" + server.url());
    }

    public static LiftServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        LiftServer server = new LiftServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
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

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + http.getAddress().getPort() : host);
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.equals(CAPTCHA_PATH)) {
                    send(ex, 200, "image/png", captcha(calls.issueCaptcha()));
                } else if (calls.files.containsKey(path)) {
                    send(ex, 200, contentType(path), calls.files.get(path));
                } else if (path.equals("/") || path.startsWith("/site/")) {
                    byte[] page = resource(path.equals("/") ? "/partner.html" : path);
                    send(ex, page == null ? 404 : 200, contentType(path.equals("/") ? ".html" : path),
                            page == null ? "not found".getBytes(StandardCharsets.UTF_8) : page);
                } else {
                    sendJson(ex, call(path, ex, body, base));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One API call: the route's data in {status: "200", msg, data}, or its refusal as {status, msg}. */
    private JsonObject call(String path, HttpExchange ex, byte[] body, String base) {
        JsonObject reply = new JsonObject();
        LiftCalls.Route route = calls.open.get(path);
        LiftCalls.Call c = new LiftCalls.Call();
        if (route == null && (route = calls.routes.get(path)) != null) {
            c.token = ex.getRequestHeaders().getFirst("token");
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
        c.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseForm(ex.getRequestURI().getRawQuery(), c);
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

    private void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, "404".equals(reply.get("status").getAsString()) ? 404 : 200, "application/json;charset=UTF-8",
                gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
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

/*
 * Stand-in for the push-to-talk servers that app.voip.VoipManager reaches over TCP: the signalling
 * server (port 61007 in the app; login, create_session, close_session, heart) and the media data
 * server whose address create_session_res hands out (register, then ADTS AAC frames, stored per
 * session). Both speak frames "START" + u16 big-endian length + payload + "END"; signalling payloads
 * are {head:{msg,result,version,time,reason}, body} JSON in GBK. Any non-empty account and password
 * log in. Start: VoipServer.start(port) (0: a free port); LiftServer.main starts it on PORT.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.server.LiftData.str;

public final class VoipServer {

    /** The signalling port the app names. */
    public static final int PORT = 61007;
    private static final Charset GBK = Charset.forName("GBK");
    private static final byte[] START = "START".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] END = "END".getBytes(StandardCharsets.US_ASCII);

    private final ServerSocket signal;
    private final ServerSocket data;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "voip-server");
        t.setDaemon(true);
        return t;
    });
    private final List<Socket> connections = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    /** One talk session: who created it, for which device, and the AAC frames received in it. */
    private static final class Session {
        final String id;
        final String account;
        final List<byte[]> frames = new ArrayList<>();
        boolean open = true;

        Session(String id, String account) {
            this.id = id;
            this.account = account;
        }
    }

    private VoipServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        signal = new ServerSocket(port, 50, loopback);
        data = new ServerSocket(0, 50, loopback);
    }

    public static VoipServer start(int port) throws IOException {
        VoipServer server = new VoipServer(port);
        server.executor.execute(() -> server.accept(server.signal, server::signalling));
        server.executor.execute(() -> server.accept(server.data, server::media));
        return server;
    }

    /** The signalling port. */
    public int port() {
        return signal.getLocalPort();
    }

    public void stop() {
        try {
            signal.close();
            data.close();
            synchronized (this) {
                for (Socket s : connections) {
                    s.close();
                }
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        executor.shutdownNow();
    }

    // ---- what the server holds, for tests

    /** The ids of every session created, oldest first. */
    public synchronized List<String> sessionIds() {
        return new ArrayList<>(sessions.keySet());
    }

    /** Whether a session is open (created and not closed). */
    public synchronized boolean isOpen(String sessionId) {
        Session s = sessions.get(sessionId);
        return s != null && s.open;
    }

    /** The ADTS AAC frames received in a session (each with its 7-byte header), in order. */
    public synchronized List<byte[]> audioFrames(String sessionId) {
        List<byte[]> out = new ArrayList<>();
        Session s = sessions.get(sessionId);
        if (s != null) {
            for (byte[] f : s.frames) {
                out.add(f.clone());
            }
        }
        return out;
    }

    // ---- connections

    private interface Handler {
        void serve(DataInputStream in, OutputStream out) throws IOException;
    }

    private void accept(ServerSocket server, Handler handler) {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                synchronized (this) {
                    connections.add(s);
                }
                executor.execute(() -> {
                    try (Socket socket = s) {
                        handler.serve(new DataInputStream(socket.getInputStream()), socket.getOutputStream());
                    } catch (IOException ignored) {
                        // the client went away
                    } finally {
                        synchronized (this) {
                            connections.remove(s);
                        }
                    }
                });
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** The next frame's payload; null at the end of the stream. A frame without its markers ends the connection. */
    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] start = new byte[START.length];
        try {
            in.readFully(start);
        } catch (EOFException e) {
            return null;
        }
        byte[] payload = new byte[in.readUnsignedShort()];
        in.readFully(payload);
        byte[] end = new byte[END.length];
        in.readFully(end);
        if (!Arrays.equals(start, START) || !Arrays.equals(end, END)) {
            throw new IOException("not a frame");
        }
        return payload;
    }

    /** One reply frame in one write, flushed: the client takes each read for one frame. */
    private static void writeFrame(OutputStream out, byte[] payload) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(START.length + 2 + payload.length + END.length);
        frame.put(START).putShort((short) payload.length).put(payload).put(END);
        out.write(frame.array());
        out.flush();
    }

    // ---- signalling

    private void signalling(DataInputStream in, OutputStream out) throws IOException {
        String account = null;  // set by a successful login on this connection
        byte[] payload;
        while ((payload = readFrame(in)) != null) {
            JsonObject request;
            try {
                JsonElement e = JsonParser.parseString(new String(payload, GBK));
                request = e.getAsJsonObject();
            } catch (RuntimeException e) {
                continue;
            }
            JsonObject head = request.getAsJsonObject("head");
            JsonObject body = request.has("body") && request.get("body").isJsonObject()
                    ? request.getAsJsonObject("body") : new JsonObject();
            String msg = str(head, "msg");
            JsonObject reply = new JsonObject();
            String refusal = null;
            synchronized (this) {
                switch (msg) {
                    case "login":
                        if (str(body, "account").isEmpty() || str(body, "pwd").isEmpty()) {
                            refusal = "account or password empty";
                        } else {
                            account = str(body, "account");
                            reply.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                            reply.addProperty("purview", 1);
                            reply.addProperty("account", account);
                        }
                        break;
                    case "create_session":
                        refusal = account == null ? "not logged in" : !hasDevice(body) ? "no device member" : null;
                        if (refusal == null) {
                            Session s = new Session(String.valueOf(sessions.size() + 1), account);
                            sessions.put(s.id, s);
                            reply.addProperty("id", s.id);
                            reply.addProperty("name", str(body, "name"));
                            reply.addProperty("ip", "127.0.0.1");
                            reply.addProperty("port", data.getLocalPort());
                        }
                        break;
                    case "close_session":
                        Session s = sessions.get(str(body, "session_id"));
                        if (account == null || s == null || !s.open || !s.account.equals(account)) {
                            refusal = "no such session";
                        } else {
                            s.open = false;
                            reply.addProperty("session_id", s.id);
                        }
                        break;
                    case "heart":
                        break;
                    default:
                        continue;
                }
            }
            writeFrame(out, signalReply(msg + "_res", refusal, reply).getBytes(GBK));
        }
    }

    private static boolean hasDevice(JsonObject body) {
        if (!body.has("members") || !body.get("members").isJsonArray()) {
            return false;
        }
        for (JsonElement m : body.getAsJsonArray("members")) {
            if (m.isJsonObject() && str(m.getAsJsonObject(), "type").equals("DEVICE")
                    && !str(m.getAsJsonObject(), "id").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** {head:{msg,result,version,time,reason}, body}: result 0, or 1 with the refusal as reason and an empty body. */
    private static String signalReply(String msg, String refusal, JsonObject body) {
        JsonObject head = new JsonObject();
        head.addProperty("msg", msg);
        head.addProperty("result", refusal == null ? 0 : 1);
        head.addProperty("version", "1.0");
        head.addProperty("time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        head.addProperty("reason", refusal == null ? "" : refusal);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("body", refusal == null ? body : new JsonObject());
        return reply.toString();
    }

    // ---- media data

    private void media(DataInputStream in, OutputStream out) throws IOException {
        Session session = null;  // set by a successful register on this connection
        byte[] payload;
        while ((payload = readFrame(in)) != null) {
            ByteBuffer b = ByteBuffer.wrap(payload);
            int type = payload.length > 0 ? b.get() & 0xFF : -1;
            if (type == 0x01) {
                // register: u8 length, account, u8 length, session id -> 0x01, result (0 ok)
                String account = text(b), sessionId = text(b);
                synchronized (this) {
                    Session s = sessions.get(sessionId);
                    session = s != null && s.open && s.account.equals(account) ? s : null;
                }
                writeFrame(out, new byte[]{0x01, (byte) (session == null ? 1 : 0)});
            } else if (type == 0xFF && payload.length > 12 && payload[1] == 0x03 && session != null) {
                // audio: 0xFF, 0x03, u16 sequence, i64 milliseconds, one ADTS frame
                byte[] frame = Arrays.copyOfRange(payload, 12, payload.length);
                synchronized (this) {
                    if (session.open && isAdts(frame)) {
                        session.frames.add(frame);
                    }
                }
            }
        }
    }

    private static String text(ByteBuffer b) {
        byte[] bytes = new byte[Math.min(b.remaining() > 0 ? b.get() & 0xFF : 0, b.remaining())];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** An ADTS frame: sync word 0xFFF and a frame length that matches its size. */
    private static boolean isAdts(byte[] f) {
        int length = f.length < 7 ? -1 : ((f[3] & 0x03) << 11) | ((f[4] & 0xFF) << 3) | ((f[5] & 0xE0) >> 5);
        return length == f.length && (f[0] & 0xFF) == 0xFF && (f[1] & 0xF0) == 0xF0;
    }
}

/*
 * Drives VoipManager from the receiving side without a live server. setUp registers the two
 * sessions with their decoders, packet builders and actions. Two tests hand framed bytes straight
 * to StdBridgeManager.onDataReceived and read the results back from the LineManager log through
 * status(). The third test connects to a local ServerSocket and records the states a
 * SessionCallback reports. tearDown's stopTalk resets the shared manager instance between tests.
 */
package app.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.audio.codec.AudioDecoder;
import app.audio.codec.JsonPacketBuilder;
import app.audio.codec.JsonSignalDecoder;
import app.audio.codec.RawPacketBuilder;
import app.audio.codec.StatusCode;
import app.bridge.SessionCallback;
import app.bridge.SessionRegistry;
import app.bridge.StdBridgeManager;
import app.voip.action.CloseSessionResAction;
import app.voip.action.CreateSessionResAction;
import app.voip.action.HeartResAction;
import app.voip.action.LoginResAction;
import app.voip.action.RegisterResAction;

import com.branemex.lift.AppDriver;
import com.zallano.socket.SocketBadge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The replies the servers send, received on a session registered as VoipManager.init registers
 * its two: each reaches its action, and VoipManager takes the step it calls for (its status lines).
 * Also the session's state when the server resets the connection or its name does not resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class SignallingRepliesTest {

    /**
     * The two sessions as setUp registers them: signal pairs JSON message names with actions, and
     * data pairs the number 1 with its action.
     */
    private final SocketBadge signal = new SocketBadge();
    private final SocketBadge data = new SocketBadge();

    @Before
    public void setUp() {
        SessionRegistry registry = SessionRegistry.getInstance();
        // Each session gets its decoder and packet builder. The dispatch calls that follow pair a
        // message name, or for data the number 1, with an action class.
        registry.register(signal, JsonSignalDecoder.class, JsonPacketBuilder.class);
        registry.dispatch(signal, "login_res", LoginResAction.class);
        registry.dispatch(signal, "heart_res", HeartResAction.class);
        registry.dispatch(signal, "create_session_res", CreateSessionResAction.class);
        registry.dispatch(signal, "close_session_res", CloseSessionResAction.class);
        registry.register(data, AudioDecoder.class, RawPacketBuilder.class);
        registry.dispatch(data, 1, RegisterResAction.class);
    }

    @After
    public void tearDown() {
        // back to a manager that logs in at its next talk
        VoipManager.getInstance().stopTalk();
    }

    @Test
    public void loginReplyLeadsToSessionOrStops() throws Exception {
        // A refusal (result 1) comes first and must log only the failure. The accepted reply,
        // carrying a token, then logs success and goes on to create the session, giving three
        // lines in this order.
        receive(signal, "login_res", 1, "{}");
        receive(signal, "login_res", 0, "{\"token\":\"t1\",\"purview\":1,\"account\":\"zhangwei\"}");
        awaitStatus("create session");
        assertEquals(List.of("Login Failed", "Login success", "create session"), status());
    }

    @Test
    public void refusalsAndCloseReachTheirActions() throws Exception {
        // heart_res with result 0 and the unregistered talk_res are expected to add no status
        // line, since only the three lines asserted below may appear.
        receive(signal, "heart_res", 0, "{}");
        receive(signal, "talk_res", 0, "{}");
        receive(signal, "create_session_res", 1, "{}");
        // The data session's reply is framed directly, without the JSON head that receive builds.
        StdBridgeManager.getInstance().onDataReceived(data, frame(new byte[]{1, 1}));
        receive(signal, "close_session_res", 0, "{\"session_id\":\"1\"}");
        // Waiting for the last expected line keeps the full-list comparison from running before
        // the close reply has been handled.
        awaitStatus("stop talk result=0");
        assertEquals(List.of("create session failed", "data socket register failed", "stop talk result=0"), status());
    }

    @Test
    public void aResetConnectionClosesAndAnUnknownHostIsRefused() throws Exception {
        List<Boolean> states = new CopyOnWriteArrayList<>();
        SessionCallback callback = new SessionCallback() {
            @Override
            public void onSessionIdle(SocketBadge session) {
            }

            @Override
            public void onSessionState(SocketBadge session, boolean state) {
                states.add(state);
            }
        };
        // Port 0 lets the system pick a free port, and try-with-resources closes the server when
        // the test ends.
        try (ServerSocket server = new ServerSocket(0)) {
            // the server resets the connection: the session closes, and the manager connects again
            StdBridgeManager.getInstance().connect(RuntimeEnvironment.getApplication(), signal, "127.0.0.1", server.getLocalPort(), 30, callback);
            Socket peer = server.accept();
            // With linger on and a timeout of 0, close aborts the connection with a TCP reset
            // instead of the normal closing handshake.
            peer.setSoLinger(true, 0);
            peer.close();
            // This waits for a false state followed later by a true one, meaning closed and then
            // connected again. contains(false) is needed because indexOf returns -1 when no false
            // has arrived yet, and any true would then pass the first check.
            AppDriver.await(() -> states.lastIndexOf(true) > states.indexOf(false) && states.contains(false));
            StdBridgeManager.getInstance().disconnect(signal);
            // a server name that does not resolve is refused, not taken for this device
            states.clear();
            // The .invalid top-level name is reserved and never resolves. Waiting for the first
            // reported state keeps the assertion from running on an empty list.
            StdBridgeManager.getInstance().connect(RuntimeEnvironment.getApplication(), data, "nosuch.invalid", server.getLocalPort(), 30, callback);
            AppDriver.await(() -> !states.isEmpty());
            assertFalse(states.toString(), states.contains(true));
            StdBridgeManager.getInstance().disconnect(data);
        }
    }

    private void receive(SocketBadge badge, String msg, int result, String body) {
        // result 0 marks success and any other value a refusal in these tests. body is inserted as
        // it is, so callers must pass valid JSON.
        String json = "{\"head\":{\"msg\":\"" + msg + "\",\"result\":" + result
                + ",\"version\":\"1.0\",\"time\":\"20240101120000\",\"reason\":\"\"},\"body\":" + body + "}";
        // The text is encoded as GBK before framing, so the length field counts bytes, not
        // characters.
        StdBridgeManager.getInstance().onDataReceived(badge, frame(json.getBytes(Charset.forName("GBK"))));
    }

    private static byte[] frame(byte[] payload) {
        // The frame is START (5 bytes), a two-byte big-endian length, the payload, then END (3
        // bytes), hence the extra 10. For example, the two-byte data payload gives a 12-byte
        // frame. The cast limits the length to what a short holds.
        return ByteBuffer.allocate(payload.length + 10).put("START".getBytes())
                .putShort((short) payload.length).put(payload).put("END".getBytes()).array();
    }

    /** What VoipManager reported (its status codes) and the steps it took, in order, from its log. */
    private static List<String> status() {
        // Every StatusCode message counts as a status line. Other LineManager lines are kept only
        // for the two step messages, so unrelated logging cannot disturb the list comparisons.
        List<String> codes = Arrays.stream(StatusCode.values()).map(StatusCode::getMessage).collect(Collectors.toList());
        return ShadowLog.getLogsForTag("LineManager").stream().map(l -> l.msg)
                .filter(m -> codes.contains(m) || m.equals("create session") || m.startsWith("stop talk result="))
                .collect(Collectors.toList());
    }

    private static void awaitStatus(String last) throws InterruptedException {
        // This polls until the line appears, and status() rereads the whole log on each poll.
        AppDriver.await(() -> status().contains(last));
    }
}

/*
 * Tests for the frame format. JsonPacketBuilder and RawPacketBuilder produce frames, and
 * JsonSignalDecoder decodes signalling frames. The decoder routes each frame by its message name
 * to the handler class registered with dispatchTo, here Seen, which records what it receives. The
 * tests check that non-ASCII text decodes intact, that a read holding more than a frame or only
 * part of one yields at most its first whole frame, and the field order of data payloads.
 */
package app.audio.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.bridge.FrameHandler;
import app.bridge.Packet;

import com.zallano.socket.SocketBadge;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The VoIP frames: "START", u16 length, payload, "END". Signalling frames carry GBK JSON and are
 * read one frame a read; data frames carry the register request and the ADTS audio.
 */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    /** Takes the frames the decoder hands on. */
    public static class Seen implements FrameHandler {
        /**
         * Static because the decoder is given the class, not an instance, so whatever handles a
         * frame adds to this one list; setUp clears it before each test.
         */
        static final List<Object> frames = new ArrayList<>();

        @Override
        public void onFrame(SocketBadge session, int did, Object data, boolean state, Object extra) {
            // Only extra is kept; the tests read it as the decoded JSON object with head and body.
            frames.add(extra);
        }
    }

    private final JsonSignalDecoder decoder = new JsonSignalDecoder();

    @Before
    public void setUp() {
        Seen.frames.clear();
        decoder.dispatchTo("login", Seen.class);
        decoder.dispatchTo("heart", Seen.class);
    }

    private void read(byte[] bytes) {
        // Each call is one read: a fresh session badge and the given bytes as the packet data.
        decoder.dispatch(new Packet().setSession(new SocketBadge()).setData(bytes));
    }

    @Test
    public void signallingTextOutsideAsciiKeepsItsLength() throws Exception {
        // second holds the frame bytes. The account and password are non-ASCII, so their encoded
        // byte count differs from their char count, and the frame decodes only if the length field
        // counts bytes.
        read(new JsonPacketBuilder().sendText("login", "", "张伟", "密码", "PLAT").second);
        assertEquals(1, Seen.frames.size());
        JSONObject body = ((JSONObject) Seen.frames.get(0)).getJSONObject("body");
        assertEquals("张伟", body.getString("account"));
        assertEquals("密码", body.getString("pwd"));
    }

    @Test
    public void eachReadIsTakenForOneFrame() {
        JsonPacketBuilder builder = new JsonPacketBuilder();
        byte[] first = builder.sendQuery("heart").second;
        byte[] second = builder.sendText("login", "", "zhangwei", "123456", "PLAT").second;
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        // both holds two whole frames back to back; only the heart query, with its empty body, is
        // delivered, and the login after it is dropped.
        read(both);
        assertEquals(1, Seen.frames.size());
        assertEquals(0, ((JSONObject) Seen.frames.get(0)).optJSONObject("body").length());

        // a frame split over two reads: neither part is a frame
        read(Arrays.copyOfRange(second, 0, 20));
        read(Arrays.copyOfRange(second, 20, second.length));
        // Still one frame: the two parts are not buffered and joined across reads.
        assertEquals(1, Seen.frames.size());
    }

    @Test
    public void dataFramesCarryRegisterAndAudio() {
        RawPacketBuilder builder = new RawPacketBuilder();
        // Register payload: a type byte 1, then the account and the last argument as
        // length-prefixed UTF-8 strings, with nothing between them for the null argument.
        ByteBuffer register = payload(builder.sendRequest("zhangwei", null, "17").second);
        assertEquals(1, register.get());
        assertEquals("zhangwei", text(register));
        assertEquals("17", text(register));

        byte[] adts = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x3F, (byte) 0xFC, 1, 2};
        long before = System.currentTimeMillis();
        // Audio payload: marker byte 0xFF, the sixth argument (3) as a byte, a short sequence
        // number, a millisecond timestamp, then the ADTS bytes unchanged.
        ByteBuffer audio = payload(builder.sendPacket(null, 0, 0, 0, 0, 3, 0, 0, 0, adts).second);
        assertEquals((byte) 0xFF, audio.get());
        assertEquals(3, audio.get());
        assertEquals(1, audio.getShort());  // the builder's second packet
        long millis = audio.getLong();
        // The timestamp is taken while the packet is built, so it must fall between the two clock
        // reads around the call.
        assertEquals(true, millis >= before && millis <= System.currentTimeMillis());
        byte[] frame = new byte[audio.remaining()];
        audio.get(frame);
        assertArrayEquals(adts, frame);
    }

    /** The payload of one whole frame, checked for its markers and length. */
    private static ByteBuffer payload(byte[] frame) {
        ByteBuffer b = ByteBuffer.wrap(frame);
        byte[] start = new byte[5];
        b.get(start);
        assertEquals("START", new String(start, StandardCharsets.US_ASCII));
        // The length is an unsigned 16-bit value: masking with 0xFFFF reads a stored 0x8000 as
        // 32768, not -32768. Frame overhead is 10 bytes: 5 for START, 2 for the length, 3 for END.
        int length = b.getShort() & 0xFFFF;
        assertEquals(frame.length - 10, length);
        assertEquals("END", new String(frame, frame.length - 3, 3, StandardCharsets.US_ASCII));
        // slice makes the first payload byte position 0 and limits the buffer to length, so
        // callers read the fields from the start.
        return ByteBuffer.wrap(frame, 7, length).slice();
    }

    private static String text(ByteBuffer b) {
        // The length prefix is one signed byte, so this helper reads strings of at most 127 bytes.
        byte[] bytes = new byte[b.get()];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

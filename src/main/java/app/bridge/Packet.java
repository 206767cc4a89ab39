/*
 * Carries one outgoing or received item between the queues of StdBridgeManager: the session it
 * belongs to, its payload and a Short id used to track replies.
 */
package app.bridge;

import com.zallano.socket.SocketBadge;

/**
 * 上下行报数据异步处理
 **/
public class Packet {

    /**
     * 0 until the first write; StdBridgeManager then sets 1, which marks the packet as already
     * stored for resending and, for text, as already line-terminated.
     */
    private int state = 0;
    //目标会话(可选)
    private SocketBadge session;
    //业务数据
    private Object data;
    //数据标识
    private Short id;

    public Packet(SocketBadge session, Short id,Object data) {
        this.session = session;
        this.id = id;
        this.data = data;
    }

    public Packet() {
    }

    public SocketBadge getSession() {
        return session;
    }

    public Packet setSession(SocketBadge session) {
        this.session = session;
        return this;
    }

    public Packet setData(Object data){
        this.data = data;
        return this;
    }

    public Object getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public Packet setState(int state) {
        this.state = state;
        return this;
    }

    public Short getId() {
        return id;
    }
}

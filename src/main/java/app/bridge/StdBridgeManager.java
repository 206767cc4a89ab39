/*
 * Opens socket sessions and moves data through two bounded queues: a writer thread drains outgoing
 * packets, and a receiver thread hands incoming bytes to the session's dispatcher from
 * SessionRegistry. enqueueSend records a HeartbeatState by packet id, writePacket stores the
 * written packet under that id, and TimeoutChecker uses both maps to resend or drop unanswered
 * requests.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;

import com.zallano.socket.ZallanoNetworkManager;
import com.zallano.socket.SocketBadge;
import com.zallano.socket.SocketClient;
import com.zallano.socket.SocketError;
import com.zallano.socket.SocketListener;
import com.zallano.socket.SocketSet;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Opens socket sessions, queues outgoing packets and resends those still waiting for a reply.
 **/
public class StdBridgeManager implements SocketListener{

    /**
     * Saved connect parameters per badge, used by callbacks and by onSocketClosed to reconnect.
     */
    private Map<SocketBadge,SessionHandler> sessionHandlers = new HashMap<>();

    //发送队列
    private BlockingQueue<Packet> sendQueue = new ArrayBlockingQueue<Packet>(5000);
    //接收队列，先进先出
    private BlockingQueue<Packet> receiveQueue = new ArrayBlockingQueue<Packet>(5000);
    // requests waiting for a reply, by packet id
    private ConcurrentMap<Short, HeartbeatState> pendingRequests = new ConcurrentHashMap<>();

    // sent packets kept by id for resending
    private ConcurrentMap<Short, Packet> expiredPackets = new ConcurrentHashMap<Short, Packet>();

    private boolean running = true;

    /**
     * take blocks until a packet arrives; an exception from writePacket is printed and the loop
     * continues.
     */
    private Thread sendThread = new Thread(){

        @Override
        public void run() {
            while (running){
                try{
                    Packet tempPacket = sendQueue.take();
                    writePacket(tempPacket);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    private Thread receiveThread;
    private Context context;

    /**
     * Both threads and the timeout check start as soon as the instance is built, which the holder
     * delays until the first getInstance call.
     */
    public StdBridgeManager(){
        sendThread.start();

        receiveThread = new Thread(){

            @Override
            public void run() {
                super.run();
                while (running){
                    try{
                        Packet item = receiveQueue.take();
                        // 处理收到的数据
                        SocketBadge session = item.getSession();
                        if(session != null){
                            //数据分发才是根本
                            SessionDispatcher dispatcher = SessionRegistry.getInstance().getDispatcher(session);
                            if(dispatcher != null){
                                dispatcher.dispatch(item);
                            }
                        }
                    }catch (InterruptedException e){
                       e.printStackTrace();
                    }
                }

            }
        };
        receiveThread.start();

        /**
         * 等待应答的超时检测
         */
        if (this.timer == null) {
            // Scheduled with 1000 and 1000, so the check repeats rather than running once.
            this.timer = new TaskTimer();
            this.timer.schedule(new TimeoutChecker(), 1000, 1000);
        }

    }


    private static class InstanceHolder{

        private static StdBridgeManager instance = new StdBridgeManager();
    }

    public static StdBridgeManager getInstance(){

        return InstanceHolder.instance;
    }

    /**
     * Writes a queued packet to its session and keeps it for resending.
     */
    private void writePacket(Packet neg){

        if(neg.getSession() != null && neg.getData() != null){
            //send data
            if(neg.getData() instanceof String){
                String command = (String) neg.getData();
                // The line ending goes onto a local copy, and only on a packet's first write.
                if(neg.getState() == 0){
                    command = command + "\r\n";
                }
                SocketSet.getInstance().getSocket(neg.getSession()).sendText(command);

            }else if(neg.getData() instanceof byte[]){
                SocketClient conn = SocketSet.getInstance().getSocket(neg.getSession());
                if(conn != null){
                    conn.sendBytes((byte[])neg.getData());
                }
            }

            //抽离并处理重发逻辑
            if(neg.getState() == 1){
                //重发机制
                return;
            }
            //done
            neg.setState(1);
            // A first write sets state 1 and stores the packet by id for TimeoutChecker; the early
            // return above keeps resends from storing it again.
            expiredPackets.put(neg.getId(),neg);
        }


    }


    /**
     * Saves the parameters for reconnects, then builds a client with keep-alive, auto-reconnect
     * and an idle timeout of timeout times 1000, e.g. 30 gives 30000. One shared context field
     * serves every later reconnect.
     */
    public void connect(Context context, SocketBadge sb,String ip,int port,int timeout,SessionCallback callback){

        this.context = context;
        sessionHandlers.put(sb,new SessionHandler(ip,port,timeout,callback));
        final SocketClient.Builder builder = new SocketClient.Builder(context,ip,port);
        builder.setListener(sb);
        builder.setKeepAlive(true);
        builder.setAutoReconnect(true);
        builder.setIdleTimeout(timeout*1000);

        SocketClient con = builder.build();

        con.attach(SocketSet.getInstance(),this);
        con.connect();

        SocketSet.getInstance().startKeepAlive().startTimeoutTimer();
    }

    /**
     * 网络状态监控
     */
    @Override
    public void onNetworkChanged(ZallanoNetworkManager.NetworkType type) {
        Log.i("StdBridgeManager","onNetworkStatus:"+type);
    }

    @Override
    public void onSocketConnected(SocketBadge session) {
        Log.i("StdBridgeManager","onSessionOpen,badge="+session.getKey());
        SessionHandler handler = sessionHandlers.get(session);
        if (handler != null && handler.getCallback() != null){
            handler.getCallback().onSessionState(session,true);
        }
    }

    @Override
    public void onDataSent(SocketBadge session, final byte[] data) {
        Log.i("StdBridgeManager","onSessionSend,badge="+session.getKey()+",data="+HexUtils.toHex(data));
    }

    @Override
    public void onSocketError(SocketError error) {
        Log.i("StdBridgeManager","connect onError,error="+error);
    }

    /**
     * 发送数据，并注册心跳注册器
     */
    public synchronized void enqueueSend(Packet genericNegotiation, HeartbeatState sender){
        try{
                sendQueue.put(genericNegotiation);

                // Only a first send with an active HeartbeatState registers; TimeoutChecker
                // resends pass null and keep the existing entry, while a new request with the same
                // id replaces it.
                if(genericNegotiation.getState() == 0 && sender != null && sender.isActive()){
                    sender.onSessionEvent(genericNegotiation.getSession());
                    pendingRequests.put(genericNegotiation.getId(),sender);
                }


        }catch (InterruptedException et){
            et.printStackTrace();
        }
    }

    @Override
    public void onSocketDisconnected(SocketBadge session) {
        // Removing the handler means a later onSocketClosed for this badge finds none and does not
        // reconnect.
        SessionHandler handler = sessionHandlers.get(session);
        if (handler != null && handler.getCallback() != null){
            handler.getCallback().onSessionState(session,false);
        }
        sessionHandlers.remove(session);
    }

    @Override
    public void onDataReceived(SocketBadge socketBadge, byte[] bytes) {
        Log.i("StdBridgeManager","onSessionReceive,badge:"+socketBadge.getKey()+",data="+HexUtils.toHex(bytes));
        //接收到数据后推入receiveQueue队列
        Packet packet = new Packet();
        // Received bytes become a packet with no id and state 0; put blocks while the 5000-slot
        // receive queue is full.
        packet.setSession(socketBadge);
        packet.setData(bytes);

        try{
            receiveQueue.put(packet);
        }catch (InterruptedException er){
            er.printStackTrace();
        }


    }


    @Override
    public void onSocketTimeout(SocketBadge session) {
        Log.i("StdBridgeManager","onSessionCreate,badge="+session.getKey());


    }

    @Override
    public void onHeartbeat(SocketBadge session) {
        Log.i("StdBridgeManager","onSessionIdle="+session.getKey());
        SessionHandler sessionHandler = sessionHandlers.get(session);
        if (sessionHandler != null && sessionHandler.getCallback() != null) {
            sessionHandler.getCallback().onSessionIdle(session);
        }
    }


    @Override
    public void onSocketClosed(SocketBadge session) {
        Log.i("StdBridgeManager","onSessionDisConnected,badge="+session.getKey());
        // Reconnects with the saved host, port and timeout; connect stores a fresh SessionHandler
        // holding the same values.
        SessionHandler handler = sessionHandlers.get(session);
        if (handler != null && handler.getCallback() != null){
            handler.getCallback().onSessionState(session,false);
            connect(context,session,handler.getHost(),handler.getPort(),handler.getTimeout(),handler.getCallback());
        }
    }


    public void disconnect(SocketBadge badge){
        SocketSet.getInstance().removeSocket(badge);
    }


    private class SessionHandler{
        private String host;
        private int    port;
        private int    timeout;
        private SessionCallback callback;

        public SessionHandler(String host,int port,int timeout,SessionCallback callback){
            this.host = host;
            this.port = port;
            this.timeout = timeout;
            this.callback = callback;
        }

        public int getTimeout() {
            return timeout;
        }

        public String getHost() {
            return host;
        }

        public SessionCallback getCallback() {
            return callback;
        }

        public int getPort() {
            return port;
        }
    }



    //超时检测实现
    private TaskTimer timer;

    private class TimeoutChecker extends ScheduledTask{

        @Override
        public void run() {

            for(Short id:pendingRequests.keySet()){
                HeartbeatState type = pendingRequests.get(id);
                if(type == null){
                    continue;
                }
                // Failures rise by one per resend, so after the sixth resend failures is 6, above
                // 5, and the next run drops the request and its stored packet.
                if(type.getFailures() > type.getMaxFailures()){
                    // too many attempts: give up on this request
                    pendingRequests.remove(id);
                    expiredPackets.remove(id);
                }else{
                    //检测间隔时间，处于 5 秒之内，不处理
                    if((System.currentTimeMillis() - type.getLastTime()) < 5 * 1000){
                        continue;
                    }

                    // A resend needs 5000 ms since lastTime; updating it here spaces later resends
                    // the same way.
                    type.recordFailure();
                    type.setLastTime(System.currentTimeMillis());
                    // resend the packet still waiting for a reply
                    Packet packet = expiredPackets.get(id);
                    if (packet != null){
                        // Null keeps enqueueSend from registering the request a second time.
                        enqueueSend(packet,null);
                    }else{
                        pendingRequests.remove(id);
                    }


                }
            }


        }
    }
}

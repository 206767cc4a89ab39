/*
 * Keeps, per session badge, one SessionDispatcher and one PacketSender, both created by reflection
 * from the classes passed to register. A single lock guards both maps, so lookups from the receive
 * thread and registration from other threads do not overlap.
 */
package app.bridge;

import com.zallano.socket.SocketBadge;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据分发机制核心注册类
 **/
public class SessionRegistry {


    private static class RegistryHolder{
        private static SessionRegistry instance = new SessionRegistry();
    }

    public static SessionRegistry getInstance(){

        return RegistryHolder.instance;
    }
    /**
     * Guards both dispatchers and senders.
     */
    private final Object lock = new Object();
    private Map<SocketBadge,SessionDispatcher> dispatchers = new HashMap<>();

    private Map<SocketBadge,PacketSender> senders = new HashMap<>();


    //注册的数据有：数据收发实例、接收分发实例dispatch、


    public SessionDispatcher getDispatcher(SocketBadge badge){
        synchronized (lock){

            return dispatchers.get(badge);
        }
    }

    /**
     * Each class is created with its no-argument constructor; a null badge does nothing, a null
     * class skips that map, a failed creation is printed and leaves any earlier entry, and
     * registering again replaces it.
     */
    public void register(SocketBadge badge, Class<? extends SessionDispatcher> dispatcher, Class<? extends PacketSender> sender){

        if(badge == null){
            return;
        }
        if(dispatcher != null){
            try{
                SessionDispatcher dispatcher1 = dispatcher.newInstance();
                synchronized (lock){
                    dispatchers.put(badge,dispatcher1);
                }
            }catch (InstantiationException ie){
                ie.printStackTrace();
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
        if(sender != null){
            try{
                PacketSender send = sender.newInstance();
                synchronized (lock){
                    senders.put(badge,send);
                }
            }catch (InstantiationException ie){
                ie.printStackTrace();
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 数据分发
     */
    public void dispatch(SocketBadge badge,Object data,Class<? extends FrameHandler> received){

        // A badge without a dispatcher gets nothing.
        SessionDispatcher dispatcher = getDispatcher(badge);
        if(dispatcher != null){
            dispatcher.dispatchTo(data,received);
        }

    }

    public PacketSender getSender(SocketBadge badge){

        synchronized (lock){
            return senders.get(badge);
        }
    }




}

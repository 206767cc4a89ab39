package app.bridge;

/**
 * Dispatches the data received on a session.
 **/
public interface SessionDispatcher {

    /**
     * Called on the manager's single receive thread, one packet at a time, in arrival order.
     */
    void dispatch(Packet packet);

    void dispatchTo(Object o, Class<? extends FrameHandler> type);
}

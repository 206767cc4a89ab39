/*
 * Callbacks for each socket's lifecycle, traffic and heartbeat, tagged with its SocketBadge;
 * errors and network changes carry no badge.
 */
package com.zallano.socket;

public interface SocketListener {
    void onSocketConnected(SocketBadge type);

    void onSocketDisconnected(SocketBadge type);

    void onSocketClosed(SocketBadge type);

    void onDataReceived(SocketBadge type, byte[] data);

    void onDataSent(SocketBadge type, byte[] data);

    void onHeartbeat(SocketBadge type);

    void onSocketError(SocketError type);

    void onNetworkChanged(ZallanoNetworkManager.NetworkType type);

    void onSocketTimeout(SocketBadge type);

}

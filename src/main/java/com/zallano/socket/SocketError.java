/*
 * Failure kinds passed to SocketListener.onSocketError, reported without a badge.
 */
package com.zallano.socket;

public enum SocketError {
    NETWORK_DISABLE,
    TIME_OUT,
    IP_ILLEGAL,
    SERVER_DISABLE,
}

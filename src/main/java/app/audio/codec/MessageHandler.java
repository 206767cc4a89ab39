/*
 * Callback interface: implementers receive a StatusCode through handle.
 */
package app.audio.codec;

public interface MessageHandler {
    void handle(StatusCode statusCode);
}

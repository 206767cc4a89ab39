/*
 * Lists five playback states: preparing, playing, error, loading and stopped.
 */
package com.branemex.lift.ui.lift.record;

public enum PlaybackState {

    PREPARE, PLAYING, ERROR, LOADING, STOP
}

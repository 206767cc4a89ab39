/*
 * One no-argument callback; the implementer decides what pressing that button does.
 */
package com.branemex.lift.widget.cameraView.listener;

/**
 * The button left of the shutter (back).
 */
public interface LeftClickListener {
    void onClick();
}

/*
 * Holds one count, read through getTotal; it stays 0 until assigned.
 */
package com.branemex.lift.ui.lift.bean;

/**
 * The passenger count of one hour, day or month of an escalator.
 */
public class TimePersonCountBean {

    private int total;

    public int getTotal() {
        return total;
    }
}

/*
 * A mutable point with x, y and a millisecond timestamp, which gives the distance and the velocity
 * relative to an earlier point.
 */
package com.github.gcacace.signaturepad.a;

public class f_2 {
    public float a;
    public float b;
    public long c;

    public float a(f_2 point) {
        return (float) Math.sqrt(Math.pow(point.a - this.a, 2) + Math.pow(point.b - this.b, 2));
    }

    public f_2 a(float x, float y) {
        this.a = x;
        this.b = y;
        this.c = System.currentTimeMillis();
        return this;
    }

    public float b(f_2 start) {
        long timeDiff = this.c - start.c;
        // Zero or negative elapsed time counts as 1 ms. For example, points 10 units apart reached
        // in 5 ms give a velocity of 2.
        if (timeDiff <= 0) timeDiff = 0x01;

        float velocity = this.a(start) / (timeDiff);

        if (Float.isInfinite(velocity) || Float.isNaN(velocity)) {
            return 0;
        }

        return velocity;
    }
}

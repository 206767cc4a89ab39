/*
 * Holds the four points of a cubic Bezier curve, set together by the four-argument a. It estimates
 * the curve's length by sampling each coordinate through the five-argument a.
 */
package com.github.gcacace.signaturepad.a;

public class a {
    public f_2 a;
    public f_2 b;
    public f_2 c;
    public f_2 d;

    /**
     * Computes (1-t)^3*p0 + 3(1-t)^2*t*p1 + 3(1-t)*t^2*p2 + t^3*p3, so t = 0 gives p0 and t = 1
     * gives p3.
     */
    public double a(float t, float p0, float p1, float p2, float p3) {
        double b1 = (1.0d - t) * (1.0d - t) * (1.0d - t);
        double b2 = p0;
        double b3 = 3.0d * (1.0d - t);
        double b4 = ((1.0d - t) * t * p1) * b3;
        double b5 = ((1.0d - t) * t * t * p2) * 3.0d;
        double b6 = p3 * t * t * t;
        return (b1 * b2) + b4 + b5 + b6;
    }

    public float a() {
        float length = 0.0f;
        double previousX = 0.0;
        double previousY = 0.0;

        // Eleven samples at t = 0, 0.1 up to 1 give ten chords. For example, a straight segment
        // from (0,0) to (10,0) sums to exactly 10.
        for (int i = 0; i <= 10; i++) {
            float t = (float) i / (float) 10;
            double x = a(t, this.a.a, this.b.a, this.c.a, this.d.a);
            double y = a(t, this.a.b, this.b.b, this.c.b, this.d.b);
            if (i > 0) {
                length += Math.sqrt((x - previousX) * (x - previousX) + (y - previousY) * (y - previousY));
            }
            previousX = x;
            previousY = y;
        }

        return length;
    }

    public a a(f_2 startPoint, f_2 control1, f_2 control2, f_2 endPoint) {
        this.a = startPoint;
        this.b = control1;
        this.c = control2;
        this.d = endPoint;
        return this;
    }
}

/*
 * Builds an SVG path element whose width and start are fixed at construction. Each call to the
 * three-argument a appends a cubic segment written relative to the previous end point.
 */
package com.github.gcacace.signaturepad.a;

public class d_2 {
    public static final Character f = 'M';

    public static final Character e = 'c';

    private final Integer b;

    private final e_2 c;

    private e_2 d;

    private final StringBuilder a;

    public d_2(e_2 startPoint, Integer strokeWidth) {
        this.b = strokeWidth;
        this.c = startPoint;
        this.d = startPoint;
        this.a = new StringBuilder();
        // Later coordinate triples reuse this single relative cubic command, as SVG path syntax
        // allows.
        this.a.append(e);
    }

    /**
     * Each point becomes its offset from the current end: a current end of (10,10) and p1 of
     * (12,15) give "2,5 ".
     */
    private String b(e_2 p1, e_2 p2, e_2 p3) {
        String curve = p1.a(this.d) + " " + p2.a(this.d) + " "
                + p3.a(this.d) + " ";

        if ("c0 0 0 0 0 0".equals(curve)) {
            return "";
        } else {
            return curve;
        }

    }

    public d_2 a(e_2 c1, e_2 c2, e_2 endPoint) {
        this.a.append(b(c1, c2, endPoint));
        this.d = endPoint;
        return this;
    }

    public final e_2 a() {
        return this.d;
    }

    public final Integer b() {
        return this.b;
    }

    @Override
    public String toString() {
        return "<path "
                + "stroke-width=\"" + this.b + "\" " + "d=\""
                + f
                + this.c
                + this.a
                + "\"/>";
    }
}

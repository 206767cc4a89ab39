/*
 * An integer point used for SVG output. a() formats it as "x,y", a(e_2) formats the difference
 * from another point, and equality and hashing use both coordinates.
 */
package com.github.gcacace.signaturepad.a;

class e_2 {
    final Integer a;
    final Integer b;

    public e_2(int x, int y) {
        this.a = x;
        this.b = y;
    }

    /**
     * Math.round on floats rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5
     * becomes -2.
     */
    public e_2(f_2 point) {
        this.a = Math.round(point.a);
        this.b = Math.round(point.b);
    }

    public String a() {
        return this.a + "," + this.b;
    }

    public String a(e_2 p1) {
        return new e_2(this.a - p1.a, this.b - p1.b).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e_2 point = (e_2) o;

        if (!this.a.equals(point.a)) return false;
        return this.b.equals(point.b);

    }

    @Override
    public int hashCode() {
        int result = this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return this.a();
    }
}

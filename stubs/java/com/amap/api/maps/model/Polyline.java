// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): a line on an AMap; remove() takes it off.
package com.amap.api.maps.model;

import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private final Runnable changed;

    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable changed) {
        this.options = options;
        this.owner = owner;
        this.changed = changed;
    }

    public List<LatLng> getPoints() { return Collections.unmodifiableList(options.points); }
    public int getColor() { return options.color; }
    public float getWidth() { return options.width; }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}

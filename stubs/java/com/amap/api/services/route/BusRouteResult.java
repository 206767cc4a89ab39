// Stand-in for the AMap (Gaode) SDK, not rebuilt (3dmap / location / search are native code and a
// remote service): a route search result of a kind the app never
// asks for; only its type is used.
package com.amap.api.services.route;

public class BusRouteResult {
}

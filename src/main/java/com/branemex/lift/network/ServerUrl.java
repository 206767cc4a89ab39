/*
 * Redirects server URLs to the host and port in the lift.server property, read afresh on every
 * call; host() feeds bare addresses through of().
 */
package com.branemex.lift.network;

/**
 * The one setting that points every server the app names at another host: the system property
 * "lift.server", e.g. http://127.0.0.1:8080. Unset, each URL stays as given; set, its scheme and
 * host give way to the setting's host and port, and its path stays (ws stays ws, http(s) becomes
 * http).
 */
public final class ServerUrl {

    private ServerUrl() {
    }

    public static String of(String url) {
        String base = System.getProperty("lift.server");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        int pathStart = url.indexOf('/', schemeEnd + 3);
        String scheme = url.substring(0, schemeEnd);
        String authority = base.substring(base.indexOf("://") + 3).replaceAll("/+$", "");
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        if (scheme.startsWith("ws")) {
            scheme = "ws";
        } else if (scheme.startsWith("http")) {
            scheme = "http";
        }
        return scheme + "://" + authority + path;
    }

    /**
     * The same for a server named by its address alone, such as a socket's ip.
     */
    public static String host(String host) {
        return java.net.URI.create(of("tcp://" + host + "/")).getHost();
    }
}

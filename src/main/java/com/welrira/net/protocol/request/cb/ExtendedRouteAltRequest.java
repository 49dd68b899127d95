/*
 * Reuses ExtendedRouteRequest's int constructor to supply its own type code.
 */
package com.welrira.net.protocol.request.cb;

public class ExtendedRouteAltRequest extends ExtendedRouteRequest {
    public interface Listener {
    }
    public ExtendedRouteAltRequest() {
        super(1114179);
    }
}

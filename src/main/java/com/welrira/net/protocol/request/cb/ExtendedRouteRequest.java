/*
 * Signed request whose no-argument constructor uses its own type code. The int constructor lets a
 * subclass pass its own code.
 */
package com.welrira.net.protocol.request.cb;

import com.welrira.net.protocol.request.BaseSignedRequest;

public class ExtendedRouteRequest extends BaseSignedRequest {
    public ExtendedRouteRequest() {
        super(1114125);
    }

    public ExtendedRouteRequest(int type) {
        super(type);
    }
}

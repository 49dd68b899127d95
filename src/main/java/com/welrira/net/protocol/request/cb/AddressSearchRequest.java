/*
 * Request that passes its fixed type code up to BaseRequest and adds no fields.
 */
package com.welrira.net.protocol.request.cb;

import com.welrira.net.protocol.request.BaseRequest;

public class AddressSearchRequest extends BaseRequest {
    public interface Listener {
    }
    public AddressSearchRequest() {
        super(1114122);
    }
}

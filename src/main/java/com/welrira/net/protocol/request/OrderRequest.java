/*
 * Fixed-id request built on BaseRequest, so it inherits that class's ResponseMarker.
 */
package com.welrira.net.protocol.request;

public class OrderRequest extends BaseRequest {
    public OrderRequest() {
        super(65546);
    }


    public interface Tag {
    }

}

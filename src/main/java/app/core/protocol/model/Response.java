package app.core.protocol.model;

import protocol.ResponseData;

/** A server answer of the account settings requests (status and data; see i2.ResponseWrapper). */
public class Response extends i2.ResponseWrapper {
    public Response(ResponseData data) {
        super(data);
    }
}

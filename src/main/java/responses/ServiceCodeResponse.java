package responses;

import protocol.ResponseData;

/**
 * The answer to a service code: a message ("message"), an optional follow-up action ("action"),
 * a page with more information ("info.url"), the app variant to switch to ("variant"), and the
 * optional "popup" and "agreements.data" chunks.
 */
public class ServiceCodeResponse extends i2.ResponseWrapper {
    public ServiceCodeResponse(ResponseData data) {
        super(data);
    }
}

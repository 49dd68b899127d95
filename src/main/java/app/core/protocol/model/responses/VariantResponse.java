package app.core.protocol.model.responses;

import app.core.protocol.model.Response;

import protocol.ResponseData;

/** The answer to a variant request: the app variant of the account ("variant") and an optional message for the user ("message"). */
public class VariantResponse extends Response {
    public VariantResponse(ResponseData data) {
        super(data);
    }
}

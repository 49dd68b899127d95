package app.core.protocol.model.responses;

import app.core.protocol.model.Response;

import protocol.ResponseData;

/** The answer to an MSISDN query: the phone number of the account ("msisdn", may be empty). */
public class MsisdnResponse extends Response {
    public MsisdnResponse(ResponseData data) {
        super(data);
    }
}

package app.core.requests;

import app.core.protocol.model.responses.MsisdnResponse;

import messages.ResourceException;

import protocol.ResponseData;

/** Asks the account server for the phone number (MSISDN) of the account. */
public class MsisdnRequest extends Request<MsisdnResponse> {
    @Override
    public Object call() throws ResourceException {
        return new MsisdnResponse(o1.ServerRequest.send("msisdn", new ResponseData()));
    }
}

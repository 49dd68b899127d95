package o1;

import i2.ResponseWrapper;

import messages.ResourceException;

import protocol.ResponseData;

import responses.ResponseInfo;

import results.ServiceCodeException;

/**
 * Shared sending of the account requests: sends the action with its data to the account server and
 * turns an answer with a service code other than OK into a results.ServiceCodeException.
 */
public final class ServerRequest {
    private ServerRequest() {
    }

    public static ResponseData send(String action, ResponseData params) throws ResourceException {
        ResponseData reply = accountserver.AccountServer.send(action, params);
        ResponseInfo info = new ResponseWrapper(reply).getInfo();
        if (!info.isOk()) {
            throw new ServiceCodeException(info);
        }
        return reply;
    }
}

package requests;

import messages.ResourceException;

import protocol.ResponseData;

import responses.ServiceCodeResponse;

/** Sends a service code the user entered to the account server (it may unlock a service, set the app variant, ask for agreements). */
public class ServiceCodeRequest extends operations.Operation<ServiceCodeResponse> {
    public final String code;

    public ServiceCodeRequest(String code) {
        this.code = code;
    }

    @Override
    public Object call() throws ResourceException {
        return new ServiceCodeResponse(o1.ServerRequest.send("service.code", new ResponseData().put("code", code)));
    }
}

package k2;

import messages.ResourceException;

import n2.RemindResponse;

import protocol.ResponseData;

/** Sends the reminders of the account credentials (to the e-mail of the account). */
public class RemindService {
    public final String deviceId;

    public RemindService(String deviceId) {
        this.deviceId = deviceId;
    }

    public RemindResponse remind(String email) throws ResourceException {
        return new RemindResponse(o1.ServerRequest.send("remind", new ResponseData().put("email", email).put("dev", deviceId)));
    }
}

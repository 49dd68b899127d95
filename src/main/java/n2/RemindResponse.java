package n2;

import protocol.ResponseData;

/** The answer to a password/credentials reminder (the e-mail was sent). */
public class RemindResponse extends i2.ResponseWrapper {
    public RemindResponse(ResponseData data) {
        super(data);
    }
}

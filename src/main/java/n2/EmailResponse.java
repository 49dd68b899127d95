package n2;

import protocol.ResponseData;

/** The answer to an e-mail change of the account. */
public class EmailResponse extends i2.ResponseWrapper {
    public EmailResponse(ResponseData data) {
        super(data);
    }
}

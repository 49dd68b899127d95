package n2;

import protocol.ResponseData;

/** The answer to a login: its data holds the account certificate ("cert"). */
public class LoginResponse extends i2.ResponseWrapper {
    public LoginResponse(ResponseData data) {
        super(data);
    }
}

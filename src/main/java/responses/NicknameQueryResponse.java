package responses;

import protocol.ResponseData;

/**
 * The answer to a nickname query: whether an account with the e-mail exists ("exist.account"), the
 * nickname the server offers ("nickname") and other free nicknames ("proposals").
 */
public class NicknameQueryResponse extends i2.ResponseWrapper {
    public NicknameQueryResponse(ResponseData data) {
        super(data);
    }
}

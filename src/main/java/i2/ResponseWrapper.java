package i2;

import protocol.ResponseData;

import responses.ResponseInfo;

/** A server answer: its status ({@link ResponseInfo}) and its data. */
public class ResponseWrapper {
    public final ResponseInfo info;
    public final ResponseData data;

    public ResponseWrapper(ResponseInfo info, ResponseData data) {
        this.info = info != null ? info : new ResponseInfo(0, null);
        this.data = data != null ? data : new ResponseData();
    }

    /** An answer built from the data of a reply: status from its "code"/"message"/"details" values. */
    public ResponseWrapper(ResponseData data) {
        this(data == null ? null : new ResponseInfo(data.getInt("code", 0), data.getString("message"), data.getString("details")), data);
    }

    public ResponseData getData() {
        return data;
    }

    public ResponseInfo getInfo() {
        return info;
    }
}

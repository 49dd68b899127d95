package results;

import responses.ResponseInfo;

/** A failure the server answered with a service code (see {@link ResponseInfo}). */
public class ServiceCodeResult extends ServiceResult {
    public final ResponseInfo response;
    /** Same as {@link #response} (the name some screens use). */
    public final ResponseInfo responseInfo;
    /** Same as {@link #response} (the name some screens use). */
    public final ResponseInfo info;

    public ServiceCodeResult(ResponseInfo response) {
        super(0, response != null ? response.getMessage() : null);
        this.response = response;
        this.responseInfo = response;
        this.info = response;
    }
}

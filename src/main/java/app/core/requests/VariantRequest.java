package app.core.requests;

import app.core.protocol.model.responses.VariantResponse;

import messages.ResourceException;

import protocol.ResponseData;

/**
 * Asks the account server to set up the app variant of the account by the phone number (MSISDN)
 * flow; {@link #variant} is the variant asked for (null = the one the server picks).
 */
public class VariantRequest extends Request<VariantResponse> {
    public final String variant;

    public VariantRequest(String variant) {
        this.variant = variant;
    }

    @Override
    public Object call() throws ResourceException {
        ResponseData data = new ResponseData();
        if (variant != null) {
            data.put("variant", variant);
        }
        return new VariantResponse(o1.ServerRequest.send("variant", data));
    }
}

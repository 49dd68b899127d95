package o1;

import messages.ResourceException;

import n2.EmailResponse;

import protocol.ResponseData;

/** Saves the e-mail address of the account, with the user's marketing consent ({@code ack}; null = not asked). */
public class EmailRequest extends Request<EmailResponse> {
    public final String email;
    public final Boolean ack;

    public EmailRequest(String email, Boolean ack) {
        this.email = email;
        this.ack = ack;
    }

    @Override
    public Object call() throws ResourceException {
        ResponseData data = new ResponseData().put("email", email);
        if (ack != null) {
            data.put("marketing.ack", ack);
        }
        return new EmailResponse(ServerRequest.send("email", data));
    }
}

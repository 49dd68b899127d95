package operations;

import app.core.ui.common.session.Session;

import messages.ResourceException;

import protocol.ResponseData;

import responses.NicknameQueryResponse;

/**
 * Asks the account server whether an account with {@link #email} exists and whether
 * {@link #nickname} is free (proposals come back when it is not); {@link #previous} is the nickname
 * asked about before, if any.
 */
public class NicknameQueryOperation extends Operation<NicknameQueryResponse> {
    public final String email;
    public final String nickname;
    public final Session session;
    public final String previous;

    public NicknameQueryOperation(String email, String nickname, Session session, String previous) {
        this.email = email;
        this.nickname = nickname;
        this.session = session;
        this.previous = previous;
    }

    @Override
    public Object call() throws ResourceException {
        ResponseData data = new ResponseData().put("email", email).put("nickname", nickname);
        if (previous != null) {
            data.put("previous", previous);
        }
        return new NicknameQueryResponse(o1.ServerRequest.send("nickname.query", data));
    }
}

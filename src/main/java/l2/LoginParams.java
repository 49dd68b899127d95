package l2;

import protocol.ResponseData;

/**
 * What a login request sends: the account id and password typed by the user, the device id (the
 * caller passes Context.getDeviceId(): the id of the virtual device the app runs on, 0 = the phone
 * itself), and whether it is a silent (automatic) login.
 */
public final class LoginParams {
    public final String login;
    public final String password;
    public final int deviceId;
    public final boolean silent;

    public LoginParams(String login, String password, int deviceId, boolean silent) {
        this.login = login;
        this.password = password;
        this.deviceId = deviceId;
        this.silent = silent;
    }

    public ResponseData toData() {
        return new ResponseData().put("login", login).put("password", password).put("dev", deviceId).put("silent", silent);
    }
}

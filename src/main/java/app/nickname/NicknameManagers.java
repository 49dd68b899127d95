package app.nickname;

import app.permission.ServiceBoundActivity;
import nickname.NicknameInput;
import nickname.NicknameListenerBase;

/**
 * Makes the nickname manager of a nickname field for the app's flavour (the same as
 * R.AppHelpers.createNicknameHandler): the store builds get the manager that can also add a new
 * nickname, the others the plain one.
 */
public final class NicknameManagers {
    private NicknameManagers() {
    }

    public static NicknameListenerBase create(ServiceBoundActivity activity, NicknameInput input, boolean playStore) {
        return R.AppHelpers.createNicknameHandler(activity, input, playStore);
    }
}

package nickname;

import app.permission.ServiceBoundActivity;

/**
 * Makes the nickname manager of a nickname field, as {@link app.nickname.NicknameManagers} does,
 * for forms that only check nicknames (the plain manager of the flavour).
 */
public final class NicknameManagers {
    private NicknameManagers() {
    }

    public static NicknameListenerBase create(ServiceBoundActivity activity, NicknameInput input) {
        return app.nickname.NicknameManagers.create(activity, input, false);
    }
}

/*
 * On an authorized session, it schedules a settings send except in the Google flavor. It hands the
 * stored SHOULD_RESET_USER_DATA value to requestSync, then resets that value to false; the result
 * is always null.
 */
package account.sync;

import java.io.IOException;

import app.core2.UserDataSynchronizer;
import app.errors.ResponseErrorException;
import app.flow.Flavor;
import app.net.server.ServerSession;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

public final class ResetUserDataTask extends AuthorizeTask {
    public final UserDataSynchronizer session;

    public ResetUserDataTask(UserDataSynchronizer session) {
        super(null);
        this.session = session;
    }

    @Override
    public final Object buildResult(ServerSession s) throws IOException, ResponseErrorException {
        UserDataSynchronizer session = this.session;

        if (!Flavor.GOOGLE.isGoogle) {
            session.scheduleSettingsSend();
        }

        SettingKey2 key = SettingKey2.SHOULD_RESET_USER_DATA;
        PreferenceStore preferences = session.settings;
        // The order is read, sync, then clear. An exception from requestSync skips the clear, so
        // the reset request is not lost.
        boolean value = preferences.getBoolean(key);
        session.appData.requestSync(s, value);
        preferences.putBoolean2(key, false);
        return null;
    }
}

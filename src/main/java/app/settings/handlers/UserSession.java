package app.settings.handlers;

import android.os.Process;

import org.koin.java.KoinJavaComponent;

import app.core2.UserLogoutAction;
import app.dispatch4.DispatchTask;
import taskutil.ThreadSpec;

/**
 * The signed-in user's session on this device, as seen from the profile screen: {@link #reset}
 * signs the user out through the app's {@link UserLogoutAction} (every piece of per-user state is
 * cleared) and then runs {@code afterLogout}, if any, on the calling thread.
 */
public final class UserSession {
    /** Run on the calling thread once the logout finished; may be null. */
    public Runnable afterLogout;

    /** Signs the user out; runs synchronously on the calling thread. */
    public void reset() {
        UserLogoutAction logout = (UserLogoutAction) KoinJavaComponent.get(UserLogoutAction.class);
        Runnable after = afterLogout != null ? afterLogout : () -> { };
        // Kind 2 runs its target with the given thread spec; the current priority keeps the
        // calling thread as it is.
        ThreadSpec sameThread = new ThreadSpec(Process.getThreadPriority(Process.myTid()), null);
        logout.logout(new DispatchTask(2, sameThread, after));
    }
}

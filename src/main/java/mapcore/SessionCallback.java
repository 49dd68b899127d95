package mapcore;

import app.navigation.AndroidAutoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback the car session hands to its car-state model (kind 2: the car's state changed). On each
 * change the session re-reads the car's day/night mode and reapplies the map theme if it differs.
 */
public final class SessionCallback implements Function1<Object, Object> {
    public final AndroidAutoSession session;
    public final int kind;

    public SessionCallback(AndroidAutoSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 2) {
            session.checkNightMode();
        }
        return Unit.INSTANCE;
    }
}

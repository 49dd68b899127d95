package mapvm;

import android.content.Intent;

/** Keeps the launch intent the map screen still has to handle; cleared once it has been acted on. */
public class IntentHandler {
    public Intent pending;

    public void clear() {
        pending = null;
    }
}

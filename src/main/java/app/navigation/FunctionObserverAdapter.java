/*
 * Adapts a SwitchCallback to an androidx.lifecycle Observer by passing each changed value straight
 * to the callback.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import app.compose.SwitchCallback;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    public final SwitchCallback callback;

    public FunctionObserverAdapter(SwitchCallback args) {
        this.callback = args;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any other Observer that is also a FunctionAdapter with an equal delegate, so
        // two adapters around the same callback compare equal; hashCode uses the same callback to
        // stay consistent.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}

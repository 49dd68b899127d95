package mapui;

import app.map.MapHolderState;

import java.util.function.Consumer;

/**
 * A change of the map screen state made by a map tap: kind 0 records the tapped target as the
 * selection, kind 1 clears it.
 */
public final class TapStateUpdate implements Consumer<MapHolderState> {
    public final Object target;
    public final int kind;

    public TapStateUpdate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(MapHolderState state) {
        if (kind == 0) {
            state.selectedTarget = target;
        } else {
            state.selectedTarget = null;
        }
    }
}

package bf;

import com.welrira.ui.activity.map.MapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the map screen does with a back press that no fragment, menu or presenter consumed. The
 * presenter runs it as the fallback of its back handling; kind 23 is the map activity's own
 * fallback, which exits, finishes or pops the back stack.
 */
public final class BackPressFallback implements Function0 {
    public final MapActivity activity;
    public final int kind;

    public BackPressFallback(MapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 23) {
            MapActivity.onBackPressedFallback(this.activity);
        }
        return Unit.INSTANCE;
    }
}

package actions;

import app.map.navigation.MapTab;
import app.util7.CarrierQualifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.ComposeUtils;

/**
 * Composes a map tab's content again when its restart scope is recomposed. {@code kind} is the
 * case number the minified lambda carried; every kind composes the tab content.
 */
public final class TabRestart implements Function2<Object, Object, Object> {
    private final MapTab tab;
    private final int changed;
    private final int kind;

    public TabRestart(MapTab tab, int changed, int kind) {
        this.tab = tab;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        CarrierQualifiers.tabContent(this.tab, (ComposeContext) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

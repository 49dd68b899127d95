/*
 * Keeps the title, value flow, item, change callback and flags of one slider row, so Compose can
 * call the row again as a two-argument function of composer and changed flags. Each call draws the
 * row again through UiComponents.renderSettingRow with those same saved values.
 */
package settings;

import app.navigation2.RouteSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a slider setting row (UiComponents.renderSettingRow) again when its restart scope is recomposed.
 */
public final class SliderRowRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final StateFlow valueState;
    private final RouteSettings item;
    private final Function1 onValueChanged;
    private final int flags;

    public SliderRowRestart(String title, StateFlow valueState, RouteSettings item,
            Function1 onValueChanged, int flags) {
        this.title = title;
        this.valueState = valueState;
        this.item = item;
        this.onValueChanged = onValueChanged;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored. The saved flags, with their lowest bit set, go through
        // ComposeUtils.updateChangedFlags instead, and the composer must be a ScreenView or the
        // cast fails.
        UiComponents.renderSettingRow(title, valueState, item, onValueChanged, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

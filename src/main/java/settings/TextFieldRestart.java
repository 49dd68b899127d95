package settings;

import app.navigation2.RouteSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes an editable setting field (UiComponents.renderEditableField) again when its restart scope is recomposed.
 */
public final class TextFieldRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final String value;
    private final String placeholder;
    private final boolean isAttentionVisible;
    private final RouteSettings item;
    private final int iconRes;
    private final String errorText;
    private final Function1 onValueChange;
    private final Function1 onDone;
    private final int flags;
    private final int flags2;

    public TextFieldRestart(String title, String value, String placeholder, boolean isAttentionVisible, RouteSettings item, int iconRes, String errorText, Function1 onValueChange, Function1 onDone, int flags, int flags2) {
        this.title = title;
        this.value = value;
        this.placeholder = placeholder;
        this.isAttentionVisible = isAttentionVisible;
        this.item = item;
        this.iconRes = iconRes;
        this.errorText = errorText;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderEditableField(title, value, placeholder, isAttentionVisible, item, iconRes, errorText, onValueChange,
                onDone, (ScreenView) composer, ComposeUtils.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}

package bindings;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import media.playback.ui.CheckboxItem;

/**
 * Click on a checkbox row's label: toggles the checkbox like a tap on the box itself, then hands
 * the list's current scroll position to {@code onCheckedChange}, as the box's own toggle does.
 * {@code kind} is the case number the minified lambda carried.
 */
public final class ItemClickAction implements Function0<Object> {
    public final CheckboxItem item;
    public final Function1 onCheckedChange;
    public final ScrollState scrollState;
    public final State checkedState;
    public final int kind;

    public ItemClickAction(CheckboxItem item, Function1 onCheckedChange, ScrollState scrollState, State checkedState, int kind) {
        this.item = item;
        this.onCheckedChange = onCheckedChange;
        this.scrollState = scrollState;
        this.checkedState = checkedState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        boolean checked = Boolean.TRUE.equals(this.checkedState.getValue());
        this.item.updateChecked(!checked);
        this.onCheckedChange.invoke(this.scrollState.getValue());
        return Unit.INSTANCE;
    }
}

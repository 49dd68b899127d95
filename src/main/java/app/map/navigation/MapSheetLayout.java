/*
 * Lambda that captures every argument of MapSheetLayoutComposable.show together with a flags
 * value, and calls show with them when invoked with a composer. The incoming $changed value is not
 * used. Instead, show receives the stored flags with bit 0 set, run through
 * ComposeUtils.updateChangedFlags.
 */
package app.map.navigation;

import android.support.v4.media.session.MapSheetLayoutComposable;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.Unit;

public final class MapSheetLayout implements Function2 {
    public final Modifier modifier;
    public final SheetController controller;
    public final boolean expanded;
    public final boolean draggable;
    public final float peekHeight;
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final ComposableLambda third;
    /**
     * Change flags recorded when the lambda was created and reused on every invocation.
     */
    public final int flags;

    public MapSheetLayout(Modifier modifier,
                          SheetController controller,
                          boolean expanded,
                          boolean draggable,
                          float peekHeight,
                          ComposableLambda first,
                          ComposableLambda second,
                          ComposableLambda third,
                          int flags) {
        this.modifier = modifier;
        this.controller = controller;
        this.expanded = expanded;
        this.draggable = draggable;
        this.peekHeight = peekHeight;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final Composer composer2 = (Composer) composer;
        ((Integer) $changed).getClass();
        // Example: flags 0 becomes 1 before the conversion, while flags that already have bit 0
        // set go in unchanged.
        int $changed2 = ComposeUtils.updateChangedFlags(flags | 1);
        ComposableLambda first = this.first;
        ComposableLambda second = this.second;
        ComposableLambda third = this.third;
        MapSheetLayoutComposable.show(modifier, controller, expanded, draggable, peekHeight, first, second, third, composer2, $changed2);
        return Unit.INSTANCE;
    }
}

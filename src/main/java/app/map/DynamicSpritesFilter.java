/*
 * Updates the pin set of a DynamicSpritesState in place. It adds the captured sprites when route
 * is null and valid is true, or when hasSamePins is true, and otherwise empties the set.
 */
package app.map;

import alternatives.DynamicSpritesState;
import alternatives.NavigationStartData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashSet;
import java.util.List;

public final class DynamicSpritesFilter implements Function1 {
    public final boolean hasSamePins;
    public final NavigationStartData route;
    public final List sprites;
    public final boolean valid;

    public DynamicSpritesFilter(NavigationStartData route, boolean valid, boolean hasSamePins, List sprites) {
        this.route = route;
        this.valid = valid;
        this.hasSamePins = hasSamePins;
        this.sprites = sprites;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicSpritesState dynamicSpritesState = (DynamicSpritesState) obj;
        Intrinsics.checkNotNullParameter(dynamicSpritesState, "dynamicSprites");
        HashSet hashSet = dynamicSpritesState.pins;
        // && binds tighter than ||, so hasSamePins alone keeps the sprites. Example: route
        // non-null, valid true and hasSamePins false clears the pins.
        if (this.route == null && this.valid || this.hasSamePins) {
            // Adds to the pins already there; the HashSet drops duplicates.
            hashSet.addAll(this.sprites);
        } else {
            hashSet.clear();
        }
        return Unit.INSTANCE;
    }
}

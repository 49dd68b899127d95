/*
 * Callback that is invoked with a measured size and rebuilds the sheet's anchors. Expanded goes at
 * minus the measured height, Peeked at minus offsetPx converted through density when that lies
 * strictly between anchorHeight and the height, and Hidden at minus anchorHeight. It tells
 * onStateChange whether the new anchors differ from the stored ones. Only when they differ does it
 * store them in the sheet state and, if the current value has no anchor in the new set, move the
 * value to a replacement.
 */
package app.map.navigation;

import anchors.AnchorsBuilder;
import collections.ListUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.Density;
import sheet.AnchorsState;
import sheet.SheetState;
import kotlin.Unit;

public final class SheetAnchorUpdater implements Function1 {
    public final Density density;
    public final float offsetPx;
    public final int anchorHeight;
    public final SheetState sheetState;
    public final Function1 onStateChange;

    public SheetAnchorUpdater(Density density,
                              float offsetPx,
                              int anchorHeight,
                              SheetState sheetState,
                              Function1 onStateChange) {
        this.density = density;
        this.offsetPx = offsetPx;
        this.anchorHeight = anchorHeight;
        this.sheetState = sheetState;
        this.onStateChange = onStateChange;
    }

    @Override
    public final Object invoke(Object constraints) {
        IntSize constraints2 = (IntSize) constraints;
        long packedSize = units.UnitBoxes.packed(constraints2);
        // The low 32 bits of the packed value, read as an int, are used as the sheet height for
        // the Expanded anchor.
        float sheetHeight = (float) ((int) (packedSize & 0xFFFFFFFFL));
        AnchorsBuilder anchors = new AnchorsBuilder();
        if (!Float.isNaN(sheetHeight)) {
            anchors.put(SheetValue.Expanded, -sheetHeight);
        }
        float peekOffset = units.DensityUnits.toPx(density, offsetPx);
        // Example: anchorHeight 100, a peek of 300 px and a height of 2000 give Expanded -2000,
        // Peeked -300 and Hidden -100; a peek of 80 or of 2500 leaves Peeked out.
        if (((float) anchorHeight) < peekOffset && peekOffset < sheetHeight) {
            anchors.put(SheetValue.Peeked, -peekOffset);
        }
        float unPeekedOffset = (float) anchorHeight;
        anchors.put(SheetValue.Hidden, -unPeekedOffset);
        AnchorsState newAnchors = new AnchorsState(anchors);
        SheetState state = this.sheetState;
        SheetValue currentValue = (SheetValue) state.currentValueState.getValue();
        currentValue.getClass();
        EnumEntries entries = SheetValue.ENTRIES;
        int lastIndex = ListUtils.lastIndex(entries);
        // The value after the current one in SheetValue order, clamped to the last entry, becomes
        // the first fallback.
        int nextIndex = currentValue.ordinal() + 1;
        if (nextIndex > lastIndex) {
            nextIndex = lastIndex;
        }
        SheetValue nextValue = (SheetValue) entries.get(nextIndex);

        // the current value has no anchor any more: fall back to the next one, else to Hidden
        if (anchors.compareTo(currentValue) < 0) {
            if (anchors.compareTo(nextValue) >= 0) {
                currentValue = nextValue;
            } else {
                currentValue = SheetValue.Hidden;
            }
        }

        // Computed before the anchors are stored, so the callback learns whether this call is
        // about to change them.
        Boolean invoked = !newAnchors.equals(state.getAnchors());
        this.onStateChange.invoke(invoked);
        if (!Intrinsics.areEqual(state.getAnchors(), newAnchors)) {
            state.anchorsState.setValue(newAnchors);
            // The value is rewritten only when the newly stored anchors have no entry for it, so a
            // value that still has an anchor stays where it is.
            if (!state.hasAnchor(currentValue)) {
                state.valueState.setValue(currentValue);
            }
        }

        return Unit.INSTANCE;
    }
}

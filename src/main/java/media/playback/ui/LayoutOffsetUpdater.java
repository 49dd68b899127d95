/*
 * Layout callback that takes a LayoutCoordinates, works out a scroll target and writes it into
 * targetOffset. It first reads two boolean states and does nothing while either is true, so
 * callers pause or lock updates by setting one of them.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.layout.LayoutCoordinates;

import units.DensityUnits;
import units.DensityUnits;

public final class LayoutOffsetUpdater implements Function1 {
    public final ScrollState scrollState;
    public final int extraOffset;
    public final MutableState updatesPaused;
    public final MutableState updatesLocked;
    public final MutableIntState targetOffset;

    public LayoutOffsetUpdater(ScrollState scrollState, int extraOffset, MutableState updatesPaused, MutableState updatesLocked, MutableIntState targetOffset) {
        this.scrollState = scrollState;
        this.extraOffset = extraOffset;
        this.updatesPaused = updatesPaused;
        this.updatesLocked = updatesLocked;
        this.targetOffset = targetOffset;
    }

    @Override
    public Object invoke(Object arg) {
        LayoutCoordinates coordinates = (LayoutCoordinates)arg;
        // A null argument throws here, before any state is read.
        Intrinsics.checkNotNullParameter(coordinates, "layoutCoordinates");
        if(!((Boolean)this.updatesPaused.getValue()).booleanValue() && !((Boolean)this.updatesLocked.getValue()).booleanValue()) {
            // Height of the visible part versus the full height of the layout
            int visibleHeight = (int) DensityUnits.rootBoundsHeight(coordinates);
            int fullHeight = (int) (DensityUnits.packedSize(coordinates) & 0xFFFFFFFFL);
            ScrollState scrollValue = this.scrollState;
            // When the two heights match, the current scroll value is kept. Otherwise the sign of
            // the result depends on how the scroll value compares with rootY. For example, with
            // rootY 300, bounds height 100 and extraOffset 20, scroll 500 gives 20 - 300 + 100 =
            // -180, while scroll 100 gives 300 - 100 - 20 = 180.
            int offset = visibleHeight == fullHeight ? scrollValue.getValue() : ((scrollValue.getValue() > (int) DensityUnits.rootY(coordinates) ? this.extraOffset - (int) DensityUnits.rootY(coordinates) + (int) DensityUnits.rootBoundsHeight(coordinates) : (int) DensityUnits.rootY(coordinates) - (int) DensityUnits.rootBoundsHeight(coordinates) - this.extraOffset));
            this.targetOffset.setIntValue(offset);
        }
        return Unit.INSTANCE;
    }
}

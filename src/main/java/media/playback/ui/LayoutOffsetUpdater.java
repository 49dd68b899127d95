package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import Y.z0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.layout.LayoutCoordinates;

import O0.f_2;
import O0.c_2;

/**
 * Recomputes targetOffset from the layout position. Nothing is written while either updatesPaused
 * or updatesLocked is true.
 */
public final class LayoutOffsetUpdater implements Function1 {
    public final z0_2 scrollState;
    public final int extraOffset;
    public final MutableState updatesPaused;
    public final MutableState updatesLocked;
    public final MutableIntState targetOffset;

    public LayoutOffsetUpdater(z0_2 scrollState, int extraOffset, MutableState updatesPaused, MutableState updatesLocked, MutableIntState targetOffset) {
        this.scrollState = scrollState;
        this.extraOffset = extraOffset;
        this.updatesPaused = updatesPaused;
        this.updatesLocked = updatesLocked;
        this.targetOffset = targetOffset;
    }

    @Override
    public Object invoke(Object arg) {
        LayoutCoordinates coordinates = (LayoutCoordinates)arg;
        Intrinsics.checkNotNullParameter(coordinates, "layoutCoordinates");
        if(!((Boolean)this.updatesPaused.getValue()).booleanValue() && !((Boolean)this.updatesLocked.getValue()).booleanValue()) {
            // Height of the visible part versus the full height of the layout
            int visibleHeight = (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c());
            // The low 32 bits of the packed size are the height.
            int fullHeight = (int) (coordinates.n() & 0xFFFFFFFFL);
            MutableIntState scrollValue = this.scrollState.a;
            // If the layout is fully visible, the current scroll value is used. Otherwise, with y
            // as the layout's top in the root, the result is extraOffset - y + visibleHeight when
            // the scroll is past y, and y - visibleHeight - extraOffset otherwise.
            int offset = visibleHeight == fullHeight ? scrollValue.getIntValue() : ((scrollValue.getIntValue() > (int) c_2.e(coordinates.P(0L)) ? this.extraOffset - (int) c_2.e(coordinates.P(0L)) + (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c()) : (int) c_2.e(coordinates.P(0L)) - (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c()) - this.extraOffset));
            this.targetOffset.setIntValue(offset);
        }
        return Unit.INSTANCE;
    }
}

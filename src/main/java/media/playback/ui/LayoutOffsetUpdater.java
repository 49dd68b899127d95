package media.playback.ui;

import Ef.Unit;

import Tf.Function1;

import Uf.Intrinsics;

import Y.z0_2;

import w0.V_2;
import w0.Z_2;

import e1.LayoutCoordinates;

import O0.f_2;
import O0.c_2;

/**
 * Recomputes targetOffset from the layout position. Nothing is written while either updatesPaused
 * or updatesLocked is true.
 */
public final class LayoutOffsetUpdater implements Function1 {
    public final z0_2 scrollState;
    public final int extraOffset;
    public final V_2 updatesPaused;
    public final V_2 updatesLocked;
    public final Z_2 targetOffset;

    public LayoutOffsetUpdater(z0_2 scrollState, int extraOffset, V_2 updatesPaused, V_2 updatesLocked, Z_2 targetOffset) {
        this.scrollState = scrollState;
        this.extraOffset = extraOffset;
        this.updatesPaused = updatesPaused;
        this.updatesLocked = updatesLocked;
        this.targetOffset = targetOffset;
    }

    @Override
    public Object invoke(Object arg) {
        LayoutCoordinates coordinates = (LayoutCoordinates)arg;
        Intrinsics.g(coordinates, "layoutCoordinates");
        if(!((Boolean)this.updatesPaused.getValue()).booleanValue() && !((Boolean)this.updatesLocked.getValue()).booleanValue()) {
            // Height of the visible part versus the full height of the layout
            int visibleHeight = (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c());
            // The low 32 bits of the packed size are the height.
            int fullHeight = (int) (coordinates.n() & 0xFFFFFFFFL);
            Z_2 scrollValue = this.scrollState.a;
            // If the layout is fully visible, the current scroll value is used. Otherwise, with y
            // as the layout's top in the root, the result is extraOffset - y + visibleHeight when
            // the scroll is past y, and y - visibleHeight - extraOffset otherwise.
            int offset = visibleHeight == fullHeight ? scrollValue.l() : ((scrollValue.l() > (int) c_2.e(coordinates.P(0L)) ? this.extraOffset - (int) c_2.e(coordinates.P(0L)) + (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c()) : (int) c_2.e(coordinates.P(0L)) - (int) f_2.b(e1.Z_2.g(coordinates).F(coordinates, true).c()) - this.extraOffset));
            this.targetOffset.n(offset);
        }
        return Unit.INSTANCE;
    }
}

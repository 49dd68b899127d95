/*
 * Packs the arguments of one of two composable calls so Compose can run that call later, given
 * only a Composer and a changed value. The first constructor sets variant 0 and holds arguments
 * for CarrierQualifiers.ScrollableScreen. The second sets variant 1 and holds arguments for
 * AnimatedVisibilityHelper.LabeledItem. invoke switches on variant, casts the shared fields back
 * to the types that variant stored, and forwards them.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import app.navigation2.RouteSettings;
import screen.ScreenState;

import animation.AnimatedVisibilityHelper;

import savedlocations.SavedLocationType;

import ui.CarrierQualifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class ComposableAction implements Function2 {
    /**
     * Variant 0 forwards to ScrollableScreen; any other value forwards to LabeledItem.
     */
    public final int variant;
    /**
     * The slots first through sixth hold different types for each variant, so each slot must be
     * cast to what its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int intArg;
    public final Object fifth;
    public final Object sixth;

    public ComposableAction(ScreenState screenState, RouteSettings second, ScrollState scrollState, MutableIntState counter, int intArg, Function1 callback, androidx.compose.ui.Modifier alignment, int flags) {
        this.variant = 0;
        this.first = screenState;
        this.second = second;
        this.third = scrollState;
        this.fourth = counter;
        this.intArg = intArg;
        this.fifth = callback;
        this.sixth = alignment;
    }

    public ComposableAction(String v, String w, androidx.compose.ui.Modifier x, androidx.compose.ui.graphics.painter.Painter y, SavedLocationType z, Integer k, int l) {
        this.variant = 1;
        this.first = v;
        this.second = w;
        this.third = x;
        this.fourth = y;
        this.fifth = z;
        this.sixth = k;
        // In this variant intArg carries the changed bits that later become the flags.
        this.intArg = l;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        switch (variant) {
            case 0: {
                // Here the flags come from a fixed constant, and intArg is passed as an ordinary
                // argument.
                int flags = w0.d_2.Y(196609);
                ScrollState scrollState = (ScrollState) this.third;
                Function1 callback = (Function1) this.fifth;
                androidx.compose.ui.Modifier alignment = (androidx.compose.ui.Modifier) this.sixth;
                CarrierQualifiers.ScrollableScreen((ScreenState) this.first, (RouteSettings) this.second, scrollState, (MutableIntState) this.fourth, this.intArg, callback, alignment, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // ORs 1 into the stored bits before passing them to d_2.Y.
                int flags = w0.d_2.Y(this.intArg | 1);
                SavedLocationType controller = (SavedLocationType) this.fifth;
                Integer index = (Integer) this.sixth;
                AnimatedVisibilityHelper.LabeledItem((String) this.first, (String) this.second, (androidx.compose.ui.Modifier) this.third, (androidx.compose.ui.graphics.painter.Painter) this.fourth, controller, index, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

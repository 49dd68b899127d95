/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used sets the variant. The String/String/ComposableLambda constructor
 * gives 0, which calls UiHelpers.titledContent. The Function0/int/Function0/Modifier constructor
 * gives 1, which calls UiComponents.actionBar. The two int fields swap roles between the variants.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.ui3.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposeUtils;

import widgets.UiComponents;

public final class DelegatingContent implements Function2 {
    /**
     * In variant 0 this holds the changed flags; in variant 1 it is a plain argument passed second
     * to actionBar.
     */
    public final int firstInt;
    /**
     * In variant 0 this is passed last to titledContent; in variant 1 it holds the changed flags.
     */
    public final int secondInt;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingContent(Function0 function0, int i, Function0 function02, Modifier composeRef, int i2) {
        this.variant = 1;
        this.first = function0;
        this.firstInt = i;
        this.second = function02;
        this.third = composeRef;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the saved flags, and the result passes through
                // updateChangedFlags before it is handed on.
                int flags = ComposeUtils.updateChangedFlags(this.firstInt | 1);
                UiHelpers.titledContent((String) this.first, (String) this.second, (ComposableLambda) this.third, composer, flags, this.secondInt);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.secondInt | 1);
                UiComponents.actionBar((Function0) this.first, this.firstInt, (Function0) this.second, (Modifier) this.third, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    public DelegatingContent(String str, String str2, ComposableLambda composableContent, int i, int i2) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = composableContent;
        this.firstInt = i;
        this.secondInt = i2;
    }
}

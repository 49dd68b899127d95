/*
 * Picks one of two composable bodies by switchId. Each body reads its input from the shared holder
 * state and hands it, together with the state callback, to a rendering call. The same y()/L()
 * check on the flags argument can bypass rendering in either branch.
 */
package app.compose.lambdas;

import app.dashboard.SpecialOfferPopupData;
import app.ui4.UiHelper;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 state;
    public final androidx.compose.runtime.MutableState holder;
    public final int switchId;

    public ContentLambda(kotlin.jvm.functions.Function0 state, androidx.compose.runtime.MutableState holder, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (switchId) {
            case 0: {
                w0.o_2 composer = (w0.o_2) composerArg;
                // Rendering is bypassed only when the low two flag bits equal 2 and y() returns
                // true; then L() is the only call. Example: flags 6 gives 6 & 3 = 2, so y()
                // decides, while flags 1 gives 1 and always renders.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    // checkNotNull throws when holder contains null, so case 0 needs a popup value
                    // stored before this body runs.
                    SpecialOfferPopupData popupData = (SpecialOfferPopupData) holder.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(popupData);
                    UiHelper.renderSpecialOfferBanner(popupData, state, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w0.o_2 composer = (w0.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    // The default branch reads holder as a String, so any switchId other than 0
                    // needs holder to hold text.
                    androidx.databinding.h_2.e((String) holder.getValue(), state, null, null, null, composer, 0, 28);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

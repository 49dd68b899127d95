/*
 * One-argument callback bound to a navigation screen. Variant 0 takes a Boolean and passes it to
 * the state source's confirmWarning, always with true as the second argument. Every other variant
 * takes an observable field change and refreshes the screen template, ignoring the field itself.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements Function1 {
    public final int variant;
    public final NavigationScreen screen;

    public DispatchCallback(NavigationScreen navigationScreen, int variant) {
        this.variant = variant;
        this.screen = navigationScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NavigationScreen navigationScreen = this.screen;
                navigationScreen.navigationStateSource.confirmWarning(booleanValue, true);
                return Unit.INSTANCE;
            case 1:
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
                // A null field fails here with an exception before the refresh, and the same holds
                // for the default branch.
                Intrinsics.checkNotNullParameter(observable, "it");
                this.screen.refreshTemplate();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableField) obj, "it");
                this.screen.refreshTemplate();
                return Unit.INSTANCE;
        }
    }
}

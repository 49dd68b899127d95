package app.navigation;

import Ef.Unit;
import Tf.Function1;
import Uf.Intrinsics;

/**
 * Callback whose behaviour is selected by variant. Variant 0 pushes a Boolean into the navigation
 * state source; every other variant treats the argument as an observable and refreshes the screen.
 */
public final class DispatchCallback implements Function1 {
    public final int variant;
    public final NavigationScreen screen;

    public DispatchCallback(NavigationScreen navigationScreen, int variant) {
        this.variant = variant;
        this.screen = navigationScreen;
    }

    @Override // Tf.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NavigationScreen navigationScreen = this.screen;
                navigationScreen.navigationStateSource.update(booleanValue, true);
                return Unit.INSTANCE;
            case 1:
                androidx.databinding.p_2 observable = (androidx.databinding.p_2) obj;
                Intrinsics.checkNotNullParameter(observable, "it");
                this.screen.refresh();
                return Unit.INSTANCE;
            default:
                // Variant 1 and every other value behave the same way; both require a non-null
                // observable argument.
                Intrinsics.checkNotNullParameter((androidx.databinding.p_2) obj, "it");
                this.screen.refresh();
                return Unit.INSTANCE;
        }
    }
}

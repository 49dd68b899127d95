/*
 * Zero-argument lambda over a MainNavigationViewModel: kind 0 returns 250 times the binding's
 * offsetDp (for example, 2 gives 500), and any other kind returns the sheet state's target value.
 */
package app.map.navigation;

import kotlin.jvm.functions.Function0;

public final class SheetLambda implements Function0 {
    public final int kind;
    public final MainNavigationViewModel owner;

    public SheetLambda(MainNavigationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return Integer.valueOf(250 * owner.dataBinding.offsetDp);
            default:
                return (SheetValue) owner.sheetState.targetValueState.getValue();
        }
    }
}

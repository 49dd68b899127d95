/*
 * Compose content lambda that renders ResponseUtil.StatsSummary for a PartnerOfferData at a
 * captured size.
 */
package app.compose.lambdas;

import app.ui3.UiHelpers;

public final class SizedComposable implements kotlin.jvm.functions.Function2 {
    public final app.search.PartnerOfferData state;
    public final float size;
    public final int changed;

    public SizedComposable(app.search.PartnerOfferData state, float size, int changed) {
        this.state = state;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags; the incoming
        // changedObj is only unboxed.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The androidx Composer is handed on through runtime.Composer.of instead of being passed
        // directly.
        app.util.ResponseUtil.StatsSummary(state, size, runtime.Composer.of(composer), updatedFlags);

        return kotlin.Unit.INSTANCE;

    }
}

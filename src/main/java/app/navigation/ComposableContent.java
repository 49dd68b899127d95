/*
 * Compose callback that draws one of two screens with a stored modifier: variant 0 draws the
 * ranking empty placeholder and any other variant draws the screen content. Both paths OR 1 into
 * the stored changed bits and pass them through updateChangedFlags before calling the composable.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.dashboard.ui.RankingScreens;
import androidx.compose.runtime.Composer;

public final class ComposableContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ComposableContent(androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                RankingScreens.EmptyPlaceholder(this.modifier, (Composer) obj, w0.d_2.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                androidx.compose.ui.Modifier modifier = this.modifier;
                ji.ScreenComposables.Content(modifier, (Composer) obj, w0.d_2.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

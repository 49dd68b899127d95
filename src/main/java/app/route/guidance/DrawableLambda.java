/*
 * Captures a painter, a label, a drawable, an enabled flag and a modifier, and on each invoke with
 * a Composer renders RankingScreens.AvatarImage with them, passing the composer's real field and
 * changedBits(27649), then returns Unit.
 */
package app.route.guidance;

import android.graphics.drawable.Drawable;
import app.dashboard.ui.RankingScreens;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

public final class DrawableLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Painter style;
    public final Drawable icon;
    public final String label;

    public DrawableLambda(Painter style, String str, Drawable drawable, boolean z, Modifier composeRef, int i) {
        this.style = style;
        this.label = str;
        this.icon = drawable;
        this.enabled = z;
        this.modifier = composeRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is ignored, so the output depends only on the captured fields
        // and the composer.
        RankingScreens.AvatarImage(this.style, this.label, this.icon, this.enabled, this.modifier, composer.real, ComposeUtils.changedBits(27649));
        return Unit.INSTANCE;
    }
}

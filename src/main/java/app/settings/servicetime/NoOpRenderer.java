/*
 * List row of view type 5 whose bind draws nothing; it only throws when the drawable resolver is
 * null.
 */
package app.settings.servicetime;

import app.pointlist.KindProvider;
import app.ui2.DrawableResolver;
import routes.ListItem;

public final class NoOpRenderer implements ListItem {
    @Override
    public final void bind(KindProvider kindProvider, DrawableResolver drawableResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawableResolver, "imageCache");
    }

    @Override
    public final int getViewType() {
        return 5;
    }
}

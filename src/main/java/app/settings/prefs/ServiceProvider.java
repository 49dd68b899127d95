package app.settings.prefs;

import app.ui2.DrawableResolver;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Initializer of the POI filter dialog's icon loader: resolves the shared DrawableResolver from
 * the dialog's Koin scope.
 */
public final class ServiceProvider implements Function0<DrawableResolver> {
    public final PoiFilterDialog dialog;

    public ServiceProvider(PoiFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final DrawableResolver invoke() {
        return (DrawableResolver) AndroidKoinScopeExtKt.getKoinScope(this.dialog)
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
    }
}

/*
 * Draws one of two composable bodies, picked by a variant number. Variant 0 shows the empty state,
 * and every other variant supplies the global Koin container to the variant-0 block through
 * KoinContext. Both skip drawing when the changed bits and the composer allow it.
 */
package app.map3;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.MapScreensKt;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;


import app.runtime.UiComposer;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda first = new ComposeLambda(0);
    public static final ComposeLambda second = new ComposeLambda(1);
    public final int variant;

    public ComposeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        switch (this.variant) {
            case 0:
                // The group is skipped only when the low two bits of changed are exactly 2 and the
                // composer reports it is skipping. For example, changed 6 has low bits 2, while
                // changed 3 has low bits 3 and always draws.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipGroup();
                        return Unit.INSTANCE;
                    }
                }
                MapScreensKt.EmptyState(0, composer);
                return Unit.INSTANCE;
            default:
                // Same test as variant 0, written inverted.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Without a started global Koin container this throws IllegalStateException,
                    // and nothing is drawn.
                    org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (container != null) {
                        ComposableLambda firstBlock = ComposableSingletons.composableFirst;
                        org.koin.compose.KoinApplicationKt.KoinContext(container, (kotlin.jvm.functions.Function2) firstBlock, composer.real, 48, 0);
                    } else {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambdas of this package made once and shared, as the Compose compiler does. */
public final class ComposableSingletons {
    /** The car screen preview (DefinitionLambda case 1) as a composable lambda. */
    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(
            -1387413218, false, new kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CarPreviewContentKt.CarScreenPreview(composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });

    private ComposableSingletons() {
    }
}

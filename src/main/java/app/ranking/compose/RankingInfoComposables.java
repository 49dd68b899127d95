package app.ranking.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holds the composable lambda that renders a ranking info paragraph title. */
public abstract class RankingInfoComposables {
    /**
     * Wraps the singleton renderer; the integer is the group key that identifies this lambda
     * across recompositions.
     */
    public static final ComposableLambda paragraphLambda = ComposableLambdaKt.composableLambdaInstance(-1214432045, false, RankingInfoParagraph.INSTANCE);
}

package app.ranking.compose;

import lambdas.ComposableLambda;

/** Holds the composable lambda that renders a ranking info paragraph title. */
public abstract class RankingInfoComposables {
    /**
     * Wraps the singleton renderer; the integer is the group key that identifies this lambda
     * across recompositions.
     */
    public static final ComposableLambda paragraphLambda = new ComposableLambda(RankingInfoParagraph.INSTANCE, false, -1214432045);
}

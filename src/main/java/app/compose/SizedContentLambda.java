/*
 * Function2 that composes a fixed-size piece in one of two forms, chosen by which constructor
 * built it. Kind 0 carries a Modifier and calls MapScreensKt.SizedBox; kind 1 carries a
 * RankingViewModel and calls RankingPanels.RankingPanel. Both pass width, height and w0.d_2.Y(1).
 */
package app.compose;

import app.dashboard.ui.RankingPanels;
import app.map.panel.RankingViewModel;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float width;
    public final float height;
    /**
     * This field holds either a Modifier or a RankingViewModel, and each constructor fixes kind to
     * match, which keeps the casts in invoke valid.
     */
    public final Object content;

    public SizedContentLambda(float width, float height, int changed, androidx.compose.ui.Modifier content) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    /**
     * Arguments arrive in a different order from the first constructor, with content first; the
     * two overloads differ in parameter types, so calls are unambiguous.
     */
    public SizedContentLambda(RankingViewModel content, float width, float height, int changed) {
        this.kind = 1;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) obj;
        switch (kind) {
            case 0:
                {
                    int changed = w0.d_2.Y(1);
                    float height = this.height;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    MapScreensKt.SizedBox(this.width, height, modifier, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 reaches this branch, but only the second constructor
                    // sets such a kind, so content is a RankingViewModel here.
                    int changed = w0.d_2.Y(1);
                    float width = this.width;
                    float height = this.height;
                    RankingPanels.RankingPanel((RankingViewModel) this.content, width, height, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

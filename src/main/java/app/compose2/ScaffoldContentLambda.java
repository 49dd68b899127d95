/*
 * Recomposition entry that calls AppHelpers.renderSlots again with three modifiers, three
 * composable slot contents and the two flag values captured at construction. Only the composer
 * comes from the call itself.
 */
package app.compose2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import R.AppHelpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import runtime.Composer;
import runtime.ComposeUtils;

public final class ScaffoldContentLambda implements Function2 {
    public final Modifier first;
    public final Modifier second;
    public final Modifier third;
    /**
     * Forwarded to renderSlots after bit 0 is set and updateChangedFlags is applied.
     */
    public final int changed;
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final ComposableLambda thirdContent;
    /**
     * Forwarded to renderSlots as the last argument, unchanged.
     */
    public final int changedTwo;

    /**
     * The two ints come last in the argument list; the first is stored as changed and the second
     * as changedTwo.
     */
    public ScaffoldContentLambda(Modifier modifier, Modifier modifier2, Modifier modifier3, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i, int i2) {
        this.first = modifier;
        this.second = modifier2;
        this.third = modifier3;
        this.firstContent = composableLambda;
        this.secondContent = composableLambda2;
        this.thirdContent = composableLambda3;
        this.changed = i;
        this.changedTwo = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 before the update; for example, captured flags 6 become 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        AppHelpers.renderSlots(this.first, this.second, this.third, this.firstContent, this.secondContent, this.thirdContent, composer, updateChangedFlags, this.changedTwo);
        return Unit.INSTANCE;
    }
}

/*
 * Passes a scoped composable slot on to `content` with the caller's scope, composer and change
 * flags. Both selector branches run the same steps and differ only in the scope type they cast to:
 * selector 0 expects a BoxScope and every other value a ColumnScope. Each call first works out
 * whether the scope is known to have changed. It then either skips the group or forwards to
 * content with only the scope's change bits.
 */
package app.ranking.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

/** Forwards a scoped slot to {@code content}: a pull-to-refresh box scope or a card column scope. */
public final class CardContentLambda implements Function3 {
    /**
     * Fixed at construction. 0 picks the BoxScope branch and any other value the ColumnScope
     * branch.
     */
    public final int selector;
    public final ComposableLambda content;

    public CardContentLambda(ComposableLambda content, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (selector) {
            case 0:
                {
                    BoxScope $this$PullToRefreshBox = (BoxScope) scope;
                    Composer composer2 = (Composer) composer;
                    int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$PullToRefreshBox, "$this$PullToRefreshBox");
                    // When bits 1 and 2 are both clear, the caller left the scope's change state
                    // open, so the composer is asked: 4 marks the scope changed and 2 marks it
                    // unchanged.
                    if (($dirty & 6) == 0) {
                        $dirty |= composer2.changed($this$PullToRefreshBox) ? 4 : 2;
                    }
                    // Skipping needs bit 1 set (scope unchanged), bit 4 set, bit 0 clear and a
                    // skipping composer. For example, dirty 18 skips, while dirty 20 (scope
                    // changed) masks to 16 here and runs content.
                    if (($dirty & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Mask 14 keeps bits 1 to 3, the scope's change state, and drops bit 0 and
                        // all higher bits. For example, dirty 20 passes 4 on to content.
                        Integer flags = $dirty & 14;
                        this.content.invoke($this$PullToRefreshBox, composer2, flags);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope $this$Card = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // This is the same check as in the box branch, applied to the card's column
                    // scope. The scope is never null here because of the preceding check.
                    if (($dirty & 6) == 0) {
                        $dirty |= composer2.changed($this$Card) ? 4 : 2;
                    }
                    if (($dirty & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Integer flags = $dirty & 14;
                        this.content.invoke($this$Card, composer2, flags);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

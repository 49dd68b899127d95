/*
 * Re-runs one of two composables with the arguments it captured. Kind 0 calls h_2.f with a list, a
 * Pair and two callbacks, and kind 1 calls DebugLog.renderDebugRow with a composable lambda and
 * strings. Each constructor fixes the kind, and its parameter types match what invoke later casts
 * the shared fields to. Both kinds derive flags from the stored changed value with its low bit
 * forced on.
 */
package app.ui.actions;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import app.debug.DebugLog;
import kotlin.Unit;

public final class TwoModeComposeAction implements Function2 {
    public final int kind;
    public final Object items;
    /**
     * Declared as Serializable so it can hold either a kotlin.Pair or a String, both of which
     * implement that interface.
     */
    public final Serializable content;
    public final Function0 onClick;
    public final Object value;
    public final String text;
    public final Function0 onLongClick;
    public final RouteSettings shape;
    public final int changed;

    /**
     * Kind 0: items is a List, content an kotlin.Pair and value a Function1.
     */
    public TwoModeComposeAction(List items, kotlin.Pair content, Function0 onClick, Function1 value, String text, Function0 onLongClick, RouteSettings shape, int changed) {
        this.kind = 0;
        this.items = items;
        this.content = content;
        this.onClick = onClick;
        this.value = value;
        this.text = text;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.changed = changed;
    }

    /**
     * Kind 1: items is an androidx.compose.runtime.internal.ComposableLambda, content and value are Strings; they are cast back in invoke.
     */
    public TwoModeComposeAction(String text, androidx.compose.runtime.internal.ComposableLambda items, String content, Function0 onClick, String value, Function0 onLongClick, RouteSettings shape, int changed) {
        this.kind = 1;
        this.text = text;
        this.items = items;
        this.content = content;
        this.onClick = onClick;
        this.value = value;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // changedArg must be an Integer, or the cast throws; the number itself is not
                // used.
                w0.o_2 composer = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // A stored changed of 2 becomes 3 before it passes through w0.d_2.Y.
                int flags = w0.d_2.Y(this.changed | 1);
                Function0 onLongClick = this.onLongClick;
                RouteSettings shape = this.shape;
                androidx.databinding.h_2.f((List) this.items, (kotlin.Pair) this.content, this.onClick, (Function1) this.value, this.text, onLongClick, shape, composer, flags);
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = w0.d_2.Y(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambda items = (androidx.compose.runtime.internal.ComposableLambda) this.items;
                Function0 onLongClick2 = this.onLongClick;
                RouteSettings shape2 = this.shape;
                // The argument order differs from kind 0: text comes first here, whereas in kind 0
                // it follows the value callback.
                DebugLog.renderDebugRow(this.text, items, (String) this.content, this.onClick, (String) this.value, onLongClick2, shape2, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}

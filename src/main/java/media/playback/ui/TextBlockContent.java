/*
 * Lambda that calls one of two action buttons again with the same captured arguments: kind 0 calls
 * AppHelpers.OutlinedActionButton and kind 1 calls AppHelpers.TextActionButton. The constructor
 * used sets the kind. Both paths pass the flags first, then the modifier, colour key, click
 * handler and text, with the composer last through w0.o_2.from.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

import app.navigation2.RouteSettings;
import app.util4.AppHelpers;
import androidx.compose.ui.Modifier;

public final class TextBlockContent implements Function2 {
    public final int kind;
    public final RouteSettings contentModifier;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int flags;

    /**
     * Kind 0 constructor: Modifier, text, colour key, click handler, then the two flag ints.
     */
    public TextBlockContent(Modifier composeRef, String str, RouteSettings contentModifier, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.modifier = composeRef;
        this.text = str;
        this.contentModifier = contentModifier;
        this.onClick = function0;
        this.changed = i;
        this.flags = i2;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Only changed gets its low bit set; flags is passed as stored.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.OutlinedActionButton(updateChangedFlags, this.flags, this.modifier, this.contentModifier, this.onClick, this.text, w0.o_2.from(composer));
                break;
            // The default case serves kind 1 and any other value.
            default:
                Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.TextActionButton(updateChangedFlags2, this.flags, this.modifier, this.contentModifier, this.onClick, this.text, w0.o_2.from(composer3));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor: the same fields, but with the click handler before the text; this
     * parameter order alone tells the two constructors apart.
     */
    public TextBlockContent(Modifier modifier, Function0 function0, String str, RouteSettings routeSettings, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = function0;
        this.text = str;
        this.contentModifier = routeSettings;
        this.changed = i;
        this.flags = i2;
    }
}

/*
 * Captures the arguments of DebugLog.renderLabelledText, including a click handler and a
 * long-click handler, and calls it again with a given composer. Only the changed word goes through
 * updateChangedFlags with its low bit set; flags is passed as stored.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import debug.DebugLog;
import runtime.ComposeUtils;
import runtime.Composer;

import app.navigation2.RouteSettings;

public final class LabelledTextContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String tag;
    public final String text;
    public final String subtitle;
    public final RouteSettings modifier;
    public final int changed;
    public final int flags;

    /**
     * Of the two Function0 handlers, function0 becomes onClick and function02 becomes onLongClick;
     * keep this order when changing callers.
     */
    public LabelledTextContent(String str, String str2, String str3, Function0 function0, String str4, Function0 function02, RouteSettings modifier, int i, int i2) {
        this.text = str;
        this.subtitle = str2;
        this.label = str3;
        this.onClick = function0;
        this.tag = str4;
        this.onLongClick = function02;
        this.modifier = modifier;
        this.changed = i;
        this.flags = i2;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        DebugLog.renderLabelledText(this.text, this.subtitle, this.label, this.onClick, this.tag, this.onLongClick, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }
}

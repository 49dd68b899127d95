/*
 * Captures the arguments of AppHelpers.ButtonWithText and calls it again: a Modifier, the enabled
 * and selected flags, the click handler, the text, the colour key and an optional tint. The
 * composer is passed through w0.o_2.from. Only the changed word gets its low bit set through
 * updateChangedFlags.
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

public final class SectionContent implements Function2 {
    public final int changed;
    public final int flags;
    public final Modifier icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final RouteSettings modifier;
    public final boolean selected;
    public final Integer tint;

    /**
     * The first argument, stored as icon, is a Modifier and goes first to ButtonWithText; tint may
     * be null.
     */
    public SectionContent(Modifier composeRef, boolean z, Function0 function0, String str, RouteSettings modifier, boolean z2, Integer num, int i, int i2) {
        this.icon = composeRef;
        this.enabled = z;
        this.onClick = function0;
        this.text = str;
        this.modifier = modifier;
        this.selected = z2;
        this.tint = num;
        this.changed = i;
        this.flags = i2;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        AppHelpers.ButtonWithText(this.icon, this.enabled, this.onClick, this.text, this.modifier, this.selected, this.tint, w0.o_2.from(composer), ComposeUtils.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }
}

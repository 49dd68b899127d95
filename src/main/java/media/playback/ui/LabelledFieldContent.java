/*
 * Captures the arguments of DebugLog.renderLabelledField and calls it again with a given composer.
 * Both stored flag words go through updateChangedFlags, the first with its low bit set. Each call
 * therefore gets the same texts, callbacks, length limit and colour key the object was built with.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import debug.DebugLog;
import runtime.ComposeUtils;
import runtime.Composer;

import app.navigation2.RouteSettings;

public final class LabelledFieldContent implements Function2 {
    public final String hint;
    public final String label;
    public final int maxLength;
    public final Function1 onValueChange;
    public final Function1 validator;
    public final String title;
    public final String subtitle;
    public final String placeholder;
    public final Function0 onClick;
    public final RouteSettings modifier;
    public final int changed;
    public final int flags;

    /**
     * Arguments are stored in call order; maxLength and the two flag ints are passed along without
     * checks.
     */
    public LabelledFieldContent(String str, String str2, String str3, String str4, Function1 onValueChange, Function1 validator, int i, String str5, Function0 function0, RouteSettings modifier, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.onValueChange = onValueChange;
        this.validator = validator;
        this.maxLength = i;
        this.placeholder = str5;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i2;
        this.flags = i3;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Argument order must match the parameters of renderLabelledField; the four leading
        // strings share one type, so a swap would compile but mix them up.
        DebugLog.renderLabelledField(this.title, this.subtitle, this.label, this.hint, this.onValueChange, this.validator, this.maxLength, this.placeholder, this.onClick, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}

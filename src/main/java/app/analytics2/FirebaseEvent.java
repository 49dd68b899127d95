package app.analytics2;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlin.text.Regex;
import app.support.StringUtils;
import app.ui.UiUtils;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An analytics event: a name plus optional context data and parameters. Equality and hashing cover
 * all four fields.
 */
public final class FirebaseEvent {

    /**
     * The event regex allows 40 characters in total and is checked against the prefixed name. The
     * parameter regex allows 29 characters and is applied to the bare event name.
     */
    @NotNull
    /** The companion holding the naming rules (Kotlin callers' FirebaseEvent.Companion). */
    public static final app.events.EventCompanion Companion = new app.events.EventCompanion();
    /** The companion ({@link #Companion}) under the name some callers read it by. */
    public static final app.events.EventCompanion factory = Companion;

    public static final Regex EVENT_NAME_REGEX = new Regex("^[a-zA-Z]\\w{0,39}$");

    @NotNull
    public static final Regex PARAM_NAME_REGEX = new Regex("^[a-zA-Z]\\w{0,28}$");

    /** The event-name check under the name the screens read it by: same as EVENT_NAME_REGEX. */
    @NotNull
    public static final Regex NAME_REGEX = EVENT_NAME_REGEX;

    /** Reported by the vehicle form's tab bar (My vehicle / Insurance policy). */
    @NotNull
    public static final FirebaseEvent VEHICLE_TABS = new FirebaseEvent("vehicle_tabs");

    @NotNull
    public final String event;

    @Nullable
    public final EventContextData contextData;

    @Nullable
    public final Bundle parameters;
    public final boolean skipValidation;

    @NotNull
    public final String getPrefixedEvent() {
        // The prefix is a constant with text, so this always returns "ne_google_" followed by the
        // event.
        boolean prefixed = StringUtils.hasText("ne_google");
        String event = this.event;
        return prefixed ? UiUtils.concat("ne_google_", event) : event;
    }


    @NotNull
    public String toString() {
        return "FirebaseEvent(prefix=ne_google, event=" + this.event + ", contextData=" + this.contextData + ", parameters=" + this.parameters + ", skipValidation=" + this.skipValidation + ")";
    }

    public int hashCode() {
        // Combines the fields in the standard 31-multiplier style. Null context data or parameters
        // add 0.
        int result = strings.StringUtils.combineHash(259421791, 31, this.event);
        EventContextData eventContextData = this.contextData;
        int partial = (result + (eventContextData == null ? 0 : eventContextData.hashCode())) * 31;
        Bundle bundle = this.parameters;
        result = (partial + (bundle == null ? 0 : bundle.hashCode())) * 31;
        partial = Boolean.hashCode(this.skipValidation);

        return partial + result;
    }

    public boolean equals(@Nullable Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof  FirebaseEvent)) {
            return false;
        } else {
            FirebaseEvent otherEvent = (FirebaseEvent) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, otherEvent.event)) {
                same = false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contextData, otherEvent.contextData)) {
                same = false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parameters, otherEvent.parameters)) {
                same = false;
            } else if (this.skipValidation != otherEvent.skipValidation) {
                same = false;
            }

            return same;
        }
    }

    /** An event without context data or parameters, validated (the defaults of every argument). */
    public FirebaseEvent(@NotNull String event) {
        this(event, null, null, 28);
    }

    /** An event with context data only, validated (parameters and validation defaulted). */
    public FirebaseEvent(@NotNull String event, @Nullable EventContextData contextData) {
        this(event, contextData, null, 24);
    }

    // Set bits of flags mark defaulted arguments: 4 drops the context data, 8 the parameters,
    // 16 keeps validation on (otherwise it is skipped).
    public FirebaseEvent(@NotNull String event, @Nullable EventContextData contextData, @Nullable Bundle parameters, int flags) {
        // 4 and 8 override whatever the caller passed, so a caller using 20 loses any context data
        // argument.
        if ((flags & 4) != 0) {
            contextData = null;

        }
        if ((flags & 8) != 0) {
            parameters = null;
        }
        boolean skipValidation;
        if ((flags & 16) != 0) {
            skipValidation = false;
        } else {
            skipValidation = true;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.contextData = contextData;
        this.parameters = parameters;
        this.skipValidation = skipValidation;
        if (!skipValidation) {
            // The results of the blank check and the regex matches are discarded. Validation never
            // rejects or changes an event.
            StringUtils.isBlank(event);
            String strPrefixedEvent = this.getPrefixedEvent();

            FirebaseEvent.EVENT_NAME_REGEX.matches(strPrefixedEvent);
            FirebaseEvent.PARAM_NAME_REGEX.matches(event);
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("FE init ", this.getPrefixedEvent());

    }

}

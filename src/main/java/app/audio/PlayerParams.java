/*
 * Immutable set of four playback flags with field-wise equality, a combined hash and a string form
 * that lists each flag.
 */
package app.audio;

import app.text.StringUtils;
import app.ui.UiUtils;

public final class PlayerParams {
    public final boolean allowVoiceOverrides;
    public final boolean carConnected;
    public final boolean flushQueue;
    public final boolean overrideMute;

    public PlayerParams(boolean flushQueue, boolean allowVoiceOverrides, boolean carConnected, boolean overrideMute) {
        this.flushQueue = flushQueue;
        this.allowVoiceOverrides = allowVoiceOverrides;
        this.carConnected = carConnected;
        this.overrideMute = overrideMute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerParams)) {
            return false;
        }
        PlayerParams playerParams = (PlayerParams) obj;
        // Two params are equal only when all four flags match.
        if (this.flushQueue != playerParams.flushQueue || this.allowVoiceOverrides != playerParams.allowVoiceOverrides || this.carConnected != playerParams.carConnected || this.overrideMute != playerParams.overrideMute) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Flags are folded in declaration order: flushQueue's hash times 31 starts the fold, each
        // later flag goes through UiUtils.hashBoolean with multiplier 31, and overrideMute's hash
        // is added last, so equal params hash alike.
        int intOrTypeId = UiUtils.hashBoolean(UiUtils.hashBoolean(Boolean.hashCode(this.flushQueue) * 31, 31, this.allowVoiceOverrides), 31, this.carConnected);
        return Boolean.hashCode(this.overrideMute) + intOrTypeId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerParams(flushQueue=");
        sb.append(this.flushQueue);
        sb.append(", allowVoiceOverrides=");
        sb.append(this.allowVoiceOverrides);
        sb.append(", carConnected=");
        sb.append(this.carConnected);
        sb.append(", overrideMute=");
        // StringUtils.appendFlagAndClose adds the last flag and the closing parenthesis, giving a
        // form like PlayerParams(flushQueue=true, allowVoiceOverrides=false, carConnected=false,
        // overrideMute=...).
        return StringUtils.appendFlagAndClose(sb, this.overrideMute, ")");
    }
}

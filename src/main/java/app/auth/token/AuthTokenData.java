/*
 * Holds a primary and a backup JWT plus a correlation string, and picks the token to use by
 * comparing each token's expiry with the current clock, using a 30-second margin. Equality,
 * hashing and the debug text are all built from the same three fields.
 */
package app.auth.token;

import kotlin.jvm.internal.Intrinsics;

import text.DebugFormat;

import java.util.Date;

public final class AuthTokenData {
    public final JwtToken tokenPrimary;
    public final JwtToken tokenBackup;
    public final String correlationId;

    public AuthTokenData(JwtToken tokenPrimary, JwtToken tokenBackup, String correlationId) {
        this.tokenPrimary = tokenPrimary;
        this.tokenBackup = tokenBackup;
        this.correlationId = correlationId;
    }

    /**
     * Returns the backup only when the primary is null, or when the primary is past its margin
     * while the backup is still valid and expires later. Otherwise it returns the primary, which
     * may be stale or null. Example: now=1000000 and primary expiry 1020000 give an invalid
     * primary (1000000 is not below 990000); a backup expiring at 1100000 is valid and later, so
     * the backup is returned.
     */
    public final JwtToken getActiveToken() {
        long time = new Date().getTime();
        JwtToken primary = this.tokenPrimary;
        boolean backupNewer = false;
        // A token counts as valid until 30 seconds before its expiration time.
        boolean primaryValid = primary != null && Intrinsics.compare(time, primary.expirationTimeStamp + -30000) < 0;
        JwtToken backup = this.tokenBackup;
        boolean backupValid = backup != null && Intrinsics.compare(time, backup.expirationTimeStamp + -30000) < 0;
        if (backup != null) {
            if (primary == null) {
                backupNewer = true;
            } else {
                backupNewer = backup.expirationTimeStamp > primary.expirationTimeStamp;
            }
        }
        if (backup == null) {
            return primary;
        }
        return (primary == null || (!primaryValid && backupValid && backupNewer)) ? backup : primary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokenData)) {
            return false;
        }
        AuthTokenData other = (AuthTokenData) obj;
        if (!Intrinsics.areEqual(this.tokenPrimary, other.tokenPrimary) || !Intrinsics.areEqual(this.tokenBackup, other.tokenBackup) || !Intrinsics.areEqual(this.correlationId, other.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int primaryHash;
        JwtToken primary = this.tokenPrimary;
        int backupHash = 0;
        if (primary == null) {
            primaryHash = 0;
        } else {
            primaryHash = primary.hashCode();
        }
        // The hash is ((primary*31 + backup)*31 + correlationId), with 0 for a missing token, and
        // it uses the same fields that equals compares.
        int result = primaryHash * 31;
        JwtToken backup = this.tokenBackup;
        if (backup != null) {
            backupHash = backup.hashCode();
        }
        return this.correlationId.hashCode() + ((result + backupHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JwtAuthTokenData(tokenPrimary=");
        sb.append(this.tokenPrimary);
        sb.append(", tokenBackup=");
        sb.append(this.tokenBackup);
        sb.append(", correlationId=");
        return DebugFormat.concat(sb, this.correlationId, ")");
    }
}

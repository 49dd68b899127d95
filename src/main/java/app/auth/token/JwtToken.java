/*
 * Immutable pair of a token string and its expiration timestamp, compared and hashed by both
 * fields; AuthTokenData compares the timestamp against Date.getTime() milliseconds.
 */
package app.auth.token;

import kotlin.jvm.internal.Intrinsics;

public final class JwtToken {
    public final String token;
    public final long expirationTimeStamp;

    public JwtToken(String token, long expirationTimeStamp) {
        this.token = token;
        this.expirationTimeStamp = expirationTimeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtToken)) {
            return false;
        }
        JwtToken other = (JwtToken) obj;
        if (Intrinsics.areEqual(this.token, other.token) && this.expirationTimeStamp == other.expirationTimeStamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The token hash is multiplied by 31 and the Long hash of the timestamp is added, which
        // matches the fields that equals checks.
        return Long.hashCode(this.expirationTimeStamp) + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JwtToken(token=" + this.token + ", expirationTimeStamp=" + this.expirationTimeStamp + ")";
    }
}

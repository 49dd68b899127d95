/*
 * Immutable value holding an email, an optional password and an emailSource code, exposed through
 * RegistrationInfo. getToken returns the email, getMessage the password and getCount the source
 * code. equals and hashCode both cover all three fields. toString prints the code as a name.
 */
package registration.ui;

import kotlin.jvm.internal.Intrinsics;

import app.util.match.RegistrationInfo;

import actions.ActionType;

public final class LocalCredentials implements RegistrationInfo {
    public final String email;
    public final int emailSource;
    public final String password;

    public LocalCredentials(final String email, final String password, final int emailSource) {
        // email must not be null; password may be, and equals and hashCode handle that.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.password = password;
        this.emailSource = emailSource;
    }

    @Override
    public final String getMessage() {
        return this.password;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof LocalCredentials) {
                final LocalCredentials localCredentials = (LocalCredentials)o;
                // areEqual treats two null passwords as equal, so two sourceless credentials with
                // the same email match.
                if (Intrinsics.areEqual(this.email, localCredentials.email) && Intrinsics.areEqual(this.password, localCredentials.password) && this.emailSource == localCredentials.emailSource) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.email.hashCode();
        final String password = this.password;
        int hashCode2 = 0;
        int hashCode3;
        if (password == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = password.hashCode();
        }
        // Example: email hash h and a null password give (h*31 + 0)*31, and the source term is
        // added after.
        final int n = (hashCode * 31 + hashCode3) * 31;
        final int emailSource = this.emailSource;
        // emailSource 0 adds nothing to the hash. Every other value adds its ordinal.
        if (emailSource != 0) {
            hashCode2 = ActionType.ordinal(emailSource);
        }
        return n + hashCode2;
    }

    @Override
    public final int getCount() {
        return this.emailSource;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed prefix is LocalCredentialsSupplier, not this class's own name.
        sb.append("LocalCredentialsSupplier(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", emailSource=");
        final int emailSource = this.emailSource;
        String str2 = null;
        // Codes 1 to 6 print as names, while 0 or any other code prints as "null".
        switch (emailSource) {
            default: {
                str2 = "null";
                break;
            }
            case 1: {
                str2 = "USER";
                break;
            }
            case 2: {
                str2 = "GOOGLE";
                break;
            }
            case 3: {
                str2 = "FACEBOOK";
                break;
            }
            case 4: {
                str2 = "OTHER";
                break;
            }
            case 5: {
                str2 = "APPLE_PLAIN";
                break;
            }
            case 6: {
                str2 = "APPLE_RELAY";
                break;
            }
        }
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String getToken() {
        return this.email;
    }
}

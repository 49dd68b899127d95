package registration;

import android.Manifest;
import android.content.Context;

import app.registration.callbacks.CredentialsSource;
import java.util.Collections;
import contacts.ContactsSource;
import kotlin.jvm.internal.Intrinsics;
import app.util.match.StringMatcher;
import app.support.GoogleAccounts;

import java.util.ArrayList;

public final class AccountEmailChecker implements CredentialsSource, StringMatcher {

    public final Context context;
    public final ContactsSource permissionChecker;

    public AccountEmailChecker(Context context) {
        this.context = context;
        this.permissionChecker = new ContactsSource(context);
    }

    @Override
    public final boolean matches(String email) {
        boolean hasPermission = permissionChecker.hasPermission(Manifest.permission.GET_ACCOUNTS);

        if (hasPermission) {
            ArrayList<String> emails = getAccountEmails();
            if (!emails.isEmpty()) {
                for (String e : emails) {
                    if (Intrinsics.areEqual(e, email)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final ArrayList getAccountEmails() {
        // The list is new on every call and never null, so callers may change it freely.
        ArrayList users = new ArrayList();
        if (permissionChecker.hasPermission(Manifest.permission.GET_ACCOUNTS)) {
            String[] emails = GoogleAccounts.getGoogleAccountNames(context);
            Intrinsics.checkNotNullExpressionValue(emails, "getAccountManagerEmails(...)");
            Collections.addAll(users, emails);
        }
        return users;
    }
}

/*
 * Robolectric tests of AccountEmailChecker with a shadow AccountManager holding one "com.google"
 * account and one account of another type. With GET_ACCOUNTS granted, only the Google account's
 * e-mail is listed, and matches accepts only that exact text. With the permission denied, nothing
 * is listed or matched.
 */
package registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Registration: e-mail suggested from the device's Google accounts, and only with the accounts permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountEmailCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void addAccounts() {
        // The shadow AccountManager gets both accounts before each test, so each test starts from
        // the same two accounts.
        shadowOf(AccountManager.get(app)).addAccount(new Account("driver@example.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("work@example.com", "com.example.mail"));
    }

    @Test
    public void googleAccountEmailIsOfferedAndRecognised() {
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // The permission is set before the checker is made.
        AccountEmailChecker checker = new AccountEmailChecker(app);

        assertEquals(List.of("driver@example.com"), checker.getAccountEmails());
        assertTrue(checker.matches("driver@example.com"));
        // The second account is not of type "com.google", so its e-mail is neither listed nor
        // matched.
        assertFalse(checker.matches("work@example.com"));
        // Different letter case does not match, so the comparison is case-sensitive.
        assertFalse(checker.matches("DRIVER@example.com"));
    }

    @Test
    public void withoutThePermissionNothingIsOfferedOrRecognised() {
        shadowOf(app).denyPermissions(Manifest.permission.GET_ACCOUNTS);
        AccountEmailChecker checker = new AccountEmailChecker(app);

        // Without the permission the list is empty rather than an error.
        assertEquals(List.of(), checker.getAccountEmails());
        assertFalse(checker.matches("driver@example.com"));
    }
}

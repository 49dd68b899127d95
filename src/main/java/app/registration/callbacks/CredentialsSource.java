package app.registration.callbacks;

import java.util.ArrayList;

/**
 * Email addresses of the accounts on the device, offered as suggestions in the registration form.
 * Empty when the app may not read the accounts.
 */
public interface CredentialsSource {
    ArrayList getAccountEmails();
}

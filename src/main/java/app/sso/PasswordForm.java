/*
 * Password variant of a parsed login form, returned when no form-inputs line carries the
 * form-users id.
 */
package app.sso;

import java.util.LinkedHashMap;

import net.quavotia.FormErrorException;
import net.quavotia.LoginFormType;

public final class PasswordForm extends AbstractLoginForm {
    public PasswordForm(LoginFormType type, LinkedHashMap parameters, String url, FormErrorException error) {
        super(type, parameters, url, error);
    }
}

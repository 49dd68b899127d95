/*
 * Holds a parsed login page: input names mapped to values, the form's action URL, and a page error
 * or null; the type goes to the badge base.
 */
package app.sso;

import badges.AbstractBadge;

import java.util.LinkedHashMap;

import net.quavotia.FormErrorException;
import net.quavotia.LoginFormType;

public abstract class AbstractLoginForm extends AbstractBadge {
    public final LinkedHashMap parameters;
    public final String url;
    public final FormErrorException error;

    public AbstractLoginForm(LoginFormType type, LinkedHashMap parameters, String url, FormErrorException error) {
        super(type);
        this.parameters = parameters;
        this.url = url;
        this.error = error;
    }
}

/*
 * Serializable holder for one string value, null until assigned.
 */
package app.params;

import java.io.Serializable;

public final class Bank
        implements Serializable {

    public String value;
}

/*
 * Abstract ServiceBoundActivity subtype whose only addition is the constant NONE, zero.
 */
package app.dialog2;

import app.permission.ServiceBoundActivity;

public abstract class ServiceBoundBaseActivity extends ServiceBoundActivity {
    public static final int NONE = 0;
}

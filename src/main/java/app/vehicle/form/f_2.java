/*
 * Holds two static j_2 slots: a is fixed and built from three nulls, and b is mutable and starts
 * as null.
 */
package app.vehicle.form;

import account.sync.j_2;

public abstract class f_2 {
    public static j_2 b;
    public static final j_2 a = new j_2((Object) null, (Object) null, (Object) null);
}

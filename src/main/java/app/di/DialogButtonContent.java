/*
 * A two-argument function object that produces one dialog button per variant. Variant 0 passes
 * RouteSettingsDialogSlots.confirmLabel with a click action that calls the listener's clearItems.
 * Any other variant passes dismissLabel with a click action that calls reload. Both branches get
 * the action from DialogCallbackAction. A new action is built only when p.h(listener) returns true
 * or p.H() returns the w0.l_2.a marker; otherwise the object from p.H() is cast and used.
 */
package app.di;

import app.presenter.TickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.calendar.jobs.d2_2;

public final class DialogButtonContent implements Function2 {
    public final int variant;
    public final TickListener listener;

    public DialogButtonContent(TickListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                w0.o_2 p = (w0.o_2) p0;
                // The body runs unless p1's low two bits equal 2 and p.y() is true. For example,
                // p1 = 6 gives 6 & 3 = 2, so p.y() then decides, and a true result sends control
                // to p.L() instead.
                if ((((Number) p1).intValue() & 3) != 2 || !p.y()) {
                    p.R(5004770);
                    TickListener listener = this.listener;
                    boolean changed = p.h(listener);
                    Object objH2 = p.H();
                    if (changed || objH2 == w0.l_2.a) {
                        // DialogCallbackAction variant 1 calls listener.clearItems() when clicked,
                        // and the new object is handed to p.b0.
                        objH2 = new DialogCallbackAction(listener, 1);
                        p.b0(objH2);
                    }
                    Function0 onClick = (Function0) objH2;
                    p.p(false);
                    d2_2.i(onClick, null, false, null, null, null, RouteSettingsDialogSlots.confirmLabel, p, 805306368, 510);
                } else {
                    p.L();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here, so 1 and every unlisted value produce the
            // dismiss-label button.
            default: {
                w0.o_2 p2 = (w0.o_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !p2.y()) {
                    p2.R(5004770);
                    TickListener listener = this.listener;
                    boolean changed = p2.h(listener);
                    Object objH4 = p2.H();
                    if (changed || objH4 == w0.l_2.a) {
                        // This is the same build-or-reuse step as the confirm branch, but variant
                        // 2 makes the click call listener.reload().
                        objH4 = new DialogCallbackAction(listener, 2);
                        p2.b0(objH4);
                    }
                    Function0 onClick = (Function0) objH4;
                    p2.p(false);
                    d2_2.i(onClick, null, false, null, null, null, RouteSettingsDialogSlots.dismissLabel, p2, 805306368, 510);
                } else {
                    p2.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

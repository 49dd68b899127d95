package app.navigation;

import java.lang.ref.ReferenceQueue;

/**
 * Data-binding callback with two modes set by the constructor. Kind 0 restarts the reroute timer,
 * and kind 1 forwards changes through a weak binding reference.
 */
public final class BindingListener extends androidx.databinding.k_2 implements androidx.databinding.t_2 {

    public final int kind;

    public final Object target;

    public BindingListener(AutoRerouteManager target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void a(Object instance2) {
        ((androidx.databinding.a_2) instance2).q(this);
    }

    @Override
    public void b(Object instance2) {
        ((androidx.databinding.a_2) instance2).d(this);
    }

    @Override
    public final void c(androidx.databinding.a_2 observable, int p2) {
        switch (this.kind) {
            case 0:
                ((AutoRerouteManager) this.target).startRerouteTimer();
                return;
            default: {
                androidx.databinding.x_2 reference = (androidx.databinding.x_2) this.target;
                androidx.databinding.w_2 binding = (androidx.databinding.w_2) reference.get();
                // If the binding has been collected, its reference is released so the listener
                // stops receiving callbacks.
                if (binding == null) {
                    reference.a();
                }
                if (binding != null && (androidx.databinding.a_2) reference.c == observable && binding.C(reference.b, observable, p2)) {
                    binding.D();
                }
                return;
            }
        }
    }

    public BindingListener(androidx.databinding.w_2 viewModel, int id, ReferenceQueue queue) {
        super();
        this.kind = 1;
        this.target = new androidx.databinding.x_2(viewModel, id, this, queue);
    }
}

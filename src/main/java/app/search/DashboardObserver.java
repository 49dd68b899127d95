package app.search;

import app.search2.RefreshDataCoroutine;
import app.search2.SearchRefreshOwner;

import app.cache.scope.NcsScope;

import androidx.databinding.s_2;
import androidx.databinding.t_2;
import androidx.databinding.w_2;
import androidx.databinding.x_2;

import java.lang.ref.ReferenceQueue;

/**
 * Shared list observer; kind 0 refreshes search items, 1 launches a refresh coroutine, 2 ignores
 * changes, and 3 forwards to a weakly held binding.
 */
public final class DashboardObserver implements t_2 {
    public final int kind;
    public final Object owner;

    private final void onFirstChange(s_2 eventListener) {
    }

    private final void onSecondChange(s_2 eventListener) {
    }

    private final void onThirdChange(s_2 eventListener) {
    }

    private final void onFourthChange(s_2 eventListener) {
    }

    private final void onFifthChange(s_2 eventListener) {
    }

    public DashboardObserver(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    /**
     * Binding variant: holds the binding through a weak reference registered on the queue, so the
     * observer does not keep the binding alive.
     */
    public DashboardObserver(w_2 binding, int i10, ReferenceQueue referenceQueue) {
        this.kind = 3;
        this.owner = new x_2(binding, i10, this, referenceQueue);
    }

    @Override // androidx.databinding.t_2
    public void a(Object observable) {
        // Removes this observer from the list's registry; a list that has no registry yet is left
        // untouched.
        androidx.databinding.c_2 registry = ((androidx.databinding.l_2) (s_2) observable).v;
        if (registry != null) {
            registry.g(this);
        }
    }

    @Override // androidx.databinding.t_2
    public void b(Object observable) {
        ((androidx.databinding.l_2) (s_2) observable).a(this);
    }

    public final void c (final s_2 eventListener){
        switch (this.kind){
            case 0:
                SearchListViewModel.refreshItems((SearchListViewModel)this.owner, eventListener);
                break;
            case 1:
                SearchRefreshOwner owner = (SearchRefreshOwner) this.owner;
                NcsScope.launchInScope(owner.scope, null, new RefreshDataCoroutine(owner, null), 3);
                break;
            case 2:
                break;
            default:
                x_2 ref = (x_2) this.owner;
                w_2 binding = (w_2) ref.get();
                // The binding has been collected, so the reference is released and the event
                // dropped.
                if (binding == null) {
                    ref.a();
                }
                if (binding == null) {
                    return;
                }

                s_2 obj = (s_2) ref.c;
                // Only changes from the currently tracked object are forwarded, and the binding is
                // refreshed only when it reports that the change matters.
                if (obj == eventListener && binding.C(ref.b, obj, 0)) {
                    binding.D();
                }
                break;
        }

    }
}

/*
 * Reports, on each call, whether the owning route task's request cache is registered. The kind
 * code selects a branch, but both branches read the same value from the same owner.
 */
package app.payment;

import kotlin.jvm.functions.Function0;

import app.core2.RouteTask;

public final class ClientSupplier implements Function0 {
    public final int kind;
    public final RouteTask owner;

    public ClientSupplier(RouteTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RouteTask routeTask = this.owner;
                return routeTask.requestCache.isRegistered();
            default:
                RouteTask routeTask2 = this.owner;
                return routeTask2.requestCache.isRegistered();
        }
    }
}

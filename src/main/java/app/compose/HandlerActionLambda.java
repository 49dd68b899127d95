/*
 * Function0 that forwards to a NavigationController: kind 0 calls accept(), any other kind calls
 * dismiss(), and each returns Unit.
 */
package app.compose;

import alternatives.NavigationController;

public final class HandlerActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavigationController handler;

    /**
     * kind is final, so a given instance performs the same one of the two calls every time it
     * runs.
     */
    public HandlerActionLambda(NavigationController handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                handler.accept();
                return kotlin.Unit.INSTANCE;
            default:
                handler.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}

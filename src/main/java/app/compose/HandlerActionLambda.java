package app.compose;

import alternatives.NavigationController;

/**
 * Kind 0 accepts and every other kind dismisses, on the same navigation controller.
 */
public final class HandlerActionLambda implements Tf.a_2 {
    public final int kind;
    public final NavigationController handler;

    public HandlerActionLambda(NavigationController handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                handler.accept();
                return Ef.D_2.a;
            default:
                handler.dismiss();
                return Ef.D_2.a;
        }
    }
}

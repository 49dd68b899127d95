package app.compose;

import ui.routename.RouteNameEditor;

/**
 * Kind 0 saves the edited route name after passing it through S_2.s; every other kind dismisses
 * the editor without saving.
 */
public final class ModelActionLambda implements Tf.a_2 {
    public final int kind;
    public final RouteNameEditor model;

    public ModelActionLambda(RouteNameEditor model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    RouteNameEditor model = this.model;
                    model.saveName(app.support.S_2.s((String) model.getName().getValue()));
                    return Ef.D_2.a;
                }
            case 1:
                this.model.dismiss();
                return Ef.D_2.a;
            default:
                this.model.dismiss();
                return Ef.D_2.a;
        }
    }
}

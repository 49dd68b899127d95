package app.compose;

import ui.routename.RouteNameEditor;

/**
 * Kind 0 saves the edited route name after passing it through S_2.s; every other kind dismisses
 * the editor without saving.
 */
public final class ModelActionLambda implements kotlin.jvm.functions.Function0 {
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
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                this.model.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                this.model.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}

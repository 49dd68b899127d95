/*
 * Function0 acting on a RouteNameEditor, with its action fixed by the final kind field.
 */
package app.compose;

import ui.routename.RouteNameEditor;

/**
 * Kind 0 saves the edited route name trimmed; every other kind dismisses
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
                    // The current getName() value is cast to String and stripped of leading and
                    // trailing whitespace before saveName, so "  Home " is saved as "Home". An
                    // all-whitespace name becomes an empty string and is still passed to saveName.
                    model.saveName(kotlin.text.StringsKt.trim((CharSequence) (String) model.getName().getValue()).toString());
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

/*
 * Runs its action at most once for each shared BooleanRef; both kinds do exactly the same.
 * Listeners built with one ref share it, so the first click on any of them runs its action and
 * every later click does nothing.
 */
package app.navigation;

public final class SingleShotClick implements androidx.car.app.model.OnClickListener {
    public final int kind;
    public final kotlin.jvm.internal.Ref.BooleanRef clicked;
    public final kotlin.jvm.functions.Function0 action;

    public SingleShotClick(kotlin.jvm.internal.Ref.BooleanRef clicked, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.clicked = clicked;
        this.action = action;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.internal.Ref.BooleanRef clicked = this.clicked;
                    if (!clicked.element) {
                        clicked.element = true;
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Ref.BooleanRef clicked = this.clicked;
                    if (!clicked.element) {
                        clicked.element = true;
                        action.invoke();
                    }
                    return;
                }
        }
    }
}

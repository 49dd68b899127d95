package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import nickname.NicknameAddPresenter;

/**
 * Click actions of the app's compose dialogs that capture two values; {@code kind} selects the
 * action. Kind 26 dismisses the nickname dialog: the presenter forgets what was typed and the
 * screen's view model stops showing the dialog.
 */
public final class ActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 26:
                dismissNicknameDialog();
                break;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
        return Unit.INSTANCE;
    }

    private void dismissNicknameDialog() {
        if (first instanceof NicknameAddPresenter) {
            ((NicknameAddPresenter) first).cancel();
        }
        // The ranking screen's view model holds the dialog's visibility.
        if (second instanceof app.map.panel.RankingViewModel) {
            MutableStateFlow shown = ((app.map.panel.RankingViewModel) second).showNickDialog;
            shown.setValue(Boolean.FALSE);
        }
    }
}

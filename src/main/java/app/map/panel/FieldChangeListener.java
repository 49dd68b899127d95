/*
 * Callback handed to field observers by RankingViewController. Kind 0 copies the observed field's
 * value into rankState; any other kind sets nickValid to whether the field's text is non-empty
 * while the view mode is not RANKING_INFO. Each call returns Unit.
 */
package app.map.panel;

import kotlin.Unit;

import androidx.databinding.ObservableField;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FieldChangeListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RankingViewController viewModel;

    public FieldChangeListener(RankingViewController rankingViewController, int i) {
        this.kind = i;
        this.viewModel = rankingViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ObservableField observableField = (ObservableField) obj;
        switch (this.kind) {
            case 0:
                this.viewModel.rankState.setValue(observableField.get());
                return Unit.INSTANCE;
            default:
                RankingViewController rankingViewController = this.viewModel;
                MutableStateFlow nickValid = rankingViewController.nickValid;
                CharSequence text = (CharSequence) observableField.get();
                // Null and empty text both give false, and in RANKING_INFO mode the result is
                // false whatever the text.
                Boolean valid = text != null && text.length() != 0 && rankingViewController.viewModeFlow.getValue() != RankingInfoType.RANKING_INFO;
                nickValid.setValue(valid);
                return Unit.INSTANCE;
        }
    }
}

package app.route5;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The warning card's model ({@link warnings.WarningRelatedCommonViewModel}) over a
 * {@link WarningsViewModel}: the card shows the pending confirmation ({@link IdleWarningState}
 * while none is pending); confirming accepts it, dismissing drops the request and the details
 * open the warnings control panel.
 */
public final class WarningsCardModel implements warnings.WarningRelatedCommonViewModel {
    private final WarningsViewModel warnings;

    public WarningsCardModel(WarningsViewModel warnings) {
        this.warnings = warnings;
    }

    /** The card model of {@code warnings}. */
    public static WarningsCardModel of(WarningsViewModel warnings) {
        return new WarningsCardModel(warnings);
    }

    /** The pending confirmation: the confirmations flow, whose values are {@link WarningState}s. */
    @Override
    @SuppressWarnings("unchecked")
    public StateFlow<WarningState> getState() {
        return (StateFlow<WarningState>) (StateFlow<?>) warnings.getConfirmationsFlow();
    }

    @Override
    public void onConfirm() {
        warnings.confirmWarning(true, false);
    }

    @Override
    public void onDismiss() {
        warnings.onRequestDismissed();
    }

    @Override
    public void onDetails() {
        warnings.showControlPanel(false);
    }
}

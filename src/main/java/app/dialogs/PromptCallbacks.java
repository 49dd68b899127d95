package app.dialogs;

/**
 * Button callbacks of a popup dialog shown with
 * {@link app.analytics2.AnalyticsEvents#showPopupDialog}: positive calls {@link #dismissDialog()},
 * negative {@link #refresh()}. The factories adapt the two listener kinds the screens implement.
 */
public interface PromptCallbacks extends VehicleRouteSettings {

    /** Positive accepts the agreements, negative rejects them. */
    static PromptCallbacks of(final AgreementListener listener) {
        return new PromptCallbacks() {
            @Override
            public void dismissDialog() {
                listener.acceptAgreements();
            }

            @Override
            public void refresh() {
                listener.rejectAgreements();
            }
        };
    }

    /** Positive and negative go to the listener's matching choice. */
    static PromptCallbacks of(final ChoiceListener listener) {
        return new PromptCallbacks() {
            @Override
            public void dismissDialog() {
                listener.onPositive();
            }

            @Override
            public void refresh() {
                listener.onNegative();
            }
        };
    }
}

package warnings;

import com.welrira.view.WarningConfirmationPanel;

import geo.FixedCoordinate;

/**
 * Listener of the warning confirmation panel: holds the question's model, the sender that reports
 * the driver's answer, and the hider that takes the panel off the screen after an answer.
 */
public final class WarningAlertPresenter implements WarningConfirmationPanel.Listener {

    /** Reports the driver's answer about a warning (TRUE: still there, FALSE: gone). */
    public interface FeedbackSender {
        void sendAnswer(long warningId, Boolean answer, int warningTypeId, FixedCoordinate location);
    }

    /** Hides the confirmation panel. */
    public interface PanelHider {
        void hide();
    }

    private final WarningAlertModel model;
    public final FeedbackSender feedbackSender;
    public final PanelHider panelHider;

    public WarningAlertPresenter(WarningAlertModel model, FeedbackSender feedbackSender, PanelHider panelHider) {
        this.model = model;
        this.feedbackSender = feedbackSender;
        this.panelHider = panelHider;
    }

    public WarningAlertModel getModel() {
        return model;
    }
}

package app.feedback.ui;

import com.welrira.ubi.belvador.protocol.FeedbackType;

/**
 * Kind of feedback bubble shown on a trip: each one has its own binder in FeedbackPanel, the
 * feedback type whose toggle decides whether the feedback button shows (none for the plain and
 * marker bubbles), and the arrow position used when that feedback is switched on.
 */
public enum FeedbackCategory {
    DEFAULT(null, 0.8d),
    SPEEDING(FeedbackType.SPEED_LIMIT, 0.7d),
    MARKER(null, 0.8d),
    ACCELERATION(FeedbackType.ACCELERATION, 0.7d),
    DISTRACTION(FeedbackType.DISTRACTION, 0.7d);

    public final FeedbackType feedbackType;
    public final double ratio;

    FeedbackCategory(FeedbackType feedbackType, double ratio) {
        this.feedbackType = feedbackType;
        this.ratio = ratio;
    }
}

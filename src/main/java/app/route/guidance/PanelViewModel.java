package app.route.guidance;

/**
 * View model behind the two-button result panel ({@link ResultPanelHolder}): the panel forwards
 * the clicks of its first and second button here.
 */
public interface PanelViewModel {
    /** The first (primary) button was clicked. */
    void primaryAction();

    /** The second (secondary) button was clicked. */
    void secondaryAction();
}

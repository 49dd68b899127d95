package app.route.guidance;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The full view model of the result panel ({@link ResultPanelHolder}): the two button actions of
 * {@link PanelViewModel} plus the states the panel shows (see {@link BindingObserver} ids 0-6).
 */
public interface ResultPanelModel extends PanelViewModel {
    /** Icon resource id of the header (BindingObserver 0). */
    ObservableField<Integer> header();

    /** The result message text (BindingObserver 1). */
    ObservableField<String> results();

    /** The title text (BindingObserver 2). */
    ObservableField<String> filters();

    /** Whether work is in progress: progress shown instead of the icon (BindingObserver 3). */
    ObservableBoolean progress();

    /** The button text (BindingObserver 4). */
    ObservableField<String> emptyState();

    /** Whether the two buttons are shown (BindingObserver 5). */
    ObservableBoolean selection();

    /** Whether the message is shown (BindingObserver 6). */
    ObservableBoolean details();
}

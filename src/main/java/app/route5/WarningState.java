package app.route5;

/**
 * State of the warning card: {@link IdleWarningState} when no warning is shown, else a
 * {@link WarningItem}, {@link SingleWarning} or {@link DoubleWarningItem} with the texts and icons
 * to show.
 */
public abstract class WarningState {
}

package warnings;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the warning confirmation question: the warning being asked about and whether the
 * driver has answered it. Observers are told of every change through {@link #update()}.
 */
public final class WarningAlertModel {
    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();
    private WarningAlert currentWarning;
    /** Set once the driver has answered (or dismissed) the current question. */
    public boolean answered;

    public WarningAlert getCurrentWarning() {
        return currentWarning;
    }

    /** Asks about a new warning: the answered flag is reset and observers are told. */
    public void show(WarningAlert warning) {
        this.currentWarning = warning;
        this.answered = false;
        update();
    }

    /** Tells every observer that the model changed. */
    public void update() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    /** Drops the current question; observers are told, so the panel can hide. */
    public void dismiss() {
        if (currentWarning == null) {
            return;
        }
        this.currentWarning = null;
        update();
    }

    public void addObserver(Runnable observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }
}

package app.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the upload of a driver's warning / map repair report to the navigation server,
 * which cannot be reached here. Reports are kept in order, as the upload queue would hold them.
 */
public final class WarningReportSender {
    private final List<Object> queued = new ArrayList<>();

    /** Queues one report (a MapInteractionHelper carrying warning, locations, comment). */
    public synchronized void send(Object report) {
        if (report != null) {
            queued.add(report);
        }
    }

    /** The reports handed over so far, oldest first. */
    public synchronized List<Object> getQueued() {
        return Collections.unmodifiableList(new ArrayList<>(queued));
    }
}

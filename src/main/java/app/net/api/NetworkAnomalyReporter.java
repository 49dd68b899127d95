/*
 * Singleton that turns repeated network exceptions into one anomaly report. init supplies the
 * connectivity client and the event bus. reportError formats each exception with its stack trace
 * and extra text, then counts identical messages by hash within a time window. On the third repeat
 * it hands the message to an executor task. markAnomaly flags a message as reported and publishes
 * it as a network anomaly event.
 */
package app.net.api;

import android.util.Log;
import android.util.SparseArray;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.concurrent.ExecutorService;

import account.sync.ImageLoaderBuilder;
import app.core2.ConnectivityChecker;
import app.net.transport.TaskRunner;
import app.analytics3.EventBus;
import executors.ExecutorHolder;

public final class NetworkAnomalyReporter implements AnomalyReporter {

    public static final NetworkAnomalyReporter INSTANCE = new NetworkAnomalyReporter();

    public ConnectivityChecker client;
    public EventBus reporter;
    /**
     * Keyed by the hashCode of the formatted message, so two different messages with the same hash
     * share one ErrorCount.
     */
    public final SparseArray counts = new SparseArray();

    public final void recordOccurrence(int hashCode) {
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray counts = this.counts;
        if (counts.indexOfKey(hashCode) < 0) {
            long createdAt = System.currentTimeMillis();
            ErrorCount errorCount = new ErrorCount();
            errorCount.lastOccurrenceTime = createdAt;
            errorCount.count = 1;
            counts.put(hashCode, errorCount);
            return;
        }
        ErrorCount errorCount = (ErrorCount) counts.get(hashCode);
        // The 61-second window runs from the last occurrence, not the first. Hits at 0, 50 and 100
        // seconds count 1, 2 and 3, while a gap over 61000 ms restarts the count at 1.
        if (currentTimeMillis - errorCount.lastOccurrenceTime <= 61000) {
            errorCount.lastOccurrenceTime = currentTimeMillis;
            errorCount.count++;
        } else {
            errorCount.lastOccurrenceTime = currentTimeMillis;
            errorCount.count = 1;
        }
    }

    public synchronized void markAnomaly(String str) {
        ((ErrorCount) counts.get(str.hashCode())).reported = true;
        reporter.publish(new LegacyLogEvent("network_anomaly", LogCategory.NETWORK_ANOMALY, "--- Network connection anomaly occurred ---\n\n".concat(str)));
    }

    @Override
    public void init(ConnectivityChecker client, EventBus reporter) {
        this.reporter = reporter;
        this.client = client;
    }

    @Override
    public synchronized void reportError(String str, Exception exc) {
        // Before init, or after init with a null client, errors are dropped without being counted.
        if (client == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("-- Exception --\n\nMessage:\n");
        sb.append(exc.getMessage());
        sb.append("\n\nStacktrace:\n");
        sb.append(Log.getStackTraceString(exc));
        sb.append("\n\n-- Additional information --\n");
        sb.append(str);
        String message = sb.toString();
        int hashCode = message.hashCode();
        recordOccurrence(hashCode);
        ErrorCount errorCount = (ErrorCount) counts.get(hashCode);
        // report once, when the same error has occurred three times in a row
        if (errorCount.count == 3 && !errorCount.reported) {
            // reported is set only by markAnomaly and never cleared here. Once marked, a message
            // is not dispatched again, even after its count resets and climbs back to 3.
            ConnectivityChecker client = this.client;
            ImageLoaderBuilder builder = new ImageLoaderBuilder();
            builder.reporter = this;
            builder.message = message;
            builder.holder = new ExecutorHolder(builder, client);
            ExecutorHolder holder = (ExecutorHolder) builder.holder;
            ((ExecutorService) holder.executor).execute(new TaskRunner(holder, 5));
        }
    }
}

package app.analytics3;

import retrofit2.Call;

import account.sync.ImageLoaderBuilder;

import com.welrira.scribe.model.events.BaseClientEvent;

import kotlin.Lazy;

import app.events.CopyPendingJob;
import app.events.EventQueue;

import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;

import kotlin.LazyKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import suppliers.LazyInitializer;

import app.sms.ThemeUtils;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EventLogSender implements Runnable {
    public final AppPreferenceStore settings;
    public final ApiService provider;
    public static final Logger logger = LoggerFactory.getLogger(EventLogSender.class);
    /**
     * The scheduler has a single thread, so periodic runs execute one after another.
     */
    public final ScheduledExecutorService scheduler = SingleThreadExecutors.singleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "EventLogSender", 4));
    public final Lazy senderFlow = LazyKt.lazy(new LazyInitializer(21));

    public EventLogSender(AppPreferenceStore appPreferenceStore, ApiService eventBus, SingleThreadExecutors singleThreadExecutor) {
        this.settings = appPreferenceStore;
        this.provider = eventBus;
        // The first run is one minute after construction, then one run every minute. A run that
        // overruns delays the next one rather than overlapping it.
        this.scheduler.scheduleAtFixedRate(new com.google.android.material.timepicker.e_2(this, 27), 1L, 1L, TimeUnit.MINUTES);
    }

    /**
     * Sends the queued event logs now. The crash handler runs this after posting a crash event, so
     * the crash goes out before the process exits instead of waiting for the next minute's run.
     */
    @Override
    public final void run() {
        sendEventLogs();
    }

    /**
     * Sends nothing when no events were copied, when SEND_CURRENT_LOGS is off, or when no
     * EventLogger or call is available. In those cases no callback runs and no pending job is
     * launched.
     */
    public final void sendEventLogs() {
        EventQueue eventQueue = ((EventBus) this.provider).scope;
        ArrayList<BaseClientEvent> arrayList = new ArrayList<>();
        android.support.v4.media.session.b_2.Y(new CopyPendingJob(arrayList, eventQueue, null));
        Call<Void> pendingCall = null;
        // The list is filled through CopyPendingJob, and an empty result ends the run here.
        if (!arrayList.isEmpty()) {
            PrefKey prefKey = PrefKey.SEND_CURRENT_LOGS;
            if (this.settings.getBoolean(prefKey)) {
                logger.info("sendEventLogRequest()");
                EventLogger eventLogger = (EventLogger) this.senderFlow.getValue();
                if (eventLogger != null) {
                    pendingCall = eventLogger.logEvents(arrayList);
                }
                if (pendingCall != null) {
                    ImageLoaderBuilder callback = new ImageLoaderBuilder(0);
                    // The outcome is decided in SendCallback: success clears the pending events
                    // and failure resets them.
                    // Kind 0 of the retrofit callback: secondary gets the response, current the
                    // failure.
                    callback.secondary = new SendCallback(this, 0);
                    callback.current = new SendCallback(this, 1);
                    pendingCall.enqueue(callback);
                }
            }
        }
    }
}

package app.crashlog;

import android.content.SharedPreferences;
import app.analytics3.ApiService;
import app.cache.scope.NcsScope;
import app.core2.CarSession;
import app.navigation2.Placeholder;
import app.support.ContextHolder;
import app.media.SettingsStore;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide state shared by the crash-log coroutines and the flush task. preferences starts out
 * null and must be assigned before any save, clear or flush, or those calls throw.
 */
public abstract class Initializer {
   public static Timer timer;
   public static SharedPreferences preferences;
   public static final CrashReporter manager = new CrashReporter();
   public static final AtomicBoolean started = new AtomicBoolean();
   /** Set once the app services are up; crash reports carry its identifier. */
   public static final AtomicReference<CarSession> carSession = new AtomicReference<>();
   /** Where a delivered crash is posted as a client event. */
   public static final AtomicReference<ApiService> apiService = new AtomicReference<>();
   /** Present once the build details may go into crash reports (revision, brand, job). */
   public static final AtomicReference<Placeholder> reportInfo = new AtomicReference<>();
   /** Told once a crash report was delivered, before the process exits. */
   public static final AtomicReference<Runnable> eventRecorder = new AtomicReference<>();
   /** The app context crash reports read the Android Auto version from. */
   public static final AtomicReference<ContextHolder> deviceState = new AtomicReference<>();
   public static final NcsScope scope;
   public static final CacheData store;
   public static final SettingsStore repository;

   static {
      kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      scope = new NcsScope(dispatcher);
      store = new CacheData(0);
      repository = new SettingsStore();
   }

   /** Logger for diagnostic reports of the crash-log machinery. */
   public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(Initializer.class);

   /** The crash-log state as one object, for callers that reach it through INSTANCE. */
   public static final Initializer INSTANCE = new Initializer() { };
   private static final java.util.concurrent.ExecutorService SCHEDULER = java.util.concurrent.Executors.newSingleThreadExecutor();

   /** Single background thread for small follow-up tasks (ContextAction submits one after a missing version name). */
   public final java.util.concurrent.ExecutorService getScheduler() {
      return SCHEDULER;
   }
}

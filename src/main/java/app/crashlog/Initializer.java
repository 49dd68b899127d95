package app.crashlog;

import android.content.SharedPreferences;
import app.cache.scope.NcsScope;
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
   public static final AtomicReference items = new AtomicReference<>();
   public static final AtomicReference pendingList = new AtomicReference<>();
   public static final AtomicReference pendingEntry = new AtomicReference<>();
   public static final AtomicReference idle = new AtomicReference<>();
   public static final AtomicReference busy = new AtomicReference<>();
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
}

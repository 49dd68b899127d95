package app.installs;

import com.google.android.gms.tasks.Task;

/** The installation id and auth token a config fetch sends. */
public interface CacheConfig {
    Task getId();

    Task getToken();
}

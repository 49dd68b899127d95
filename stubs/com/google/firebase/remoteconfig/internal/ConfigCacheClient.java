package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's config cache (firebase-config is not available to this
 * build): holds the last config container put into it, in memory only.
 */
public class ConfigCacheClient {
    private Object container;

    /** Stores the container and answers it back. */
    public synchronized Task<Object> put(Object container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    /** The stored container, or null when none was put. */
    public synchronized Object getBlocking() {
        return container;
    }

    /** Answers the stored container, or null when none was put. */
    public synchronized Task<Object> get() {
        return Tasks.forResult(container);
    }

    /** Same as {@link #get()}: answers the stored container (the name the start-up chain uses). */
    public synchronized Task<Object> load() {
        return get();
    }
}

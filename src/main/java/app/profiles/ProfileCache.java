package app.profiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * In-memory copy of the sharing profiles: those received from other users and those this user
 * shares. Lists handed out are read-only snapshots.
 */
public final class ProfileCache {
    private List<Object> receivedProfiles = Collections.emptyList();
    private List<Object> sharedProfiles = Collections.emptyList();

    /** Profiles other users shared with this one; empty until the server sent some. */
    public synchronized List<Object> getReceivedProfiles() {
        return receivedProfiles;
    }

    public synchronized void setReceivedProfiles(List<?> profiles) {
        this.receivedProfiles = profiles == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Object>(profiles));
    }

    /** Profiles this user shares with others. */
    public synchronized List<Object> getSharedProfiles() {
        return sharedProfiles;
    }

    public synchronized void setSharedProfiles(List<?> profiles) {
        this.sharedProfiles = profiles == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Object>(profiles));
    }

    public synchronized void clear() {
        receivedProfiles = Collections.emptyList();
        sharedProfiles = Collections.emptyList();
    }
}

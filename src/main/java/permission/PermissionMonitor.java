package permission;

/** Something that tells registered {@link PermissionListener}s about permission updates. */
public interface PermissionMonitor {
    void addListener(PermissionListener listener);

    void removeListener(PermissionListener listener);
}

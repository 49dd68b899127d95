package synchronization;

/**
 * A job waiting for a {@link JobRunner}, together with the owner it will hold the lock as.
 */
public class JobOwner {
    public final Object owner;

    public JobOwner(Object owner) {
        this.owner = owner;
    }
}

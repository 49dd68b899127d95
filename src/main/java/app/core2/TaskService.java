package app.core2;

/** The navigation task's stored record that also carries the user's data. */
public abstract class TaskService implements PersistableRecord {
    public final TaskUserData userData;

    protected TaskService(TaskUserData userData) {
        this.userData = userData;
    }
}

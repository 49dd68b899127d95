package permissions;

/**
 * A screen that ran a job before asking for a permission and goes on with its permission request
 * once that job is over, whatever its outcome (value, error or cancel).
 */
public interface PermissionRequester {
    void onJobDone();
}

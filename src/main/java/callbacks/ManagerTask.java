package callbacks;

import services.ServiceManagerImpl;

/**
 * One of the service manager's tasks, picked by kind: 3 is the periodic flush of the tracked
 * events ({@link ServiceManagerImpl#flush()}); any other kind drops the pending one-off work.
 */
public final class ManagerTask implements Runnable {
    public final ServiceManagerImpl manager;
    public final int kind;

    public ManagerTask(ServiceManagerImpl manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            manager.flush();
        } else {
            manager.cancelPending();
        }
    }
}

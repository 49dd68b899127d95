package mapvm;

import app.cache.scope.NcsScope;

/** Shows and hides the ongoing-navigation info; its jobs run in its own scope. */
public class NavigationInfoController {
    public final NcsScope scope;
    public boolean visible;

    public NavigationInfoController(NcsScope scope) {
        this.scope = scope;
    }
}

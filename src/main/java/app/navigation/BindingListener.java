package app.navigation;

/**
 * Data-binding callback that restarts the reroute timer of its AutoRerouteManager whenever the
 * observed property changes.
 */
public final class BindingListener extends androidx.databinding.Observable.OnPropertyChangedCallback {

    public final int kind;

    public final Object target;

    public BindingListener(AutoRerouteManager target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable observable, int p2) {
        ((AutoRerouteManager) this.target).startRerouteTimer();
    }
}

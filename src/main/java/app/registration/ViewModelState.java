package app.registration;

/**
 * Multi-purpose state holder picked by kind; each user fills in only the fields of its own role
 * and reads them back with casts:
 * <ul>
 * <li>registration screen: navigator, roamingMonitor, eventBus, state (ObservableField), active
 * (ObservableBoolean), observable;</li>
 * <li>route label solving: filter and executor;</li>
 * <li>route tracking warnings: primaryItems, secondaryItems, wrapper, warningsStore,
 * routePlanner;</li>
 * <li>queued writes: items (an ArrayDeque, locked while written).</li>
 * </ul>
 */
public final class ViewModelState {
    public final int kind;

    public Object navigator;
    public Object roamingMonitor;
    public Object eventBus;
    public Object state;
    public Object active;
    public Object observable;

    public Object filter;
    public Object executor;

    public Object primaryItems;
    public Object secondaryItems;
    public Object wrapper;
    public Object warningsStore;
    public Object routePlanner;

    public Object items;

    public ViewModelState(int kind) {
        this.kind = kind;
    }
}

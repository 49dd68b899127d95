package callbacks;

/**
 * One Runnable class for several small callbacks; kind selects the body:
 * <ul>
 *   <li>6: the task of a pool thread made by NamedThreadFactory, which runs the wrapped
 *   runnable on that thread.</li>
 *   <li>13: ends the short window after a drop in which the floating icon may open the app
 *   (target: the FloatingIconView).</li>
 * </ul>
 */
public final class ClearCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ClearCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((Runnable) this.target).run();
                return;
            case 13:
                ((floating.FloatingIconView) this.target).openState = floating.IconOpenState.IDLE;
                return;
            default:
                throw new IllegalStateException("ClearCallback kind " + this.kind + " has no body");
        }
    }
}

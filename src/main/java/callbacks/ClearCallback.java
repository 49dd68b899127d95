package callbacks;

/**
 * One Runnable class for several small callbacks; kind selects the body:
 * <ul>
 *   <li>6: the task of a pool thread made by NamedThreadFactory, which runs the wrapped
 *   runnable on that thread.</li>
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
            default:
                throw new IllegalStateException("ClearCallback kind " + this.kind + " has no body");
        }
    }
}

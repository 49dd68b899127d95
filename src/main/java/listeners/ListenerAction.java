package listeners;

/**
 * The action an analytics event carries to its listeners; kind says which listener callback it
 * stands for.
 */
public final class ListenerAction {
    public final int kind;

    public ListenerAction(int kind) {
        this.kind = kind;
    }
}

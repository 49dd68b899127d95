package mapscreen;

/**
 * A request to apply the map state made before the service was bound; the map screen applies it
 * once the service is bound. firstAttach is the request's first argument (whether to skip the
 * camera animation).
 */
public final class PendingApply {
    public final boolean firstAttach;

    public PendingApply(boolean firstAttach) {
        this.firstAttach = firstAttach;
    }
}

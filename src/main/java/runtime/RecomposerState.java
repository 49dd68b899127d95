package runtime;

/** Lifecycle of a Recomposer, in order; states up to ShuttingDown mean it is (being) shut down. */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
